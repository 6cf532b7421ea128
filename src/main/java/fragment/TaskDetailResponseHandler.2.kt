package fragment

import android.text.Html
import android.view.View
import android.widget.ArrayAdapter
import parser.GetTaskDetail
import retrofit.OnApiResp
import retrofit.showErrorMsg

/**
 * Fills FragmentPropertyWiseTask's views and fields from a task-detail API result.
 */
internal class TaskDetailResponseHandler(
    private val fragment: FragmentPropertyWiseTask,
) : Function1<OnApiResp<GetTaskDetail>, Unit> {

    override fun invoke(it: OnApiResp<GetTaskDetail>) {
        if (it is OnApiResp.Error) {
            // On error only a message is shown, and fragment state is left unchanged.
            fragment.requireActivity().showErrorMsg(it.msg)
        } else if (it is OnApiResp.Success) {
            // The response is stored before the emptiness check. An empty property_master still
            // replaces the previous detail but leaves every view as it was.
            fragment.mGetTaskDetail = it.resp

            // Only the first property_master entry is ever read.
            if (fragment.mGetTaskDetail != null &&
                fragment.mGetTaskDetail!!.property_master.isNotEmpty()
            ) {
                fragment. mArrayListTaskReplyDatas = fragment.TSData;
                fragment.binding!!.relHjistory.visibility = View.VISIBLE;
                fragment.binding!!.relWhoCreateed.visibility = View.VISIBLE;
                fragment.binding!!.txtTaskSum.visibility = View.VISIBLE;
                println("mArrayListTaskReplyDatas " + fragment.mArrayListTaskReplyDatas!!.size)
                // With no reply data the adapter is not replaced, so any earlier list stays shown.
                if (fragment. mArrayListTaskReplyDatas!!.size > 0) {
                    fragment.setOrderAdapter(fragment.mArrayListTaskReplyDatas);
                }
                val Message = ("<b>Task Title: </b>" + fragment.mGetTaskDetail!!.property_master.get(
                    0
                ).tk_name + " at "
                        + fragment.mGetTaskDetail!!.property_master.get(0).created_date)
                fragment. binding!!.txtWho1.setText(Html.fromHtml(Message));

                val Message_ub = ("<b>Created By: </b>" + fragment.mGetTaskDetail!!.property_master.get(
                    0
                ).add_by)

                fragment. binding!!.txtWho2.setText(Html.fromHtml(Message_ub));

                val Message_ub1 = ("<b>Task Date: </b>" + fragment. mGetTaskDetail!!.property_master.get(
                    0
                ).tk_date)
                fragment. binding!!.txtWho3.setText(Html.fromHtml(Message_ub1));

                val Message_ub2 = ("<b>Task Status: </b>"
                        + fragment.mGetTaskDetail!!.property_master.get(0).tk_status_type)

                fragment. binding!!.txtWho4.setText(Html.fromHtml(Message_ub2));
                if (!fragment.mGetTaskDetail!!.property_master[0].tk_note
                        .equals("", ignoreCase = true)
                ) {
                    val Message_ub3 = ("<b>Details: </b>"
                            + fragment.mGetTaskDetail!!.property_master[0].tk_note)
                    fragment. binding!!.txtWho5.setText(Html.fromHtml(Message_ub3));
                } else {
                    val Message_ub3 = ("<b>Details: </b>" + " Not specified")
                    fragment. binding!!.txtWho5.setText(Html.fromHtml(Message_ub3));
                }
                fragment. binding!!.edtTaskType.setText(fragment.mGetTaskDetail!!.property_master[0].tk_name);
                fragment. binding!!.edtTaskNote.setText(fragment.mGetTaskDetail!!.property_master[0].tk_note);
                fragment. binding!!.txtTaskDateTime.setText(fragment.mGetTaskDetail!!.property_master[0].tk_date);
                fragment. binding!!.txtTaskDueDateTime.setText(fragment.mGetTaskDetail!!.property_master[0].task_due_date);
                // Missing or non-numeric ids fall back to 0, and so does p_id below.
                fragment. unitId =
                    fragment.mGetTaskDetail!!.property_master[0].unit_info_id?.toIntOrNull() ?: 0
                fragment. tenantId =
                    fragment.mGetTaskDetail!!.property_master[0].t_id?.toIntOrNull() ?: 0

                // Without an attachment, the path is cleared and the size is reset to "0", so no
                // stale file from an earlier task is kept.
                if (fragment.mGetTaskDetail!!.property_master[0].attech_file != null) {
                    fragment.binding!!.txtTaskCounter.setText(
                        fragment.mGetTaskDetail!!.property_master[0].attech_file
                    );
                    fragment.picturePath = fragment.mGetTaskDetail!!.property_master[0].attech_file.orEmpty();
                    fragment.mStringFileSize = fragment.mGetTaskDetail!!.property_master[0].doc_size.orEmpty();

                } else {
                    fragment.binding!!.txtTaskCounter.setText("No file selected");
                    fragment.picturePath = "";
                    fragment.mStringFileSize = "0";
                }

                // Status matching ignores case. Any status other than Pending or Completed falls
                // through to the "over" button.
                if (fragment.mGetTaskDetail!!.property_master[0].tk_status_type
                        .equals("Pending", ignoreCase = true)
                ) {
                    fragment. binding!!.radTaskTodo.setChecked(true);
                    fragment. mStringGetCurrentTabOption = "Pending";
                } else if (fragment.mGetTaskDetail!!.property_master[0].tk_status_type
                        .equals("Completed", ignoreCase = true)
                ) {
                    fragment. binding!!.radTaskComplete.setChecked(true);
                    fragment. mStringGetCurrentTabOption = "Completed";
                } else {
                    fragment. mRadioButtonTaskOver!!.setChecked(true);
                    fragment. mStringGetCurrentTabOption = "over";
                }

                // A tk_alert of "0" selects Yes and keeps "0" in mStringGetTKAlert. Any other
                // value selects No, stores "1" and resets alert_before to "0".
                if (fragment.mGetTaskDetail!!.property_master[0].tk_alert
                        .equals("0", ignoreCase = true)
                ) {
                    fragment. binding!!.radTaskAlertYes.setChecked(true);
                    fragment. binding!!.radTaskAlertNo.setChecked(false);
                    fragment. mStringGetTKAlert = "0";
                    fragment. binding!!.l1AlertBefore.setVisibility(View.VISIBLE);
                    fragment.
                    mStringGetAlertBefore = fragment. mGetTaskDetail!!.property_master[0].alert_before.orEmpty();
                    // The spinner position is looked up by matching alert_before against the
                    // adapter's entries.
                    val mGetAlert: Int = fragment.getIndexFromTaskALertBeforeElement(
                        fragment.mAlertBeforeAdapter as ArrayAdapter<String?>?,
                        fragment. mStringGetAlertBefore
                    );
                    fragment. binding!!.spnAlertBefore.setSelection(mGetAlert);
                } else {
                    fragment. binding!!.radTaskAlertYes.setChecked(false);
                    fragment. binding!!.radTaskAlertNo.setChecked(true);
                    fragment. mStringGetTKAlert = "1";
                    fragment. mStringGetAlertBefore = "0";
                    fragment. binding!!.l1AlertBefore.setVisibility(View.GONE);
                }
                fragment.
                setGetPId(fragment.mGetTaskDetail!!.property_master[0].p_id?.toIntOrNull() ?: 0)
                // The property spinner is only loaded when online. Otherwise a dialog is shown and
                // the rest of the fields are still filled.
                if (fragment. mAllMethods!!.check_Internet()) {
                    fragment. TaskPropertySpinner();
                } else {
                    fragment. mAllMethods!!.ShowDialog(fragment.requireActivity(),
                        "Validation Error",
                        "Network not avaialable",
                        "OK");
                }
                fragment.setMStringGetTaskTitel(fragment.mGetTaskDetail!!.property_master[0].tk_name.orEmpty());
                fragment.setMStringGetTaskNote(fragment.mGetTaskDetail!!.property_master[0].tk_note.orEmpty());
                fragment. mStringGetTaskDate = fragment.mGetTaskDetail!!.property_master[0].tk_date.orEmpty();
                // Split the task date into year, month and day parts
                val date_task_map: Array<String> =
                    fragment.mStringGetTaskDate.split("-".toRegex()).dropLastWhile { it.isEmpty() }
                        .toTypedArray();
                // tk_date must hold at least two dashes, as in "yyyy-MM-dd"; each part that is not
                // a plain integer becomes 0, so a day part carrying a time, like "7 10:30", yields
                // 0.
                fragment. ty = date_task_map[0].toIntOrNull() ?: 0
                fragment. tm = date_task_map[1].toIntOrNull() ?: 0
                fragment. td = date_task_map[2].toIntOrNull() ?: 0

                fragment.setTkyear(fragment.ty);

                // Hour and minute are zeroed, so only the calendar date from tk_date is kept.
                fragment.setTkmin(0);

                fragment.setTkmonth(fragment.tm);

                fragment.setTkday(fragment.td);

                fragment.setTkhour(0);
                fragment. binding!!.edtTaskType.setText(fragment.mGetTaskDetail!!.property_master[0].tk_name);
                fragment. binding!!.edtTaskNote.setText(fragment.mGetTaskDetail!!.property_master[0].tk_note);
                fragment. binding!!.txtTaskDateTime.setText(fragment.mGetTaskDetail!!.property_master[0].tk_date);
                fragment. binding!!.txtTaskDueDateTime.setText(fragment.mGetTaskDetail!!.property_master[0].task_due_date);
            }
        }
    }
}
