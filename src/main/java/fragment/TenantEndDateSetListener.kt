/*
 * Stores the picked tenant end date in task's tend-fields and mDateTanentEndDate. It builds a
 * reminder Date for the day before at the current hour and minute, moves a copy one hour earlier,
 * closes task.mDialoDoc, and then calls task.updateTEndDateDisplay.
 */
package fragment

import android.view.View
import android.widget.DatePicker
import java.util.Calendar
import java.util.Date

class TenantEndDateSetListener(
    private val task: FragmentPropertyWiseTask,
    private val mDatePicker: DatePicker
) : View.OnClickListener {
    override fun onClick(v: View) {
        task.tendyear = mDatePicker.year
        task.tendmonth = mDatePicker.month
        task.tendday = mDatePicker.dayOfMonth
        // This fresh Calendar supplies only the hour and minute, so the reminder time is the
        // moment of the click.
        task.mCalendarTeantRim = Calendar.getInstance()
        task.tendhour = task.mCalendarTeantRim!![Calendar.HOUR_OF_DAY]
        task.tendmin = task.mCalendarTeantRim!![Calendar.MINUTE]
        task.mDateTanentEndDate = Date(
            mDatePicker.year - 1900,
            mDatePicker.month,
            mDatePicker.dayOfMonth
        )
        val calendar = Calendar.getInstance()
        // Day minus one is normalised by Date, so an end date of 1 March becomes the last day of
        // February.
        task.mDateSetDateForTanentReminder = Date(
            task.tendyear - 1900, task.tendmonth,
            task.tendday - 1, task.tendhour, task.tendmin
        )
        calendar.time = task.mDateSetDateForTanentReminder
        // For example, an end date of 10 June clicked at 14:30 gives 9 June 14:30, then 13:30.
        calendar.add(Calendar.HOUR, -1)
        val oneHourBack = calendar.time
        println("oneHourBack $oneHourBack")
        val dateEnd = oneHourBack.toString()

        // Date.toString yields weekday, month, day, time, zone and year separated by spaces, so
        // index 3 is the time and wd1 is its hour.
        val part1 =
            dateEnd.split(" ".toRegex()).dropLastWhile { it.isEmpty() }
                .toTypedArray()[0] // Mon
        val part2 =
            dateEnd.split(" ".toRegex()).dropLastWhile { it.isEmpty() }
                .toTypedArray()[1] // Nov
        val part3 =
            dateEnd.split(" ".toRegex()).dropLastWhile { it.isEmpty() }
                .toTypedArray()[2] // 06
        val part4 =
            dateEnd.split(" ".toRegex()).dropLastWhile { it.isEmpty() }
                .toTypedArray()[3] // 00:00:00
        val part5 =
            dateEnd.split(" ".toRegex()).dropLastWhile { it.isEmpty() }
                .toTypedArray()[4] // GMT

        val wd1 = part4.split(":".toRegex()).dropLastWhile { it.isEmpty() }
            .toTypedArray()[0]
        println("part4 $part4")
        println("wd1 $wd1")
        task.mDialoDoc!!.dismiss()
        // The month is still DatePicker's zero-based value.
        task.updateTEndDateDisplay(
            task.tendday, task.tendmonth,
            task.tendyear
        )
    }
}
