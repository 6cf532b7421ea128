/*
 * Stores the picked start date on the fragment's tstart fields and in mDateTanentStartDate,
 * refreshes the start-date display and closes mDialoDoc.
 */
package fragment

import android.view.View
import android.widget.DatePicker

class StartDateSetClickListener(
    private val fragment: FragmentPropertyTIMET,
    private val mDatePicker: DatePicker
) :

    View.OnClickListener {
    override fun onClick(v: View) {
        fragment.tstartyear = mDatePicker.year
        fragment.tstartmonth = mDatePicker.month
        fragment.tstartday = mDatePicker.dayOfMonth

        // The Date gets the picker's year as is and the month plus one, while the tstart fields
        // keep the zero-based month.
        fragment.mDateTanentStartDate = java.util.Date(
            mDatePicker.year,
            mDatePicker.month + 1,
            mDatePicker.dayOfMonth
        )
        fragment.updateTSatertDateDisplay(
            fragment.tstartday,
            fragment.tstartmonth,
            fragment.tstartyear
        )
        fragment.mDialoDoc!!.dismiss()
    }


}
