/*
 * Handles the confirm tap on a date-and-time dialog. It reads the transaction's date picker and
 * the given time picker, then writes a zero-padded year-MM-dd string and the separate year, month,
 * day, hour and minute fields back into the transaction. It also builds a Date from those fields,
 * passes hour and minute to updateRentRimTime and finally dismisses the dialog. mDatePicker and
 * mDialogRentRimDialog must be non-null when the click arrives.
 */
package fragment

import android.view.View
import android.widget.TimePicker
import java.util.Date

class DateTimeConfirmListener(
    private val transaction: FragmentTransactionAll, private val timePicker: TimePicker
) : View.OnClickListener {
    override fun onClick(v: View) {
        // DatePicker months are zero-based, so adding 1 gives the calendar month, e.g. picker
        // value 2 becomes 3.
        val emth = transaction.mDatePicker!!.month + 1
        println("Date " + transaction.mDatePicker!!.year + "" + (transaction
            .mDatePicker!!.month + 1) + "" + transaction.mDatePicker!!.dayOfMonth)

        println("Time " + timePicker.currentHour.toInt() + ":" + timePicker.currentMinute.toInt())

        // Zero-pad single-digit month and day
        if (emth == 10 || emth == 11 || emth == 12) {
            // Two-digit months keep their digits and only days 1 to 9 get a leading zero, so month
            // 11, day 5 yields "-11-05".
            if (transaction.mDatePicker!!.dayOfMonth == 1 || transaction.mDatePicker!!.dayOfMonth == 2
                || transaction.mDatePicker!!.dayOfMonth == 3 || transaction.mDatePicker!!.dayOfMonth
                == 4 || transaction.mDatePicker!!.dayOfMonth == 5
                || transaction.mDatePicker!!.dayOfMonth == 6 || transaction.mDatePicker!!.dayOfMonth
                == 7 || transaction.mDatePicker!!.dayOfMonth == 8
                || transaction.mDatePicker!!.dayOfMonth == 9
            ) {
                transaction.mStringEByDate = transaction.mDatePicker!!.year.toString() + "-" + emth
                    .toString() + "-0" + transaction.mDatePicker!!.dayOfMonth.toString()

            } else {
                transaction.mStringEByDate = transaction.mDatePicker!!.year.toString() + "-" + emth
                    .toString() + "-" + transaction.mDatePicker!!.dayOfMonth.toString()
            }
        } else {
            // Months 1 to 9 are always written with "-0", so month 3, day 14 yields "-03-14".
            if (transaction.mDatePicker!!.dayOfMonth == 1 || transaction.mDatePicker!!.dayOfMonth == 2
                || transaction.mDatePicker!!.dayOfMonth == 3 || transaction.mDatePicker!!.dayOfMonth
                == 4 || transaction.mDatePicker!!.dayOfMonth == 5
                || transaction.mDatePicker!!.dayOfMonth == 6 || transaction.mDatePicker!!.dayOfMonth
                == 7 || transaction.mDatePicker!!.dayOfMonth == 8
                || transaction.mDatePicker!!.dayOfMonth == 9
            ) {
                transaction.mStringEByDate =
                    transaction.mDatePicker!!.year.toString() + "-0" + emth.toString() + "-0" +
                            transaction.mDatePicker!!.dayOfMonth.toString()

            } else {
                transaction.mStringEByDate = transaction.mDatePicker!!.year.toString() + "-0" +
                        emth.toString() + "-" + transaction.mDatePicker!!.dayOfMonth.toString()

            }
        }
        transaction.ryear = transaction.mDatePicker!!.year
        transaction.rmin = timePicker.currentMinute.toInt()
        transaction.rmonth = emth
        transaction.rday = transaction.mDatePicker!!.dayOfMonth
        transaction.rhour = timePicker.currentHour.toInt()
        // Date(int, int, int) counts years from 1900 and months from zero, hence both
        // subtractions; the time of day stays at midnight.
        transaction.mDateRentDate = Date(
            transaction.ryear - 1900, transaction
                .rmonth - 1, transaction.rday
        )

        transaction.updateRentRimTime(timePicker.currentHour.toInt(), timePicker
            .currentMinute.toInt())
        // Dismissal comes last, after every transaction field has been written.
        transaction.mDialogRentRimDialog!!.dismiss()
    }
}
