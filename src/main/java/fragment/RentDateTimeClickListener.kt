/*
 * Handles the confirm click of the rent date/time dialog. It reads the fragment's mDatePicker and
 * this listener's TimePicker and writes a zero-padded yyyy-MM-dd string to mStringGetRentDate. It
 * copies year, month, day, hour and minute into the fragment's r* fields and builds mDateRentDate.
 * It then passes hour and minute to updateRentRimTime and dismisses the dialog. mDatePicker and
 * mDialogRentRimDialog must be set before the click.
 */
package fragment

import android.view.View
import android.widget.TimePicker

import java.util.Date

class RentDateTimeClickListener internal constructor(private val wise: FragmentTransactionPropertyWise, private val mTimePicker: TimePicker) : View.OnClickListener {

    override fun onClick(v: View) {


        // DatePicker months are zero-based, so adding 1 gives months 1 to 12.
        val mtmonth = wise.mDatePicker!!.month + 1
        val mtyear = wise.mDatePicker!!.year
        val mttmonth = wise.mDatePicker!!.month + 1
        println("Date " + mtyear + "" + mttmonth + wise.mDatePicker!!.dayOfMonth)
        println("Time " + mTimePicker.currentHour + ":" + mTimePicker.currentMinute)

        // Zero-pad single-digit months and days in the yyyy-MM-dd string
        if (mtmonth == 10 || mtmonth == 11 || mtmonth == 12) {
            if (wise.mDatePicker!!.dayOfMonth >= 1 && wise.mDatePicker!!.dayOfMonth <= 9) {
                wise.mStringGetRentDate = "" + mtyear + "-" + mtmonth + "-" + "0" + wise.mDatePicker!!.dayOfMonth
            } else {
                wise.mStringGetRentDate = "" + mtyear + "-" + mtmonth + "-" + wise.mDatePicker!!.dayOfMonth
            }
        } else {
            if (wise.mDatePicker!!.dayOfMonth >= 1 && wise.mDatePicker!!.dayOfMonth <= 9) {
                wise.mStringGetRentDate = "" + mtyear + "-" + "0" + mtmonth + "-" + "0" + wise.mDatePicker!!.dayOfMonth
            } else {
                wise.mStringGetRentDate = "" + mtyear + "-" + "0" + mtmonth + "-" + wise.mDatePicker!!.dayOfMonth
            }
        }

        wise.ryear = wise.mDatePicker!!.year
        wise.rmin = mTimePicker.currentMinute
        wise.rmonth = wise.mDatePicker!!.month + 1
        wise.rday = wise.mDatePicker!!.dayOfMonth
        wise.rhour = mTimePicker.currentHour


        // This Date constructor counts years from 1900 and months from zero, so the stored month
        // is reduced by 1 again. The hour and minute are not included.
        wise.mDateRentDate = Date(wise.ryear - 1900, wise.rmonth - 1, wise.rday)
        wise.updateRentRimTime(mTimePicker.currentHour, mTimePicker.currentMinute)
        wise.mDialogRentRimDialog!!.dismiss()
    }
}
