/*
 * Copies the end date picked in a DatePicker into the fragment's tend fields, keeping the month
 * zero-based, and stamps them with the current hour and minute. It then stores two Date values on
 * the fragment, closes mDialoDoc and refreshes the end-date display.
 */
package fragment

import android.view.View
import android.widget.DatePicker
import java.util.Calendar

class EndDateSetClickListener(
    private val fragment: FragmentPropertyTIMET,
    private val mDatePicker: DatePicker
) :
    View.OnClickListener {
    override fun onClick(v: View) {
        fragment.tendyear = mDatePicker.year
        fragment.tendmonth = mDatePicker.month
        fragment.tendday = mDatePicker.dayOfMonth

        // A fresh Calendar is made on each click, so tendhour and tendmin hold the time of the
        // click, not a picked time.
        fragment.mCalendarTeantRim = Calendar.getInstance()
        fragment.tendhour = fragment.mCalendarTeantRim!!.get(Calendar.HOUR_OF_DAY)
        fragment.tendmin = fragment.mCalendarTeantRim!!.get(Calendar.MINUTE)

        fragment.mDateTanentEndDate = java.util.Date(
            mDatePicker.year,
            mDatePicker.month + 1,
            mDatePicker.dayOfMonth
        )

        val cal = Calendar.getInstance()
        // This Date constructor counts years from 1900, so a picked 2024 is passed as 124; the day
        // argument is one less than the picked day.
        fragment.mDateSetDateForTanentReminder =
            java.util.Date(
                fragment.tendyear - 1900,
                fragment.tendmonth,
                fragment.tendday - 1,
                fragment.tendhour,
                fragment.tendmin
            )
        cal.time = fragment.mDateSetDateForTanentReminder
        // One hour before the reminder date
        cal.add(Calendar.HOUR, -1)
        val oneHour = cal.time

        // Date.toString gives text such as "Mon Jan 15 09:30:00 GMT 2024", so parts[3] is
        // "09:30:00" and time[0] is "09"; these values are only printed.
        val oneHourBack = oneHour.toString()
        val parts = oneHourBack.split(" ").dropLastWhile { it.isEmpty() }.toTypedArray()
        val weekday = parts[0]
        val monthName = parts[1]
        val dayOfMonth = parts[2]
        val timeOfDay = parts[3]
        val timeZone = parts[4]
        val time = timeOfDay.split(":").dropLastWhile { it.isEmpty() }.toTypedArray()

        val hour = time[0]


        println("oneHourBack $oneHour")
        println("part4 $timeOfDay")
        println("wd1 $hour")

        fragment.mDialoDoc!!.dismiss()

        // The display receives the zero-based month taken from the picker.
        fragment.updateTEndDateDisplay(
            fragment.tendday,
            fragment.tendmonth,
            fragment.tendyear
        )
    }


}
