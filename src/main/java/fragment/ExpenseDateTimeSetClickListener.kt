/*
 * When the user confirms the date and time dialog, onClick turns the picked date into a yyyy-MM-dd
 * string and writes it to the expense date field. It reads year, month and day from the fragment's
 * mDatePicker and hour and minute from the TimePicker passed in. It stores these values on the
 * fragment, then updates the text and closes mDialogRentRimDialog. The fragment's mDatePicker,
 * binding and dialog must all be set before a click arrives.
 */
package fragment

import android.view.View
import android.widget.TimePicker
import java.util.Date

class ExpenseDateTimeSetClickListener(
    private val fragment: FragmentTransactionUse,
    private val mTimePicker: TimePicker
) : View.OnClickListener {

    override fun onClick(v: View) {
        // DatePicker months count from 0, so adding 1 gives the calendar month: index 2 becomes 3.
        val month = fragment.mDatePicker!!.month + 1
        val mDate = "Date ${fragment.mDatePicker!!.year}${fragment.mDatePicker!!.month + 1}${fragment.mDatePicker!!.dayOfMonth}"
        println(mDate)
        val mTime = "Time ${mTimePicker.currentHour}:${mTimePicker.currentMinute}"
        println(mTime)

        // zero-pad single-digit month and day
        if (month == 10 || month == 11 || month == 12) {
            // Days 1 to 9 get a literal 0 in front. Month 3 with day 5 ends in -03-05, while month
            // 11 with day 20 ends in -11-20.
            if (fragment.mDatePicker!!.dayOfMonth == 1 || fragment.mDatePicker!!.dayOfMonth == 2 || fragment.mDatePicker!!.dayOfMonth == 3 ||
                fragment.mDatePicker!!.dayOfMonth == 4 || fragment.mDatePicker!!.dayOfMonth == 5 || fragment.mDatePicker!!.dayOfMonth == 6 ||
                fragment.mDatePicker!!.dayOfMonth == 7 || fragment.mDatePicker!!.dayOfMonth == 8 || fragment.mDatePicker!!.dayOfMonth == 9
            ) {
                fragment.mStringSDate =
                    "${fragment.mDatePicker!!.year}-$month-0${fragment.mDatePicker!!.dayOfMonth}"
            } else {
                fragment.mStringSDate =
                    "${fragment.mDatePicker!!.year}-$month-${fragment.mDatePicker!!.dayOfMonth}"
            }
        } else {
            if (fragment.mDatePicker!!.dayOfMonth == 1 || fragment.mDatePicker!!.dayOfMonth == 2 || fragment.mDatePicker!!.dayOfMonth == 3 ||
                fragment.mDatePicker!!.dayOfMonth == 4 || fragment.mDatePicker!!.dayOfMonth == 5 || fragment.mDatePicker!!.dayOfMonth == 6 ||
                fragment.mDatePicker!!.dayOfMonth == 7 || fragment.mDatePicker!!.dayOfMonth == 8 || fragment.mDatePicker!!.dayOfMonth == 9
            ) {
                fragment.mStringSDate =
                    "${fragment.mDatePicker!!.year}-0$month-0${fragment.mDatePicker!!.dayOfMonth}"
            } else {
                fragment.mStringSDate =
                    "${fragment.mDatePicker!!.year}-0$month-${fragment.mDatePicker!!.dayOfMonth}"
            }
        }

        fragment.ryear = fragment.mDatePicker!!.year
        fragment.rmin = mTimePicker.currentMinute
        fragment.rmonth = month
        fragment.rday = fragment.mDatePicker!!.dayOfMonth
        fragment.rhour = mTimePicker.currentHour
        // The Date constructor counts years from 1900 and months from 0, so both offsets are
        // undone here. The Date holds no time of day, because hour and minute are kept only in
        // rhour and rmin.
        fragment.mDateRentDate = Date(fragment.ryear - 1900, fragment.rmonth - 1, fragment.rday)
        // Each branch above assigns mStringSDate, so the field is filled before it is shown.
        fragment.binding!!.edtExpenseDateTime.setText(fragment.mStringSDate)
        fragment.mDialogRentRimDialog!!.dismiss()
    }
}
