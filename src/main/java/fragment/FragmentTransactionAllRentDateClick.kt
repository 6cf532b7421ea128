/*
 * Handles a confirm click on the rent-date dialog. It reads the outer fragment's date picker and
 * the given time picker, then stores a zero-padded year-month-day string in mStringGetRentDate. It
 * writes the same ryear, rmonth, rday, rhour, rmin and mDateRentDate fields as the expense-row
 * handler, so whichever handler runs last decides them. It then hands the time to
 * updateRentRimTime and closes mDialogRentRimDialog.
 */
package fragment

import android.view.View
import android.widget.TimePicker
import java.util.Date

class FragmentTransactionAllRentDateClick internal constructor(
        private val outer: FragmentTransactionAll,
        private val mTimePicker: TimePicker
) : View.OnClickListener {

    override fun onClick(v: View) {
        // The +1 turns the picker's zero-based month into 1 to 12, which the padding branches
        // below compare against.
        val month = outer.mDatePicker!!.month + 1
        val year = outer.mDatePicker!!.year
        val logMonth = outer.mDatePicker!!.month + 1
        val logDay = outer.mDatePicker!!.dayOfMonth
        // Printed for debugging only, without separators or zero padding.
        val date = "Date $year$logMonth$logDay"
        println(date)

        // currentHour is given in 0 to 23 form whatever display mode the picker uses.
        val hour = mTimePicker.currentHour
        val minute = mTimePicker.currentMinute
        val time = "Time $hour:$minute"
        println(time)
        //這是要判斷月份是10/11/12的時候不用再"補零"
        //月份:使用者自選
        if (month == 10 || month == 11 || month == 12) {
            //日期後面有需要補"0"
            if (outer.mDatePicker!!.dayOfMonth == 1 || outer.mDatePicker!!.dayOfMonth == 2 || outer.mDatePicker!!.dayOfMonth == 3 || outer.mDatePicker!!.dayOfMonth == 4 || outer.mDatePicker!!.dayOfMonth == 5 || outer.mDatePicker!!.dayOfMonth == 6 || outer.mDatePicker!!.dayOfMonth == 7 || outer.mDatePicker!!.dayOfMonth == 8 || outer.mDatePicker!!.dayOfMonth == 9) {
                // Only the day gets a leading zero here, so day 3 of month 10 gives year-10-03.
                outer.mStringGetRentDate = outer.mDatePicker!!.year.toString() + "-" + month + "-0" + outer.mDatePicker!!.dayOfMonth
            } else {
                //日期後面"不需要"補"0"
                outer.mStringGetRentDate = outer.mDatePicker!!.year.toString() + "-" + month + "-" + outer.mDatePicker!!.dayOfMonth.toString()
            }
            //月份:使用者自選
        } else {
            //因為是1-9，補0
            //日期後面有需要補"0"
            if (outer.mDatePicker!!.dayOfMonth == 1 || outer.mDatePicker!!.dayOfMonth == 2 || outer.mDatePicker!!.dayOfMonth == 3 || outer.mDatePicker!!.dayOfMonth == 4 || outer.mDatePicker!!.dayOfMonth == 5 || outer.mDatePicker!!.dayOfMonth == 6 || outer.mDatePicker!!.dayOfMonth == 7 || outer.mDatePicker!!.dayOfMonth == 8 || outer.mDatePicker!!.dayOfMonth == 9) {
                //月份和日期後面有需要補"0"
                outer.mStringGetRentDate = outer.mDatePicker!!.year.toString() + "-0" + month + "-0" + outer.mDatePicker!!.dayOfMonth.toString()
            } else {
                //因為是1-9，補0
                outer.mStringGetRentDate = outer.mDatePicker!!.year.toString() + "-0" + month + "-" + outer.mDatePicker!!.dayOfMonth.toString()
            }
        }


        // Stored on the outer fragment so the Date below can be built from them.
        outer.ryear = outer.mDatePicker!!.year
        outer.rmin = mTimePicker.currentMinute
        outer.rmonth = month
        outer.rday = outer.mDatePicker!!.dayOfMonth
        outer.rhour = mTimePicker.currentHour

        // Year minus 1900 and month minus 1 match the Date constructor's offsets, so month 3
        // becomes index 2.
        outer.mDateRentDate = Date(outer.ryear - 1900, outer.rmonth - 1, outer.rday)


        // Receives hour and minute straight from the picker rather than from rhour and rmin.
        outer.updateRentRimTime(mTimePicker.currentHour, mTimePicker.currentMinute)

        // Closes the dialog last; !! throws if the outer fragment holds no dialog.
        outer.mDialogRentRimDialog!!.dismiss()

    }
}
