/*
 * Turns the date and time a user picks into the rent date held by FragmentPropertyTIMET. The date
 * comes from the owner's own date picker, and the time comes from the picker passed in. The date
 * is formatted as zero-padded yyyy-MM-dd text and stored in a companion field, so it is shared by
 * every instance rather than held per fragment. The raw parts are copied into the owner's fields
 * and also turned into a Date. Last, the owner gets the time and its dialog is closed.
 */
package fragment

import android.view.View
import android.widget.TimePicker
import fragment.FragmentPropertyTIMET.Companion.mStringGetRentDate
import java.util.Date

class RentDateClickListener(fragmentPropertyTIMET: FragmentPropertyTIMET,timePicker: TimePicker) :
    View.OnClickListener {
    val owner: FragmentPropertyTIMET = fragmentPropertyTIMET
    val timePicker: TimePicker = timePicker
    override fun onClick(v: View) {
        // Reads the owner's date picker, which must be set before a click, or the non-null
        // assertion throws.
        var month: Int = owner.mDatePicker!!.getMonth() + 1

        println("Date " + owner.mDatePicker!!.year + (owner.mDatePicker!!.getMonth() + 1) + owner.mDatePicker!!.dayOfMonth)
        println("Time " + timePicker.getCurrentHour() + ":" + timePicker.getCurrentMinute())

        // Build a yyyy-MM-dd date, zero-padding single-digit months and days
        if (month == 10
            || month == 11
            || month == 12
        ) {
            if (owner.mDatePicker!!.dayOfMonth == 1
                || owner.mDatePicker!!.dayOfMonth == 2
                || owner.mDatePicker!!.dayOfMonth == 3
                || owner.mDatePicker!!.dayOfMonth == 4
                || owner.mDatePicker!!.dayOfMonth == 5
                || owner.mDatePicker!!.dayOfMonth == 6
                || owner.mDatePicker!!.dayOfMonth == 7
                || owner.mDatePicker!!.dayOfMonth == 8
                || owner.mDatePicker!!.dayOfMonth == 9
            ) {
                // The result goes to the companion-level field, not to an owner instance field.
                mStringGetRentDate =
                    owner.mDatePicker!!.year.toString() + "-" + month + "-0" + owner.mDatePicker!!.dayOfMonth
            } else {
                mStringGetRentDate =
                    owner.mDatePicker!!.year.toString() + "-" + month + "-" + owner.mDatePicker!!.dayOfMonth
            }
        } else {
            if (owner.mDatePicker!!.dayOfMonth == 1
                || owner.mDatePicker!!.dayOfMonth == 2
                || owner.mDatePicker!!.dayOfMonth == 3
                || owner.mDatePicker!!.dayOfMonth == 4
                || owner.mDatePicker!!.dayOfMonth == 5
                || owner.mDatePicker!!.dayOfMonth == 6
                || owner.mDatePicker!!.dayOfMonth == 7
                || owner.mDatePicker!!.dayOfMonth == 8
                || owner.mDatePicker!!.dayOfMonth == 9
            ) {
                // For months below 10 both parts are padded; for example, a picker month index of
                // 0 with day 9 gives "-01-09".
                mStringGetRentDate =
                    owner.mDatePicker!!.year.toString() + "-0" + month + "-0" + owner.mDatePicker!!.dayOfMonth
            } else {
                mStringGetRentDate =
                    owner.mDatePicker!!.year.toString() + "-0" + month + "-" + owner.mDatePicker!!.dayOfMonth
            }
        }
        owner.ryear = owner.mDatePicker!!.year
        owner.rmin = timePicker.getCurrentMinute()
        owner.rmonth = month
        owner.rday = owner.mDatePicker!!.dayOfMonth
        owner.rhour = timePicker.getCurrentHour()
        // The Date constructor takes years since 1900 and a zero-based month, so the stored values
        // are converted back; the time of day is not included.
        owner.mDateRentDate = Date(owner.ryear - 1900,owner.rmonth - 1,owner.rday)
        // Runs after the rent fields and Date are set, so the owner sees the new date together
        // with the time.
        owner.updateRentRimTime(timePicker.getCurrentHour(), timePicker.getCurrentMinute())
        owner.mDialogRentRimDialog!!.dismiss()
    }
}
