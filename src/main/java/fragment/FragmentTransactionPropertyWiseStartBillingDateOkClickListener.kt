/*
 * Does the same work as the expense date listener, but for the start billing date field. It reads
 * the fragment's date picker and the passed time picker, builds zero-padded year-month-day text,
 * and saves year, month, day, hour, minute and a Date on the fragment. It then fills
 * edtStartBillingDate and closes mDialogRentRimDialog. Every !! access needs its fragment field
 * set before the click.
 */
package fragment

import android.view.View
import android.widget.TimePicker
import java.util.Date

class FragmentTransactionPropertyWiseStartBillingDateOkClickListener internal constructor(
    private val fragment: FragmentTransactionPropertyWise,
    private val mTimePicker: TimePicker
) : View.OnClickListener {
    override fun onClick(v: View) {
        // One is added because DatePicker months start at zero.
        val month =
            fragment.mDatePicker!!.month + 1
        val year =
            fragment.mDatePicker!!.year
        val logMonth =
            fragment.mDatePicker!!.month + 1
        val logDay =
            fragment.mDatePicker!!.dayOfMonth
        val dateLog = "Date $year$logMonth$logDay"
        println(dateLog)
        val timeLog =
            "Time " + mTimePicker.currentHour + ":" + mTimePicker.currentMinute
        println(timeLog)
        // Builds year-month-day, zero-padding single-digit months and days
        if (month == 10 || month == 11 || month == 12) {
            if (1 <= fragment.mDatePicker!!.dayOfMonth && 9 >= fragment.mDatePicker!!.dayOfMonth) {
                // In months 10 to 12 only the day may need padding, so month 11, day 4 gives
                // 2024-11-04.
                fragment.mStringSDate = fragment.mDatePicker!!.year.toString() + "-" + month + "-0" + fragment.mDatePicker!!.dayOfMonth.toString()
            } else {
                fragment.mStringSDate =
                    fragment.mDatePicker!!.year.toString() + "-" + month + "-" + fragment.mDatePicker!!.dayOfMonth.toString()
            }
        } else if (1 <= fragment.mDatePicker!!.dayOfMonth && 9 >= fragment.mDatePicker!!.dayOfMonth) {
            fragment.mStringSDate =
                fragment.mDatePicker!!.year.toString() + "-0" + month + "-0" + fragment.mDatePicker!!.dayOfMonth.toString()
        } else {
            fragment.mStringSDate =
                fragment.mDatePicker!!.year.toString() + "-0" + month + "-" + fragment.mDatePicker!!.dayOfMonth.toString()
        }
        fragment.ryear = fragment.mDatePicker!!.year
        fragment.rmin = mTimePicker.currentMinute
        fragment.rmonth = month
        fragment.rday =
            fragment.mDatePicker!!.dayOfMonth
        fragment.rhour = mTimePicker.currentHour
        // The year is passed as an offset from 1900 and the month is turned back to a zero-based
        // index. The time of day is not put into this Date.
        fragment.mDateRentDate = Date(fragment.ryear - 1900, fragment.rmonth - 1, fragment.rday)
        fragment.binding!!
            .edtStartBillingDate.setText(fragment.mStringSDate)
        // Closing happens only after the field text is set.
        fragment.mDialogRentRimDialog!!.dismiss()
    }
}
