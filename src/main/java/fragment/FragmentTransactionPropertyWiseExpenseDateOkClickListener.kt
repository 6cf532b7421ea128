/*
 * Handles the OK button of a date-and-time dialog on FragmentTransactionPropertyWise. It reads the
 * fragment's date picker and the given time picker, writes the date as year-month-day text, and
 * stores the parts and a Date back on the fragment. It then shows the text in the expense date
 * field and closes the dialog. mDatePicker, binding and mDialogRentRimDialog must be set before
 * the click, or the !! checks throw.
 */
package fragment

import android.view.View
import android.widget.TimePicker
import java.util.Date

class FragmentTransactionPropertyWiseExpenseDateOkClickListener internal constructor(
    private val fragment: FragmentTransactionPropertyWise,
    private val mTimePicker: TimePicker
) : View.OnClickListener {
    override fun onClick(v: View) {
        // DatePicker months are zero-based, so index 2 becomes month 3.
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
                fragment.mStringSDate = fragment.mDatePicker!!.year.toString() + "-" + month + "-0" + fragment.mDatePicker!!.dayOfMonth.toString()
            } else {
                fragment.mStringSDate =
                    fragment.mDatePicker!!.year.toString() + "-" + month + "-" + fragment.mDatePicker!!.dayOfMonth.toString()
            }
        } else if (1 <= fragment.mDatePicker!!.dayOfMonth && 9 >= fragment.mDatePicker!!.dayOfMonth) {
            // For year 2024, month 3 and day 5 this gives 2024-03-05.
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
        // The Date constructor counts years from 1900 and months from zero, hence the offsets.
        // Hour and minute are kept only in rhour and rmin, not in this Date.
        fragment.mDateRentDate = Date(fragment.ryear - 1900, fragment.rmonth - 1, fragment.rday)
        fragment.binding!!
            .edtExpenseDateTime.setText(fragment.mStringSDate)
        // The dialog is closed last, after every fragment field and the text box are updated.
        fragment.mDialogRentRimDialog!!.dismiss()
    }
}
