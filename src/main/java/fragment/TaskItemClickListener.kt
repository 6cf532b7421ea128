/*
 * Sets the tapped task's status to Completed and sends it as an edit. A row whose property_active
 * is "1" is blocked with a dialog. Otherwise the row's ids and fields are copied onto the
 * fragment, and taskEditAsync runs if check_Internet passes; if not, a connection dialog is shown.
 */
package fragment

import android.view.View

internal class TaskItemClickListener(
    private val adapter: FragmentPropertyTIMET.TaskAdapter,
    private val position: Int,
    private val fragment: FragmentPropertyTIMET
) : View.OnClickListener {
    override fun onClick(viewd: View) {
        if (adapter.plist[position]!!.property_active.equals("1", true)) {
            fragment.mAllMethods!!.ShowDialog(
                fragment.requireActivity(),
                "Validation Error",
                adapter.plist[position]!!.p_name + " is inactive you cannot edit any information for this property. ",
                "OK"
            )
        } else {
            // An id that is null, blank or not numeric becomes 0. For example, p_id "12" gives 12
            // and "abc" gives 0.
            fragment.getPId = adapter.plist[position]!!.p_id.orEmpty().toIntOrNull() ?: 0
            fragment.unitId = adapter.plist[position]!!.unit_info_id.orEmpty().toIntOrNull() ?: 0
            fragment.tenantId = adapter.plist[position]!!.t_id.orEmpty().toIntOrNull() ?: 0
            fragment.getCommonID = adapter.plist[position]!!.tk_id.orEmpty().toIntOrNull() ?: 0
            fragment.mStringGetTaskTitel = adapter.plist[position]!!.tk_name.orEmpty()
            fragment.mStringGetTaskNote = adapter.plist[position]!!.tk_note.orEmpty()
            fragment.mStringGetTaskDate = adapter.plist[position]!!.tk_date.orEmpty()
            // The status is fixed rather than copied from the row, so an edit sent from this click
            // always carries Completed.
            fragment.mStringGetTKStatus = "Completed"
            fragment.mStringGetTKAlert = adapter.plist[position]!!.tk_alert.orEmpty()
            fragment.mStringGetAlertBefore = adapter.plist[position]!!.alert_before.orEmpty()
            if (fragment.mAllMethods!!.check_Internet()) {
                fragment.taskEditAsync()
            } else {
                fragment.mAllMethods!!.ShowDialog(
                    fragment.requireActivity(),
                    "Validation Error",
                    "Please check your Internet connection.",
                    "OK"
                )
            }
        }
    }
}
