/*
 * Copies the picked tenant start date into task's tstart-fields and mDateTanentStartDate, calls
 * task.updateTSatertDateDisplay with the zero-based month, and then closes task.mDialoDoc.
 */
package fragment

import android.view.View
import android.widget.DatePicker
import java.util.Date

class TenantStartDateSetListener(
    private val task: FragmentPropertyWiseTask,
    private val mDatePicker: DatePicker
) : View.OnClickListener {
    override fun onClick(v: View) {
        task.tstartyear = mDatePicker.year
        task.tstartmonth = mDatePicker.month
        task.tstartday = mDatePicker.dayOfMonth
        // Years are counted from 1900, and the month is already zero-based, giving midnight of
        // that day.
        task.mDateTanentStartDate = Date(
            mDatePicker.year - 1900,
            mDatePicker.month,
            mDatePicker.dayOfMonth
        )
        task.updateTSatertDateDisplay(
            task.tstartday,
            task.tstartmonth, task.tstartyear
        )
        task.mDialoDoc!!.dismiss()
    }
}
