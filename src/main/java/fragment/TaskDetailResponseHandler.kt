package fragment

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
 * Callback for the task-detail request. An Error only shows its message; a Success copies the
 * first property_master row into the form.
 */
private class TaskDetailResponseHandler(private val fragment: FragmentPropertyTIMET) : (OnApiResp<GetTaskDetail>) -> Unit {

    override fun invoke(it: OnApiResp<GetTaskDetail>) {

        if (it is OnApiResp.Error) {
            fragment.requireActivity().showErrorMsg(it.msg)
        } else if (it is OnApiResp.Success) {
            // Assigned before the null check, so a null response also clears any earlier detail,
            // and then nothing else runs, not even the tenant lookup.
            fragment.mGetTaskDetail = it.resp
            if (fragment.mGetTaskDetail != null) {
                // With no property_master rows the form is left as it is, but the task_reply check
                // and the tenant lookup below still run.
                if (fragment.mGetTaskDetail!!.property_master.size > 0) {
                    fragment.menu_2!!.findItem(R.id.add_save).isVisible = false
                    fragment.menu_2!!.findItem(R.id.save).isVisible = true
                    fragment.mArrayListTaskReplyDatas = fragment.getTSData()
                    fragment.binding!!.relHjistory.visibility = View.VISIBLE
                    fragment.binding!!.llTaskAsTrans.visibility = View.GONE
                    fragment.binding!!.relWhoCreateed.visibility = View.VISIBLE
                    fragment.binding!!.txtTaskSum.visibility = View.VISIBLE
                    // A missing or non-numeric tk_priority selects spinner position 0.
                    fragment.binding!!.spnTaskPriority.setSelection(
                        Integer.valueOf(
                            fragment.mGetTaskDetail!!.property_master[0].tk_priority.orEmpty()
                                .toIntOrNull()
                                ?: 0
                        )
                    )
                    val datefrmataudgt = fragment.mGetTaskDetail!!.property_master[0].created_date
                    // Neither format sets a locale, so month names and AM/PM follow the device
                    // locale. Text with an abbreviated month name and seconds is rewritten with a
                    // numeric month and no seconds.
                    val fdateUS = SimpleDateFormat("yyyy-MMM-dd hh:mm:ss a")
                    val tdateUS = SimpleDateFormat("yyyy-MM-dd hh:mm a")
                    // Stays null if the parse fails, and that null is what DateForamte then
                    // receives.
                    var fromDateStr: String? = null
                    try {
                        fromDateStr = tdateUS.format(fdateUS.parse(datefrmataudgt))
                    } catch (e: ParseException) {
                        e.printStackTrace()
                    }
                    // If a ParseException is thrown here, txtWho1 keeps its previous text and the
                    // remaining fields are still filled.
                    try {
                        fragment.binding!!.txtWho1.setText(
                            Html.fromHtml(
                                "<b>" + "Task Title: " + "</b>" + fragment.mGetTaskDetail!!.property_master[0].tk_name + " at " + fragment.mAllMethods!!.DateForamte(
                                    fromDateStr
                                ) + " " + fragment.mAllMethods!!.getTimeFromDate(
                                    datefrmataudgt
                                )
                            )
                        )
                    } catch (e: ParseException) {
                        e.printStackTrace()
                    }
                    fragment.binding!!.txtWho2.setText(
                        Html.fromHtml(
                            "<b>" + "Created By: " + "</b>" + fragment.mGetTaskDetail!!.property_master[0].add_by
                        )
                    )
                    try {
                        fragment.binding!!.txtWho3.setText(
                            Html.fromHtml(
                                "<b>" + "Task Date: " + "</b>" + fragment.mAllMethods!!.DateForamte(
                                    fragment.mGetTaskDetail!!.property_master[0].tk_date
                                )
                            )
                        )
                    } catch (e: ParseException) {
                        e.printStackTrace()
                    }
                    fragment.binding!!.txtWho4.setText(
                        Html.fromHtml(
                            "<b>" + "Task Status: " + "</b>" + fragment.mGetTaskDetail!!.property_master[0].tk_status_type
                        )
                    )
                    // Only an empty note, in any case, gets the "Not specified" text.
                    if (!fragment.mGetTaskDetail!!.property_master[0].tk_note.equals("", ignoreCase = true)) {
                        fragment.binding!!.txtWho5.setText(
                            Html.fromHtml(
                                "<b>" + "Details: " + "</b>" + fragment.mGetTaskDetail!!.property_master[0].tk_note
                            )
                        )
                    } else {
                        fragment.binding!!.txtWho5.setText(Html.fromHtml("<b>" + "Details: " + "</b> Not specified"))
                    }
                    // An empty reply list leaves the current adapter in place.
                    if (fragment.mArrayListTaskReplyDatas!!.size > 0) {
                        fragment.setOrderAdapter(fragment.mArrayListTaskReplyDatas!!)
                    }
                    fragment.mStringTPhoto = fragment.mGetTaskDetail!!.property_master[0].t_photo
                    fragment.binding!!.edtTaskType.setText(fragment.mGetTaskDetail!!.property_master[0].tk_name)
                    fragment.binding!!.edtTaskNote.setText(fragment.mGetTaskDetail!!.property_master[0].tk_note)
                    fragment.binding!!.txtTaskDateTime.setText(fragment.mGetTaskDetail!!.property_master[0].tk_date)
                    fragment.binding!!.txtTaskDueDateTime.setText(fragment.mGetTaskDetail!!.property_master[0].task_due_date)
                    fragment.unitId =
                        fragment.mGetTaskDetail!!.property_master[0].unit_info_id.orEmpty().toIntOrNull()
                            ?: 0
                    // A missing or non-numeric t_id gives tenant 0. unitId and getPId fall back to
                    // 0 the same way.
                    fragment.tenantId = Integer.valueOf(
                        fragment.mGetTaskDetail!!.property_master[0].t_id.orEmpty()
                            .toIntOrNull() ?: 0
                    )
                    // Only "Pending" and "Completed" are matched, ignoring case. Any other status,
                    // including null, selects the over button and the tab option "over".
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
                        fragment.mRadioButtonTaskOver!!.isChecked = true
                        fragment.mStringGetCurrentTabOption = "over"
                    }
                    // A tk_alert of "0" means the alert is on: Yes is checked and the alert-before
                    // row is shown. Any other value turns it off and stores "1" with an
                    // alert-before of "0".
                    if (fragment.mGetTaskDetail!!.property_master[0].tk_alert.equals(
                            "0",
                            ignoreCase = true
                        )
                    ) {
                        fragment.binding!!.radTaskAlertYes.isChecked = true
                        fragment.binding!!.radTaskAlertNo.isChecked = false
                        fragment.mStringGetTKAlert = "0"
                        //send Alert Task
                        fragment.binding!!.l1AlertBefore.visibility = View.VISIBLE
                        // Throws if alert_before is null while tk_alert is "0".
                        fragment.mStringGetAlertBefore =
                            fragment.mGetTaskDetail!!.property_master[0].alert_before!!
                        // Minus signs are stripped before the spinner lookup, so "-15" is looked
                        // up as "15".
                        fragment.mStringGetAlertBefore =
                            fragment.mStringGetAlertBefore.replace("-", "")
                        val index: Int = fragment.getIndexFromTaskALertBeforeElement(fragment.mAlertBeforeAdapter!!, fragment.mStringGetAlertBefore)
                        fragment.binding!!.spnAlertBefore.setSelection(index)
                    } else {
                        fragment.binding!!.radTaskAlertYes.isChecked = false
                        fragment.binding!!.radTaskAlertNo.isChecked = true
                        fragment.mStringGetTKAlert = "1"
                        fragment.mStringGetAlertBefore = "0"
                        fragment.binding!!.l1AlertBefore.visibility = View.GONE
                    }
                    fragment.getPId =
                        fragment.mGetTaskDetail!!.property_master[0].p_id.orEmpty().toIntOrNull()
                            ?: 0
                    // When offline the property spinner is not loaded, but the rest of the form is
                    // still filled.
                    if (fragment.mAllMethods!!.check_Internet()) {
                        fragment.TaskPropertySpinner()
                    } else {
                        fragment.mAllMethods!!.ShowDialog(
                            fragment.requireActivity(),
                            "Validation Error",
                            "Network not avaialable",
                            "OK"
                        )
                    }
                    // An attachment counts as absent when it is null, empty or "0". Otherwise the
                    // counter shows the stored value and download and delete are offered.
                    if (fragment.mGetTaskDetail!!.property_master[0].attech_file != null && fragment.mGetTaskDetail!!.property_master[0].attech_file != "" && fragment.mGetTaskDetail!!.property_master[0].attech_file != "0") {
                        fragment.binding!!.txtTaskCounter.setText(fragment.mGetTaskDetail!!.property_master[0].attech_file)
                        fragment.picturePath =
                            fragment.mGetTaskDetail!!.property_master[0].attech_file?:""
                        fragment.mStringFileSize = fragment.mGetTaskDetail!!.property_master[0].doc_size?:""
                        fragment.binding!!.btnDownload.visibility = View.VISIBLE
                        fragment.binding!!.btnDelete.visibility = View.VISIBLE
                    } else {
                        fragment.binding!!.txtTaskCounter.setText("No file selected")
                        fragment.picturePath = ""
                        fragment.mStringFileSize = "0"
                        fragment.binding!!.btnDownload.visibility = View.GONE
                        fragment.binding!!.btnDelete.visibility = View.GONE
                    }
                    // Null fields are stored as empty strings.
                    fragment.mStringGetTaskTitel =
                        fragment.mGetTaskDetail!!.property_master[0].tk_name?:""
                    fragment.mStringGetTaskNote = fragment.mGetTaskDetail!!.property_master[0].tk_note?:""
                    fragment.mStringGetTaskDate = fragment.mGetTaskDetail!!.property_master[0].tk_date?:""
                    fragment.mStringGetTaskDueDate =
                        fragment.mGetTaskDetail!!.property_master[0].task_due_date?:""
                    println("mStringGetTaskDate " + fragment.mStringGetTaskDate)
                    // With Locale.US the parse does not depend on the device locale. parse reads
                    // only the leading date, so any text after the yyyy-MM-dd part is ignored.
                    val tdate = SimpleDateFormat("yyyy-MM-dd", Locale.US)
                    // Both dates are reset first, so a failed parse leaves null rather than a date
                    // from an earlier response.
                    fragment.task_E_Date = null
                    fragment.task_S_Date = null
                    try {
                        fragment.task_S_Date =
                            tdate.parse(fragment.mGetTaskDetail!!.property_master[0].tk_date)
                    } catch (e: ParseException) {
                        e.printStackTrace()
                    }
                    try {
                        fragment.task_E_Date =
                            tdate.parse(fragment.mGetTaskDetail!!.property_master[0].task_due_date)
                    } catch (e: ParseException) {
                        e.printStackTrace()
                    }
                }

                // This runs after the adapter was set from getTSData, and it does not call
                // setOrderAdapter again.
                if (fragment.mGetTaskDetail!!.task_reply.size > 0) {
                    fragment.mArrayListTaskReplyDatas =
                        fragment.getTRData()
                }

                //get tenat detail
              fragment.GetTenantDetailAsync()
            }
        }

    }
}
