/*
 * Reads the date from task.mDatePicker and the time from this listener's TimePicker and builds a
 * year-month-day string into the shared FragmentPropertyWiseTask.mStringGetRentDate. It then
 * copies the parts into task's r-fields and mDateRentDate, calls task.updateRentRimTime, and
 * dismisses task.mDialogRentRimDialog last.
 */
package fragment

import android.view.View
import android.widget.TimePicker
import java.util.Date

class RentTimeSetListener(
    private val task: FragmentPropertyWiseTask,
    private val mTimePicker: TimePicker
) : View.OnClickListener {
    override fun onClick(v: View) {
        // DatePicker months are zero-based, so March (2) becomes 3 here.
        val month = task.mDatePicker!!.month + 1
        // formate month with 2 digit
        val date = "Date " + task.mDatePicker!!.year + (task.mDatePicker!!.month + 1) +
                task.mDatePicker!!
                    .dayOfMonth
        // No separators are added, so 2024, March, 5 prints as "Date 202435".
        println(date)
        val time = "Time " + mTimePicker.currentHour + ":" + mTimePicker
            .currentMinute
        println(time)
        // Months 10 to 12 already have two digits, so only the day may need a leading zero; months
        // 1 to 9 get a "0" in the else branch.
        if ((month == 10) or (month == 11) or (month == 12)) {
            if ((task.mDatePicker!!.dayOfMonth == 1) or (task.mDatePicker!!
                    .dayOfMonth == 2) or (task.mDatePicker!!.dayOfMonth == 3) or
                (task.mDatePicker!!.dayOfMonth == 4) or (task.mDatePicker!!.dayOfMonth == 5) or (task
                    .mDatePicker!!.dayOfMonth == 6) or (task.mDatePicker!!.dayOfMonth == 7) or (task
                    .mDatePicker!!.dayOfMonth == 8) or (task.mDatePicker!!.dayOfMonth == 9)
            ) {
                // For example, 2024, month 11, day 5 gives "2024-11-05".
                FragmentPropertyWiseTask.mStringGetRentDate =
                    task.mDatePicker!!.year.toString() + "-" + month.toString() +
                            "-0" + task.mDatePicker!!.dayOfMonth.toString()
            } else {
                FragmentPropertyWiseTask.mStringGetRentDate =
                    task.mDatePicker!!.year.toString() + "-" + month.toString() +
                            "-" + task.mDatePicker!!.dayOfMonth.toString()
            }
        } else {
            if ((task.mDatePicker!!.dayOfMonth == 1) or (task.mDatePicker!!
                    .dayOfMonth == 2) or (task.mDatePicker!!.dayOfMonth == 3) or
                (task.mDatePicker!!.dayOfMonth == 4) or (task.mDatePicker!!.dayOfMonth == 5) or (task
                    .mDatePicker!!.dayOfMonth == 6) or (task.mDatePicker!!.dayOfMonth == 7) or (task
                    .mDatePicker!!.dayOfMonth == 8) or (task.mDatePicker!!.dayOfMonth == 9)
            ) {
                // For example, 2024, month 3, day 5 gives "2024-03-05", while day 15 falls to the
                // next branch as "2024-03-15".
                FragmentPropertyWiseTask.mStringGetRentDate =
                    task.mDatePicker!!.year.toString() + "-" + "0" + month
                        .toString() + "-" + "0" +
                            task.mDatePicker!!.dayOfMonth
                        .toString()
            } else {
                FragmentPropertyWiseTask.mStringGetRentDate =
                    task.mDatePicker!!.year.toString() + "-" + "0" + month
                        .toString() + "-" +
                            task.mDatePicker!!.dayOfMonth
                                .toString()
            }
        }

        task.ryear = task.mDatePicker!!.year
        task.rmin = mTimePicker.currentMinute
        task.rmonth = month
        task.rday = task.mDatePicker!!.dayOfMonth
        task.rhour = mTimePicker.currentHour
        // java.util.Date counts years from 1900 and months from zero, hence both subtractions; the
        // result is midnight, with no time of day.
        task.mDateRentDate = Date(task.ryear - 1900, task.rmonth - 1, task.rday)
        task.updateRentRimTime(
            mTimePicker.currentHour,
            mTimePicker.currentMinute
        )
        // The dialog closes only after every field and the time display are updated.
        task.mDialogRentRimDialog!!.dismiss()
    }
}
