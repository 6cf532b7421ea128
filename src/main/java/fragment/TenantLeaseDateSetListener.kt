/*
 * Copies the picked lease date into task's tlease-fields, with the month left zero-based, and
 * passes them to task.updateTenantLeaseDateDisplay before closing task.mDialoDoc.
 */
package fragment

import android.view.View
import android.widget.DatePicker

class TenantLeaseDateSetListener(
    private val task: FragmentPropertyWiseTask,
    private val mDatePicker: DatePicker
) : View.OnClickListener {
    override fun onClick(v: View) {
        task.tleaseyear = mDatePicker.year
        task.tleasemonth = mDatePicker.month
        task.tleaseday = mDatePicker.dayOfMonth
        task.updateTenantLeaseDateDisplay(
            task.tleaseday, task.tleasemonth,
            task.tleaseyear
        )
        task.mDialoDoc!!.dismiss()
    }
}
