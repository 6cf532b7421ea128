/*
 * Applies the result of a task-detail request to a FragmentPropertyWiseTask screen and its state.
 * On an error it only shows the message. On success it stores the response and, if property_master
 * has at least one row, fills the form from the first row, sets the fragment's ids and date
 * fields, and then starts the property spinner load and the tenant detail load. The handler keeps
 * no state of its own: it reads and writes the fragment's fields, and menu_2, binding,
 * mArrayListTaskReplyDatas, mAllMethods and mRadioButtonTaskOver must already be non-null, or the
 * !! calls throw.
 */
package fragment

import android.annotation.SuppressLint
import android.text.Html
import android.view.View
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale
import parser.GetTaskDetail
import pkg.android.rootways.worldofrental.R
import retrofit.OnApiResp
import retrofit.showErrorMsg

/**
 * Being a function from OnApiResp<GetTaskDetail> to Unit, an instance can be passed directly
 * wherever such a result callback is expected.
 */
internal class TaskDetailResultHandler(private val fragment: FragmentPropertyWiseTask) :
    (OnApiResp<GetTaskDetail>) -> Unit {
    override fun invoke(it: OnApiResp<GetTaskDetail>) {
        when (it) {
            is OnApiResp.Error -> {
                fragment.requireActivity().showErrorMsg(it.msg)
            }
            is OnApiResp.Success -> {
                // The response is stored even when property_master is empty, but in that case no
                // menu item, view or field below is changed.
                fragment.mGetTaskDetail = it.resp
                if (fragment.mGetTaskDetail != null){
                    if(fragment.mGetTaskDetail!!.property_master.isNotEmpty()) {
                        // Showing save and hiding add_save makes the menu act on an existing task
                        // rather than a new one.
                        fragment.menu_2!!.findItem(R.id.save).setVisible(true)
                        fragment.menu_2!!.findItem(R.id.add_save).setVisible(false)
                        fragment.mArrayListTaskReplyDatas = fragment.TSData

                        fragment.binding!!.llTaskAsTrans.visibility = View.GONE
                        fragment.binding!!.relHjistory.visibility = View.VISIBLE
                        fragment.binding!!.relWhoCreateed.visibility = View.VISIBLE
                        fragment.binding!!.txtTaskSum.visibility = View.VISIBLE

                        // The adapter is replaced only for a non-empty list, so an empty TSData
                        // leaves whatever adapter was set before.
                        if (fragment.mArrayListTaskReplyDatas!!.size > 0)
                            fragment.setOrderAdapter(fragment.mArrayListTaskReplyDatas)
                        // The priority text becomes a spinner position, so "2" selects the third
                        // entry, and a null or non-numeric value selects the first.
                        fragment.binding!!.spnTaskPriority.setSelection(fragment.mGetTaskDetail!!.property_master[0].tk_priority?.toIntOrNull() ?: 0)
                        // Field values are joined into the HTML string as they are, so any markup
                        // inside them is rendered as well.
                        fragment.binding!!.txtWho1.text =
                            Html.fromHtml("<b>Task Title: </b>" + fragment.mGetTaskDetail!!.property_master[0].tk_name + " at " + fragment.mGetTaskDetail!!.property_master[0].created_date)
                        fragment.binding!!.txtWho2.text =
                            Html.fromHtml("<b>Created By: </b>" + fragment.mGetTaskDetail!!.property_master[0].add_by)
                        fragment.binding!!.txtWho3.text =
                            Html.fromHtml("<b>Task Date: </b>" + fragment.mGetTaskDetail!!.property_master[0].tk_date)
                        fragment.binding!!.txtWho4.text =
                            Html.fromHtml("<b>Task Status: </b>" + fragment.mGetTaskDetail!!.property_master[0].tk_status_type)
                        // Only an exactly empty note falls back to the "Not specified" text.
                        if (!fragment.mGetTaskDetail!!.property_master[0].tk_note.equals(
                                "",
                                ignoreCase = true
                            )
                        )
                            fragment.binding!!.txtWho5.text =
                                Html.fromHtml("<b>Details: </b>" + fragment.mGetTaskDetail!!.property_master[0].tk_note)
                        else
                            fragment.binding!!.txtWho5.text =
                                Html.fromHtml("<b>Details: </b> Not specified")

                        fragment.binding!!.edtTaskType.setText(fragment.mGetTaskDetail!!.property_master[0].tk_name)
                        fragment.binding!!.edtTaskNote.setText(fragment.mGetTaskDetail!!.property_master[0].tk_note)
                        fragment.binding!!.txtTaskDateTime.setText(fragment.mGetTaskDetail!!.property_master[0].tk_date)
                        fragment.binding!!.txtTaskDueDateTime.setText(fragment.mGetTaskDetail!!.property_master[0].task_due_date)

                        // A missing or non-numeric unit or tenant id is stored as 0.
                        fragment.unitId = fragment.mGetTaskDetail!!.property_master[0].unit_info_id?.toIntOrNull() ?: 0
                        fragment.tenantId = fragment.mGetTaskDetail!!.property_master[0].t_id?.toIntOrNull() ?: 0

                        // An attachment counts as present only when it is non-null, non-empty and
                        // not "0". For example, "0" is handled the same as no file.
                        if (fragment.mGetTaskDetail!!.property_master[0].attech_file != null && fragment.mGetTaskDetail!!.property_master[0].attech_file != "" && fragment.mGetTaskDetail!!.property_master[0].attech_file != "0"
                        ) {
                            fragment.binding!!.txtTaskCounter.text =
                                fragment.mGetTaskDetail!!.property_master[0].attech_file
                            fragment.picturePath =
                                fragment.mGetTaskDetail!!.property_master[0].attech_file ?: ""
                            fragment.mStringFileSize =
                                fragment.mGetTaskDetail!!.property_master[0].doc_size ?: ""
                            fragment.binding!!.btnDownload.visibility = View.VISIBLE
                            fragment.binding!!.btnDelete.visibility = View.VISIBLE
                        } else {
                            // With no attachment, the path is cleared, the size becomes "0" and
                            // the download and delete buttons are hidden.
                            fragment.binding!!.txtTaskCounter.text = "No file selected"
                            fragment.picturePath = ""
                            fragment.mStringFileSize = "0"
                            fragment.binding!!.btnDownload.visibility = View.GONE
                            fragment.binding!!.btnDelete.visibility = View.GONE
                        }

                        // Only two values are kept here: any status other than Completed,
                        // including one that selects the over radio below, is stored as Pending.
                        fragment.mStringGetTKStatus = if (fragment.mGetTaskDetail!!.property_master[0].tk_status_type.equals("Completed", ignoreCase = true)) "Completed" else "Pending"
                        if (fragment.mGetTaskDetail!!.property_master[0].tk_status_type.equals(
                                "Pending",
                                ignoreCase = true
                            )
                        ) {
                            fragment.binding!!.radTaskTodo.isChecked = true
                            fragment.mStringGetCurrentTabOption = "Pending"
                        } else if (fragment.mGetTaskDetail!!.property_master[0].tk_status_type.equals(
                                "Completed",
                                ignoreCase = true
                            )
                        ) {
                            fragment.binding!!.radTaskComplete.isChecked = true
                            fragment.mStringGetCurrentTabOption = "Completed"
                        } else {
                            // Any other status, including one that is neither Pending nor
                            // Completed in any case, checks the over radio button, which is held
                            // on the fragment rather than in binding.
                            fragment.mRadioButtonTaskOver!!.isChecked = true
                            fragment.mStringGetCurrentTabOption = "over"
                        }
                        // A tk_alert of "0" maps to the Yes radio and shows the alert-before row.
                        // Every other value maps to No, stored as "1", with alert-before reset to
                        // "0".
                        if (fragment.mGetTaskDetail!!.property_master[0].tk_alert.equals(
                                "0",
                                ignoreCase = true
                            )
                        ) {
                            fragment.binding!!.radTaskAlertYes.isChecked = true
                            fragment.binding!!.radTaskAlertNo.isChecked = false
                            fragment.mStringGetTKAlert = "0"

                            fragment.binding!!.l1AlertBefore.visibility = View.VISIBLE
                            fragment.mStringGetAlertBefore =
                                fragment.mGetTaskDetail!!.property_master[0].alert_before ?: ""
                            // The stored alert-before value is turned into a spinner position by
                            // looking it up against mAlertBeforeAdapter.
                            val k = fragment.getIndexFromTaskALertBeforeElement(
                                fragment.mAlertBeforeAdapter, fragment.mStringGetAlertBefore
                            )
                            fragment.binding!!.spnAlertBefore.setSelection(k)

                        } else {
                            fragment.binding!!.radTaskAlertYes.isChecked = false
                            fragment.binding!!.radTaskAlertNo.isChecked = true
                            fragment.mStringGetTKAlert = "1"
                            fragment.mStringGetAlertBefore = "0"
                            fragment.binding!!.l1AlertBefore.visibility = View.GONE
                        }

                        // getPId is assigned before TaskPropertySpinner runs, so the spinner load
                        // sees this task's property id. When offline, a dialog is shown and the
                        // load is skipped.
                        fragment.getPId =
                            fragment.mGetTaskDetail!!.property_master[0].p_id?.toIntOrNull() ?: 0
                        if (fragment.mAllMethods!!.check_Internet()) fragment.TaskPropertySpinner() else fragment.mAllMethods!!.ShowDialog(
                            fragment.requireActivity(),
                            "Validation Error",
                            "Network not avaialable",
                            "OK"
                        )

                        fragment.mStringGetTaskTitel = fragment.mGetTaskDetail!!.property_master[0].tk_name ?: ""

                        fragment.mStringGetTaskNote = fragment.mGetTaskDetail!!.property_master[0].tk_note ?: ""

                        fragment.mStringGetTaskDate = fragment.mGetTaskDetail!!.property_master[0].tk_date ?: ""

                        // Split like Java's String.split: trailing empty parts are dropped
                        val parts: Array<String> =
                            fragment.mStringGetTaskDate.split("-".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()

                        // The date splits on '-' into year, month and day. A missing or
                        // non-numeric piece becomes 0.
                        fragment.ya = parts.getOrNull(0)?.toIntOrNull() ?: 0
                        // A piece that is missing or not a number becomes 0. For example, "12-5"
                        // gives ya 12, ma 5 and da 0.
                        fragment.ma = parts.getOrNull(1)?.toIntOrNull() ?: 0
                        fragment.da = parts.getOrNull(2)?.toIntOrNull() ?: 0

                        // The hour and minute are reset to 0 because the task date carries no
                        // time, and the month is copied exactly as written in the string.
                        fragment.tkyear = fragment.ya
                        fragment.tkmin = 0
                        fragment.tkmonth = fragment.ma
                        fragment.tkday = fragment.da
                        fragment.tkhour = 0

                        // The due-date pieces come from whatever mStringGetTaskDueDate currently
                        // holds on the fragment, not from task_due_date in this response.
                        val parts2: Array<String> =
                            fragment.mStringGetTaskDueDate.split("-".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()

                        // Each due-date piece falls back to 0 in the same way as the task date
                        // pieces above.
                        fragment.tduey = parts2.getOrNull(0)?.toIntOrNull() ?: 0
                        fragment.tduem = parts2.getOrNull(1)?.toIntOrNull() ?: 0
                        fragment.tdued = parts2.getOrNull(2)?.toIntOrNull() ?: 0

                        fragment.binding!!.edtTaskType.setText(fragment.mGetTaskDetail!!.property_master[0].tk_name)
                        fragment.binding!!.edtTaskNote.setText(fragment.mGetTaskDetail!!.property_master[0].tk_note)
                        fragment.binding!!.txtTaskDateTime.setText(fragment.mGetTaskDetail!!.property_master[0].tk_date)
                        fragment.binding!!.txtTaskDueDateTime.setText(fragment.mGetTaskDetail!!.property_master[0].task_due_date)

                        // parse reads a leading yyyy-MM-dd from the text and ignores anything
                        // after it, so a value with an added time part still gives the date.
                        @SuppressLint("SimpleDateFormat") val sdf2 = SimpleDateFormat("yyyy-MM-dd", Locale.US)

                        // Both dates are cleared first, so a value that fails to parse leaves null
                        // instead of a date from an earlier task.
                        fragment.task_E_Date = null
                        fragment.task_S_Date = null
                        try {
                            fragment.task_S_Date =
                                sdf2.parse(fragment.mGetTaskDetail!!.property_master[0].tk_date)
                        } catch (e: ParseException) {
                            // A parse failure is only logged, and the matching date stays null.
                            e.printStackTrace()
                        }
                        try {
                            fragment.task_E_Date =
                                sdf2.parse(fragment.mGetTaskDetail!!.property_master[0].task_due_date)
                        } catch (e: ParseException) {
                            e.printStackTrace()
                        }

                        // The tenant details are requested last, after unitId and tenantId have
                        // been set from this response.
                        fragment.GetTenantDetailAsync()
                    }
                }
            }
        }
    }
}
