/*
 * Confirms a date-and-time selection for the start billing date. It follows the same steps as the
 * expense date listener: it reads the fragment's date picker and the given time picker, builds a
 * zero-padded yyyy-MM-dd string, and stores the parts and a Date on the fragment. Because both
 * listeners write the same shared fields, whichever one was confirmed last determines their
 * values.
 */
package fragment

import android.view.View
import android.widget.TimePicker
import java.util.Date

class FragmentTransactionAllStartDateClick  // start date
    (
    private val transaction: FragmentTransactionAll,
    private val timePicker: TimePicker
) : View.OnClickListener {
    override fun onClick(v: View) {
        // The picker's month is zero-based. Adding 1 turns index 11 into month 12.
        var month = transaction.mDatePicker!!.month
        month += 1
        println(
            "Date " + transaction.mDatePicker!!.year + month + transaction.mDatePicker!!
                .dayOfMonth
        )
        println(
            "Time " + timePicker.currentHour + ":" + timePicker.currentMinute
        )
        // zero-pad single-digit month and day
        if (month == 10 || month == 11
            || month == 12
        ) {
            // For months 10 to 12, only the day may need padding. Day 9 gives "-12-09" after the
            // year.
            transaction.mStringSDate =
                if (transaction.mDatePicker!!.dayOfMonth >= 1
                    && transaction.mDatePicker!!.dayOfMonth <= 9
                ) {
                    transaction.mDatePicker!!.year.toString() + "-" + month + "-0" + transaction.mDatePicker!!
                        .dayOfMonth.toString()
                } else {
                    transaction.mDatePicker!!.year.toString() + "-" + month + "-" + transaction.mDatePicker!!
                        .dayOfMonth.toString()
                }
        } else {
            // Months 1 to 9 always get a leading zero. For example, month 7 with day 15 gives
            // "-07-15".
            transaction.mStringSDate =
                if (transaction.mDatePicker!!.dayOfMonth >= 1
                    && transaction.mDatePicker!!.dayOfMonth <= 9
                ) {
                    transaction.mDatePicker!!.year.toString() + "-0" + month + "-0" + transaction.mDatePicker!!
                        .dayOfMonth.toString()
                } else {
                    transaction.mDatePicker!!.year.toString() + "-0" + month + "-" + transaction.mDatePicker!!
                        .dayOfMonth.toString()
                }
        }
        transaction.ryear = transaction.mDatePicker!!.year
        transaction.rmin = timePicker.currentMinute
        transaction.rmonth = month
        transaction.rday = transaction.mDatePicker!!.dayOfMonth
        transaction.rhour = timePicker.currentHour
        // The year is offset by 1900 and the month is shifted back to zero-based, as the Date
        // constructor expects.
        transaction.mDateRentDate = Date(
            transaction.ryear - 1900,
            transaction.rmonth - 1,
            transaction.rday
        )
        transaction.binding!!.edtStartBillingDate.setText(transaction.mStringSDate)
        // The clear control is shown only after a start date has been filled in.
        transaction.binding!!.txtClear.visibility = View.VISIBLE
        // The dialog is dismissed last, after every field has been updated.
        transaction.mDialogRentRimDialog!!.dismiss()
    }
}
