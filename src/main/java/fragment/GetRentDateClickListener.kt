/*
 * Turns the date and time picked in a dialog into fragment state when the confirm view is clicked.
 * It reads the fragment's mDatePicker and the TimePicker passed in, and writes a zero-padded
 * yyyy-MM-dd string into mStringGetRentDate. It then copies year, month, day, hour and minute into
 * the fragment's r-prefixed fields and builds mDateRentDate from them. Finally it calls
 * updateRentRimTime with the picked time and dismisses mDialogRentRimDialog. mDatePicker and
 * mDialogRentRimDialog must be non-null before a click, or the !! calls throw.
 */
package fragment

import android.view.View
import android.widget.TimePicker
import java.util.Date

class GetRentDateClickListener(private val fragment: FragmentTransactionUse, private val mTimePicker: TimePicker) : View.OnClickListener {
    override fun onClick(v: View) {
        // DatePicker.month is zero-based, so index 2 becomes calendar month 3, which the string
        // and rmonth both use.
        val month = fragment.mDatePicker!!.month + 1
        val year = fragment.mDatePicker!!.year
        var displayMonth = fragment.mDatePicker!!.month
        displayMonth += 1
        // The year, month and day are joined with no separators, so month 3 and day 5 print as the
        // year followed by "35".
        println("Date " + year + displayMonth + fragment.mDatePicker!!.dayOfMonth)
        println("Time " + mTimePicker.currentHour + ":" + mTimePicker.currentMinute)

        // Zero-pad single-digit month and day as yyyy-MM-dd
        if (month == 10 || month == 11 || month == 12) {
            // Months 10 to 12 already have two digits, so only the day may need padding, e.g.
            // month 11 and day 4 give "-11-04".
            if (fragment.mDatePicker!!.dayOfMonth == 1 || fragment.mDatePicker!!.dayOfMonth == 2 || fragment.mDatePicker!!.dayOfMonth == 3
                    || fragment.mDatePicker!!.dayOfMonth == 4 || fragment.mDatePicker!!.dayOfMonth == 5 || fragment.mDatePicker!!.dayOfMonth == 6
                    || fragment.mDatePicker!!.dayOfMonth == 7 || fragment.mDatePicker!!.dayOfMonth == 8 || fragment.mDatePicker!!.dayOfMonth == 9) {
                fragment.mStringGetRentDate = (fragment.mDatePicker!!.year.toString() + "-"
                        + month.toString() + "-0" + fragment.mDatePicker!!.dayOfMonth.toString())
            } else {
                fragment.mStringGetRentDate = (fragment.mDatePicker!!.year.toString() + "-"
                        + month.toString() + "-" + fragment.mDatePicker!!.dayOfMonth.toString())
            }
        } else {
            // Months 1 to 9 always get "-0", e.g. month 3 and day 15 give "-03-15", and month 3
            // and day 7 give "-03-07".
            if (fragment.mDatePicker!!.dayOfMonth == 1 || fragment.mDatePicker!!.dayOfMonth == 2 || fragment.mDatePicker!!.dayOfMonth == 3
                    || fragment.mDatePicker!!.dayOfMonth == 4 || fragment.mDatePicker!!.dayOfMonth == 5 || fragment.mDatePicker!!.dayOfMonth == 6
                    || fragment.mDatePicker!!.dayOfMonth == 7 || fragment.mDatePicker!!.dayOfMonth == 8 || fragment.mDatePicker!!.dayOfMonth == 9) {
                fragment.mStringGetRentDate = (fragment.mDatePicker!!.year.toString() + "-0"
                        + month.toString() + "-0" + fragment.mDatePicker!!.dayOfMonth.toString())
            } else {
                fragment.mStringGetRentDate = (fragment.mDatePicker!!.year.toString() + "-0" + month.toString() + "-"
                        + fragment.mDatePicker!!.dayOfMonth.toString())
            }
        }
        fragment.ryear = fragment.mDatePicker!!.year
        fragment.rmin = mTimePicker.currentMinute
        fragment.rmonth = month
        fragment.rday = fragment.mDatePicker!!.dayOfMonth
        fragment.rhour = mTimePicker.currentHour
        // The Date(int, int, int) constructor takes year minus 1900 and a zero-based month, so
        // rmonth - 1 undoes the earlier +1. The time stays at midnight, and hour and minute reach
        // the fragment only through rhour, rmin and updateRentRimTime.
        fragment.mDateRentDate = Date(fragment.ryear - 1900, fragment.rmonth - 1, fragment.rday)
        fragment.updateRentRimTime(mTimePicker.currentHour, mTimePicker.currentMinute)
        // The dialog closes only after every field is written, so code that runs on dismissal sees
        // the new values.
        fragment.mDialogRentRimDialog!!.dismiss()
    }
}
