/*
 * When the user confirms the picker dialog, the chosen date becomes the start billing date.
 * onClick builds a zero-padded yyyy-MM-dd string from the fragment's mDatePicker and saves the
 * year, month, day, hour and minute on the fragment. It shows the string in edtStartBillingDate
 * and reveals txtClear, then dismisses the dialog. All state is shared through the fragment, whose
 * mDatePicker, binding and dialog must not be null at click time.
 */
package fragment

import android.view.View
import android.widget.TimePicker
import java.util.Date

class StartBillingDateSetClickListener(
    private val fragment: FragmentTransactionUse,
    private val mTimePicker: TimePicker
) : View.OnClickListener {

    override fun onClick(v: View) {
        // The month comes from a 0-based picker value, so month 12 is the highest possible result
        // here.
        val month = fragment.mDatePicker!!.month + 1
        val mDate = "Date ${fragment.mDatePicker!!.year}${fragment.mDatePicker!!.month + 1}${fragment.mDatePicker!!.dayOfMonth}"
        println(mDate)
        val mTime = "Time ${mTimePicker.currentHour}:${mTimePicker.currentMinute}"
        println(mTime)
        // zero-pad single-digit month and day
        if (month == 10 || month == 11 || month == 12) {
            // The month is already two digits in this branch, so only a day from 1 to 9 needs a
            // leading 0. For example, month 10 with day 4 ends in -10-04.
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
            // For months 1 to 9 the month is always padded; month 7 with day 15 ends in -07-15.
            if (fragment.mDatePicker!!.dayOfMonth == 1 || fragment.mDatePicker!!.dayOfMonth == 2 || fragment.mDatePicker!!.dayOfMonth == 3 ||
                fragment.mDatePicker!!.dayOfMonth == 4 || fragment.mDatePicker!!.dayOfMonth == 5 || fragment.mDatePicker!!.dayOfMonth == 6 ||
                fragment.mDatePicker!!.dayOfMonth == 7 || fragment.mDatePicker!!.dayOfMonth == 8 || fragment.mDatePicker!!.dayOfMonth == 9
            ) {
                fragment.mStringSDate = "${fragment.mDatePicker!!.year}-0${month}-0${fragment.mDatePicker!!.dayOfMonth}"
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
        // Year minus 1900 and month minus 1 match the java.util.Date constructor's offsets. Only
        // the day part is kept in this Date.
        fragment.mDateRentDate = Date(fragment.ryear - 1900, fragment.rmonth - 1, fragment.rday)
        fragment.binding!!.edtStartBillingDate.setText(fragment.mStringSDate)
        // Showing txtClear lets the user see a control beside the newly filled start date.
        fragment.binding!!.txtClear.visibility = View.VISIBLE
        fragment.mDialogRentRimDialog!!.dismiss()
    }


}
