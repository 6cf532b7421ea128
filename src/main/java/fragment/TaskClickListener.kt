/*
 * Handles a tap on a pending task row. For an inactive property it refuses the edit. Otherwise it
 * copies the row into the task fragment's edit fields and sends it as completed. All these fields
 * are set before task.taskEditAsync() runs.
 */
package fragment

import android.view.View
import parser.PropertyPendTaskData

class TaskClickListener(
    val adapter: FragmentPropertyWiseTask.TaskAdapter,
    val position: Int,
    val task: FragmentPropertyWiseTask
) : View.OnClickListener {


    override fun onClick(v: View) {
        val pendTaskData =
            adapter.plist[position] as PropertyPendTaskData
        // A property_active of "1", in any case, is the blocked case here; any other value,
        // including null, goes on to the edit.
        if (pendTaskData.property_active.equals(
                "1",
                ignoreCase = true
            )
        ) {
            task.mAllMethods!!.ShowDialog(
                task.requireActivity(),
                "Validation Error",
                pendTaskData.p_name + " is inactive you cannot edit any information for this property. ",
                "OK"
            )

        } else {

            // Ids that are null or not numbers become 0, e.g. "12a" gives 0 and "12" gives 12.
            task.getPId = pendTaskData.p_id?.toIntOrNull() ?: 0
            task.unitId = pendTaskData.unit_info_id?.toIntOrNull() ?: 0
            task.tenantId = pendTaskData.t_id?.toIntOrNull() ?: 0
            task.getCommonID = pendTaskData.tk_id?.toIntOrNull() ?: 0

            task.mStringGetTaskTitel =
                pendTaskData.tk_name ?: ""
            task.mStringGetTaskNote =
                pendTaskData.tk_note ?: ""
            task.mStringGetTaskDate =
                pendTaskData.tk_date ?: ""
            // The status is set to Completed whatever the row held.
            task.mStringGetTKStatus = "Completed"
            task.mStringGetTKAlert =
                pendTaskData.tk_alert ?: ""
            task.mStringGetAlertBefore =
                pendTaskData.alert_before ?: ""
            // The edit sends the whole task, so the row's due date, priority and attachment go too.
            task.mStringGetTaskDueDate = pendTaskData.task_due_date ?: ""
            task.mGetPriority = pendTaskData.tk_priority
            task.picturePath = pendTaskData.attech_file ?: ""
            // A missing size defaults to "0" rather than empty.
            task.mStringFileSize = pendTaskData.doc_size ?: "0"
            if (task.mAllMethods!!.check_Internet()) {
                task.taskEditAsync()
            } else {
                task.mAllMethods!!.ShowDialog(
                    task.requireActivity(),
                    "Validation Error",
                    "Please check your Internet connection.",
                    "OK"
                )
            }
        }
    }


}
