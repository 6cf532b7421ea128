/*
 * Reads the date from the fragment's mDatePicker and the time from the supplied TimePicker when
 * the confirm view is clicked. It writes the results back into the fragment's shared fields: a
 * zero-padded date string, the separate year/month/day/hour/minute values and a Date. It then asks
 * the fragment to refresh the displayed time and closes its dialog. mDatePicker and
 * mDialogRentRimDialog must be non-null before the click, or the !! calls throw.
 */
package fragment

import android.view.View
import android.widget.TimePicker

import java.util.Date

class RentRimClickListener(
    private val fragment: FragmentRecurring,
    private val timePicker: TimePicker
) : View.OnClickListener {
    override fun onClick(v: View) {


        // DatePicker months are zero-based, so one is added; index 2 becomes month 3.
        var mmonth: Int = fragment.mDatePicker!!.getMonth()
        mmonth = mmonth + 1
        val year = fragment.mDatePicker!!.year
        val monthOfYear = fragment.mDatePicker!!.month + 1
        val dayOfMonth = fragment.mDatePicker!!.dayOfMonth
        // Debug output has no separators, so year, month 3 and day 5 print as the year followed by
        // "35".
        println("Date $year$monthOfYear$dayOfMonth")

        val hr = timePicker.currentHour.toInt()
        val min = timePicker.currentMinute.toInt()

        println("Time $hr:$min")

        // Months 10 to 12 already have two digits; the other months get a leading "0". For
        // example, month 3 and day 5 give "year-03-05", while month 11 and day 20 give
        // "year-11-20".
        if (mmonth == 10 || mmonth == 11 || mmonth == 12) {
            // Days 1 to 9 get a leading "0" so that the day part always has two digits.
            if (fragment.mDatePicker!!.dayOfMonth == 1 || fragment.mDatePicker!!
                    .dayOfMonth == 2 || fragment.mDatePicker!!
                    .dayOfMonth == 3 || fragment.mDatePicker!!
                    .dayOfMonth == 4 || fragment.mDatePicker!!
                    .dayOfMonth == 5 || fragment.mDatePicker!!
                    .dayOfMonth == 6 || fragment.mDatePicker!!
                    .dayOfMonth == 7 || fragment.mDatePicker!!
                    .dayOfMonth == 8 || fragment.mDatePicker!!
                    .dayOfMonth == 9
            ) {
                fragment.mStringSDate =
                    fragment.mDatePicker!!.year.toString() + "-" + mmonth .toString() + "-" + "0" + fragment.mDatePicker!!.dayOfMonth.toString()
            } else {

                fragment.mStringSDate =
                    fragment.mDatePicker!!.year.toString() + "-" + mmonth .toString() + "-" + fragment.mDatePicker!!.dayOfMonth.toString()
            }
        } else {

            if (fragment.mDatePicker!!.dayOfMonth == 1 || fragment.mDatePicker!!
                    .dayOfMonth == 2 || fragment.mDatePicker!!
                    .dayOfMonth == 3 || fragment.mDatePicker!!
                    .dayOfMonth == 4 || fragment.mDatePicker!!
                    .dayOfMonth == 5 || fragment.mDatePicker!!
                    .dayOfMonth == 6 || fragment.mDatePicker!!
                    .dayOfMonth == 7 || fragment.mDatePicker!!
                    .dayOfMonth == 8 || fragment.mDatePicker!!
                    .dayOfMonth == 9
            ) {
                fragment.mStringSDate =
                    fragment.mDatePicker!!.year.toString() + "-" + "0" + mmonth .toString() + "-" + "0" + fragment.mDatePicker!!.dayOfMonth.toString()
            } else {

                fragment.mStringSDate =
                    fragment.mDatePicker!!.year.toString() + "-" + "0" + mmonth .toString() + "-" + fragment.mDatePicker!!.dayOfMonth.toString()
            }
        }

        // rmonth holds the one-based month. Other fragment code can read these fields after the
        // dialog closes.
        fragment.ryear = fragment.mDatePicker!!.year
        fragment.rmin = timePicker.currentMinute.toInt()
        fragment.rmonth = mmonth
        fragment.rday = fragment.mDatePicker!!.dayOfMonth
        fragment.rhour = timePicker.currentHour.toInt()
        // The deprecated java.util.Date constructor counts years from 1900 and months from zero,
        // so both offsets are undone here. The time of day is not included.
        fragment.mDateRentDate = Date(fragment.ryear - 1900, fragment.rmonth - 1, fragment.rday)

        // The time display is refreshed before the dialog is dismissed.
        fragment.updateRentRimTime(
            timePicker.currentHour.toInt(),
            timePicker.currentMinute.toInt()
        )
        fragment.mDialogRentRimDialog!!.dismiss()
    }
}
