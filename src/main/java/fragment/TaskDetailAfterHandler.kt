/*
 * Handles the task-detail API response for FragmentPropertyTIMET by writing the result into the
 * fragment's fields and views. On success it stores the response, and if property_master has at
 * least one entry it fills the form, radio buttons and spinners from the entry at index 0, copying
 * parsed ids and date parts into fragment fields. On error it shows the message through the host
 * activity. It dereferences fragment.binding, mAllMethods and mRadioButtonTaskOver with !!, so it
 * must run while the fragment's view is bound and those fields are set.
 */
package fragment

import android.text.Html
import android.view.View
import parser.GetTaskDetail
import retrofit.OnApiResp
import retrofit.showErrorMsg
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Implements the function type (OnApiResp<GetTaskDetail>) -> Unit, so an instance can be passed
 * wherever that callback lambda is expected; its only state is the fragment reference.
 */
class TaskDetailAfterHandler(private val fragment: FragmentPropertyTIMET) : (OnApiResp<GetTaskDetail>) -> Unit {
    override fun invoke(it: OnApiResp<GetTaskDetail>) {
        when (it) {
            is OnApiResp.Success -> {
                // The response is stored before the null check, so a null response also clears any
                // earlier mGetTaskDetail.
                fragment.mGetTaskDetail = it.resp
                if (fragment.mGetTaskDetail != null) {
                    // With an empty property_master all form filling is skipped and only the
                    // task_reply check at the end still runs.
                    if (fragment.mGetTaskDetail!!.property_master.isNotEmpty()) {
                        // The list starts as TSData; it is replaced by getTRData() at the end only
                        // after setOrderAdapter below has already been given this TSData list.
                        fragment.mArrayListTaskReplyDatas = fragment.TSData
                        fragment.binding!!.relHjistory.visibility = View.VISIBLE
                        fragment.binding!!.relWhoCreateed.visibility = View.VISIBLE
                        fragment.binding!!.txtTaskSum.visibility = View.VISIBLE

                        // tk_priority is used directly as the spinner position, so "2" selects the
                        // third item; null or non-numeric text selects position 0.
                        fragment.binding!!.spnTaskPriority.setSelection(fragment.mGetTaskDetail!!.property_master[0].tk_priority?.toIntOrNull()?:0)

                        // Reformat the creation date for the task title line
                        val created_date = fragment.mGetTaskDetail!!.property_master[0].created_date
                        // The input has a text month and seconds; the output has a numeric month
                        // and no seconds. If parsing fails, formattedDate stays null and is still passed to
                        // DateForamte below.
                        var inputFormatter = SimpleDateFormat("yyyy-MMM-dd hh:mm:ss a", Locale.ENGLISH)
                        val outputFormatter = SimpleDateFormat("yyyy-MM-dd hh:mm a", Locale.ENGLISH)
                        var date1: Date? = null
                        var formattedDate: String? = null
                        try {
                            date1 = inputFormatter.parse(created_date)
                            // Both patterns use hh with the a marker, so the output keeps the
                            // 12-hour clock with AM/PM.
                            formattedDate = outputFormatter.format(date1)
                        } catch (e: ParseException) {
                            e.printStackTrace()
                        }
                        try {
                            // The title joins the reformatted date with a time read from the raw
                            // created_date; only a ParseException from these helper calls is
                            // caught here.
                            fragment.binding!!.txtWho1.text = Html.fromHtml("<b>Task Title: </b>" + fragment.mGetTaskDetail!!.property_master[0].tk_name + " at " + fragment.mAllMethods!!
                                .DateForamte(formattedDate) + " " + fragment.mAllMethods!!.getTimeFromDate(created_date))
                        } catch (e: ParseException) {
                            e.printStackTrace()
                        }
                        fragment.binding!!.txtWho2.text = Html.fromHtml("<b>Created By: </b>" + fragment.mGetTaskDetail!!.property_master[0].add_by)
                        try {
                            fragment.binding!!.txtWho3.text = Html.fromHtml("<b>Task Date: </b>" + fragment.mAllMethods!!
                                .DateForamte(fragment.mGetTaskDetail!!.property_master[0].tk_date))
                        } catch (e: ParseException) {
                            e.printStackTrace()
                        }
                        fragment.binding!!.txtWho4.text = Html.fromHtml("<b>Task Status: </b>" + fragment.mGetTaskDetail!!.property_master[0].tk_status_type)
                        // An empty note (the comparison ignores case) shows the "Not specified"
                        // placeholder instead.
                        if (!fragment.mGetTaskDetail!!.property_master[0].tk_note.equals("", ignoreCase = true)) {
                            fragment.binding!!.txtWho5.text = Html.fromHtml("<b>Details: </b>" + fragment.mGetTaskDetail!!.property_master[0].tk_note)
                        } else {
                            fragment.binding!!.txtWho5.text = Html.fromHtml("<b>Details: </b> Not specified")
                        }
                        // The order adapter is only set when the list taken from TSData has at
                        // least one item.
                        if (fragment.mArrayListTaskReplyDatas!!.size > 0) {
                            fragment.setOrderAdapter(fragment.mArrayListTaskReplyDatas)
                        }
                        fragment.mStringTPhoto = fragment.mGetTaskDetail!!.property_master[0].t_photo
                        fragment.binding!!.edtTaskType.setText(fragment.mGetTaskDetail!!.property_master[0].tk_name)
                        fragment.binding!!.edtTaskNote.setText(fragment.mGetTaskDetail!!.property_master[0].tk_note)
                        fragment.binding!!.txtTaskDateTime.setText(fragment.mGetTaskDetail!!.property_master[0].tk_date)
                        fragment.binding!!.txtTaskDueDateTime.setText(fragment.mGetTaskDetail!!.property_master[0].task_due_date)
                        // unit_info_id and t_id arrive as text; null or non-numeric values become
                        // 0.
                        fragment.unitId = fragment.mGetTaskDetail!!.property_master[0]?.unit_info_id?.toIntOrNull()?:0
                        fragment.tenantId = fragment.mGetTaskDetail!!.property_master[0]?.t_id?.toIntOrNull()?:0
                        // Status decides both the checked radio button and
                        // mStringGetCurrentTabOption; anything other than Pending or Completed,
                        // case-insensitively, falls to the "over" button and value.
                        if (fragment.mGetTaskDetail!!.property_master[0].tk_status_type.equals("Pending", ignoreCase = true)) {
                            fragment.binding!!.radTaskTodo.isChecked = true
                            fragment.mStringGetCurrentTabOption = "Pending"
                        } else if (fragment.mGetTaskDetail!!.property_master[0].tk_status_type.equals("Completed", ignoreCase = true)) {
                            fragment.binding!!.radTaskComplete.isChecked = true
                            fragment.mStringGetCurrentTabOption = "Completed"
                        } else {
                            fragment.mRadioButtonTaskOver!!.isChecked = true
                            fragment.mStringGetCurrentTabOption = "over"
                        }
                        // Here tk_alert "0" checks the Yes button and any other value checks No;
                        // in the "0" case alert_before must be non-null, and its position in
                        // mAlertBeforeAdapter sets the spinner.
                        if (fragment.mGetTaskDetail!!.property_master[0].tk_alert.equals("0", ignoreCase = true)) {
                            fragment.binding!!.radTaskAlertYes.isChecked = true
                            fragment.binding!!.radTaskAlertNo.isChecked = false
                            fragment.mStringGetTKAlert = "0"
                            fragment.binding!!.l1AlertBefore.visibility = View.VISIBLE
                            fragment.mStringGetAlertBefore = fragment.mGetTaskDetail!!.property_master[0].alert_before!!
                            val AlertBeforeCurrentIndex = fragment.getIndexFromTaskALertBeforeElement(fragment.mAlertBeforeAdapter, fragment.mStringGetAlertBefore)
                            fragment.binding!!.spnAlertBefore.setSelection(AlertBeforeCurrentIndex)
                        } else {
                            fragment.binding!!.radTaskAlertYes.isChecked = false
                            fragment.binding!!.radTaskAlertNo.isChecked = true
                            // With the alert off, the alert-before value is reset to "0" and its
                            // row is hidden.
                            fragment.mStringGetTKAlert = "1"
                            fragment.mStringGetAlertBefore = "0"
                            fragment.binding!!.l1AlertBefore.visibility = View.GONE
                        }
                        // getPId is assigned before TaskPropertySpinner is called below; without a
                        // connection only the dialog is shown and that call is skipped.
                        fragment.getPId = fragment.mGetTaskDetail!!.property_master[0].p_id?.toIntOrNull()?:0
                        if (fragment.mAllMethods!!.check_Internet()) {
                            fragment.TaskPropertySpinner()
                        } else {
                            fragment.mAllMethods!!.ShowDialog(fragment.requireActivity(), "Validation Error", "Network not avaialable", "OK")
                        }
                        // A non-null, non-empty file name shows it with the download and delete
                        // buttons; otherwise the name is cleared, the size is set to "0" and both
                        // buttons are hidden.
                        if (fragment.mGetTaskDetail!!.property_master[0].attech_file != null && !fragment.mGetTaskDetail!!.property_master[0].attech_file.equals("", ignoreCase = true)) {
                            fragment.binding!!.txtTaskCounter.text = fragment.mGetTaskDetail!!.property_master[0].attech_file
                            fragment.mStringFIle = fragment.mGetTaskDetail!!.property_master[0].attech_file ?: ""
                            // A null doc_size becomes an empty string here, unlike the "0" used
                            // when there is no file.
                            fragment.mStringFileSize = fragment.mGetTaskDetail!!.property_master[0].doc_size ?: ""
                            fragment.binding!!.btnDownload.visibility = View.VISIBLE
                            fragment.binding!!.btnDelete.visibility = View.VISIBLE
                        } else {
                            fragment.binding!!.txtTaskCounter.text = "No file selected"
                            fragment.mStringFIle = ""
                            fragment.mStringFileSize = "0"
                            fragment.binding!!.btnDownload.visibility = View.GONE
                            fragment.binding!!.btnDelete.visibility = View.GONE
                        }
                        // Title, note and date are copied with an empty-string fallback so the
                        // later split never sees null.
                        fragment.mStringGetTaskTitel = fragment.mGetTaskDetail!!.property_master[0].tk_name ?: ""
                        fragment.mStringGetTaskNote = fragment.mGetTaskDetail!!.property_master[0].tk_note ?: ""
                        fragment.mStringGetTaskDate = fragment.mGetTaskDetail!!.property_master[0].tk_date?:""
                        // Task date is expected as year-month-day
                        val ss: Array<String> = fragment.mStringGetTaskDate!!.split("-".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                        fragment.ty = ss.getOrNull(0)?.toIntOrNull()?:0
                        fragment.tm = ss.getOrNull(1)?.toIntOrNull()?:0
                        fragment.td = ss.getOrNull(2)?.toIntOrNull()?:0
                        // The tk fields mirror the year, month and day just parsed, with hour and
                        // minute reset to 0.
                        fragment.tkyear = fragment.ty
                        fragment.tkmin = 0
                        fragment.tkmonth = fragment.tm
                        fragment.tkday = fragment.td
                        fragment.tkhour = 0
                        // These four views receive the same values already set after the photo
                        // field above.
                        fragment.binding!!.edtTaskType.setText(fragment.mGetTaskDetail!!.property_master[0].tk_name)
                        fragment.binding!!.edtTaskNote.setText(fragment.mGetTaskDetail!!.property_master[0].tk_note)
                        fragment.binding!!.txtTaskDateTime.setText(fragment.mGetTaskDetail!!.property_master[0].tk_date)
                        fragment.binding!!.txtTaskDueDateTime.setText(fragment.mGetTaskDetail!!.property_master[0].task_due_date)
                    }
                    // task_reply is checked even when property_master is empty, and when it has
                    // items the reply list from getTRData() replaces the TSData list.
                    if (fragment.mGetTaskDetail!!.task_reply.size > 0) {
                        fragment.mArrayListTaskReplyDatas = fragment.getTRData()
                    }
                }
            }
            is OnApiResp.Error -> fragment.requireActivity().showErrorMsg(it.msg)
        }
    }
}
