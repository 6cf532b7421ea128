/*
 * Turns the date and time a user picks into the expense date and time stored on a
 * FragmentPropertyTIMET. The date is built as a zero-padded yyyy-MM-dd string, and the raw year,
 * month, day, hour and minute are copied into the owner's fields. The listener then passes the
 * time to the owner and closes the owner's dialog.
 */
package fragment

import android.view.View
import android.widget.DatePicker
import android.widget.TimePicker

/**
 * The pickers and the owning fragment are held for the listener's lifetime and are read only when
 * the view is clicked.
 */
class ExpenseDateClickListener(datePicker :DatePicker,timePicker: TimePicker,fragmentPropertyTIMET: FragmentPropertyTIMET) :
    View.OnClickListener {
    val datePicker: DatePicker = datePicker
    val timePicker: TimePicker = timePicker
    val owner: FragmentPropertyTIMET = fragmentPropertyTIMET
    override fun onClick(v: View) {
        // DatePicker months start at zero, so one is added to give a calendar month from 1 to 12.
        var month:Int =datePicker.month + 1
        println("Date " + datePicker.year + (datePicker.month + 1) + datePicker.dayOfMonth)
        println("Time " + timePicker.getCurrentHour() + ":" + timePicker.getCurrentMinute())
        // Build a yyyy-MM-dd date, zero-padding single-digit months and days
        if (month == 10
            || month == 11
            || month == 12
        ) {
            if (datePicker.dayOfMonth == 1
                || datePicker.dayOfMonth == 2
                || datePicker.dayOfMonth == 3
                || datePicker.dayOfMonth == 4
                || datePicker.dayOfMonth == 5
                || datePicker.dayOfMonth == 6
                || datePicker.dayOfMonth == 7
                || datePicker.dayOfMonth == 8
                || datePicker.dayOfMonth == 9
            ) {
                // Months 10 to 12 already have two digits, so only the day takes a leading zero;
                // for example, month 11 and day 4 give "-11-04".
                owner.mStringGetExpenseDate =
                    datePicker.year.toString() + "-" + month + "-0" + datePicker.dayOfMonth
            } else {
                owner.mStringGetExpenseDate =
                    datePicker.year.toString() + "-" + month + "-" + datePicker.dayOfMonth
            }
        } else {
            if (datePicker.dayOfMonth == 1
                || datePicker.dayOfMonth == 2
                || datePicker.dayOfMonth == 3
                || datePicker.dayOfMonth == 4
                || datePicker.dayOfMonth == 5
                || datePicker.dayOfMonth == 6
                || datePicker.dayOfMonth == 7
                || datePicker.dayOfMonth == 8
                || datePicker.dayOfMonth == 9
            ) {
                // For months 1 to 9 both parts take a leading zero; for example, month index 2
                // (March) and day 5 give "-03-05".
                owner.mStringGetExpenseDate =
                    datePicker.year.toString() + "-0" + month + "-0" + datePicker.dayOfMonth
            } else {
                owner.mStringGetExpenseDate =
                    datePicker.year.toString() + "-0" + month + "-" + datePicker.dayOfMonth
            }
        }
        owner.eyear = datePicker.year
        owner.emin = timePicker.getCurrentMinute()
        // The stored month is the one-based value, not the picker's zero-based index.
        owner.emonth = month
        owner.eday = datePicker.dayOfMonth
        owner.ehour = timePicker.getCurrentHour()
        // Runs after the fields above are set, so the owner already holds the new date when it
        // handles the time.
        owner.updateExpenseTime(timePicker.getCurrentHour(), timePicker.getCurrentMinute())
        // Throws if the owner's dialog reference is null.
        owner.mDialogRentRimDialog!!.dismiss()
    }
}
