/*
 * Handles the confirm click of a rent date and time dialog by reading the fragment's mDatePicker
 * and the given TimePicker. It writes a zero-padded year-month-day string into mStringEByDate. It
 * copies year, 1-based month, day, hour and minute into the fragment's r-prefixed fields and
 * builds mDateRentDate from the date parts. It then passes the hour and minute to
 * updateRentRimTime and dismisses the fragment's rent dialog.
 */
package fragment

import android.view.View
import android.widget.TimePicker
import java.util.Date

class FragmentTransactionUseRentDateClickListener(private val fragment: FragmentTransactionUse,
                                                  private val mTimePicker: TimePicker) : View.OnClickListener {

    override fun onClick(view: View) {
        // Date
        val mMonth = fragment.mDatePicker!!.month + 1
        // This string has no separators and no padding and is only printed; month 3 and day 5 give
        // the year followed by "35".
        val mAppendStringDate = fragment.mDatePicker!!.year.toString() + "" + (fragment.mDatePicker!!.month + 1) + "" + fragment.mDatePicker!!.dayOfMonth
        println("Date $mAppendStringDate")
        // Time
        val mAppendStringTime = mTimePicker.currentHour.toString() + ":" + mTimePicker.currentMinute
        println("Time $mAppendStringTime")
        // Months 10 to 12 already have two digits, so only the day may need a leading zero. Other
        // months get "-0", so month 3 and day 5 give "-03-05", while month 11 and day 20 give
        // "-11-20".
        if ((mMonth == 10) or (mMonth == 11) or (mMonth == 12)) {
            // Days 1 to 9 get a leading zero so the day part is always two digits.
            if ((fragment.mDatePicker!!.dayOfMonth == 1) or (fragment.mDatePicker!!.dayOfMonth == 2) or (fragment.mDatePicker!!.dayOfMonth == 3) or (fragment.mDatePicker!!.dayOfMonth == 4) or (fragment.mDatePicker!!.dayOfMonth == 5) or (fragment.mDatePicker!!.dayOfMonth == 6) or (fragment.mDatePicker!!.dayOfMonth == 7) or (fragment.mDatePicker!!.dayOfMonth == 8) or (fragment.mDatePicker!!.dayOfMonth == 9)) {
                fragment.mStringEByDate = fragment.mDatePicker!!.year.toString() + "-" + mMonth.toString() + "-0" + fragment.mDatePicker!!.dayOfMonth.toString()
            } else {
                fragment.mStringEByDate = fragment.mDatePicker!!.year.toString() + "-" + mMonth.toString() + "-" + fragment.mDatePicker!!.dayOfMonth.toString()
            }
        } else {
            if ((fragment.mDatePicker!!.dayOfMonth == 1) or (fragment.mDatePicker!!.dayOfMonth == 2) or (fragment.mDatePicker!!.dayOfMonth == 3) or (fragment.mDatePicker!!.dayOfMonth == 4) or (fragment.mDatePicker!!.dayOfMonth == 5) or (fragment.mDatePicker!!.dayOfMonth == 6) or (fragment.mDatePicker!!.dayOfMonth == 7) or (fragment.mDatePicker!!.dayOfMonth == 8) or (fragment.mDatePicker!!.dayOfMonth == 9)) {
                fragment.mStringEByDate = fragment.mDatePicker!!.year.toString() + "-0" + mMonth.toString() + "-0" + fragment.mDatePicker!!.dayOfMonth.toString()
            } else {
                fragment.mStringEByDate = fragment.mDatePicker!!.year.toString() + "-0" + mMonth.toString() + "-" + fragment.mDatePicker!!.dayOfMonth.toString()
            }
        }
        fragment.ryear = fragment.mDatePicker!!.year
        fragment.rmin = mTimePicker.currentMinute
        fragment.rmonth = mMonth
        fragment.rday = fragment.mDatePicker!!.dayOfMonth
        fragment.rhour = mTimePicker.currentHour
        // The java.util.Date constructor counts years from 1900 and months from zero, hence the
        // subtractions. No hour or minute is set on this value.
        fragment.mDateRentDate = Date(fragment.ryear - 1900, fragment.rmonth - 1, fragment.rday)
        // The time is passed separately because mDateRentDate holds only the date.
        fragment.updateRentRimTime(mTimePicker.currentHour, mTimePicker.currentMinute)
        fragment.mDialogRentRimDialog!!.dismiss()
    }
}
