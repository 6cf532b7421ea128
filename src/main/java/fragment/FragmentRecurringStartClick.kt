/*
 * Handles the click that confirms the start date in the recurring fragment's date-and-time dialog,
 * writing the start-side fields. It formats mDatePicker's date as yyyy-MM-dd into
 * fragment.mStringSDate and copies the date plus the TimePicker's hour and minute into ryear,
 * rmonth, rday, rhour and rmin. It then rebuilds mDateRentDate, writes the text to
 * edtExpenseDateTime and closes mDialogRentRimDialog. The end-by handler also writes
 * mDateRentDate, so that field holds whichever date was confirmed last.
 */
package fragment

import android.annotation.SuppressLint
import android.view.View
import android.widget.TimePicker

import java.util.Date

class FragmentRecurringStartClick(
    private val fragment: FragmentRecurring,
    private val mTimePicker: TimePicker
) :
    View.OnClickListener {

    @SuppressLint("SetTextI18n")
    override fun onClick(v: View) {
        // The picker's month is 0-based, so December arrives as 11 and becomes 12.
        val month: Int=fragment.mDatePicker!!.month + 1
        val year: Int=fragment.mDatePicker!!.year;
        System.out.println("Date " + year + (fragment.mDatePicker!!.month + 1) + fragment.mDatePicker!!.getDayOfMonth())
        System.out.println("Time " + mTimePicker.currentHour + ":" + mTimePicker.currentMinute)
        // Build a yyyy-MM-dd string, zero-padding single-digit months and days
        if ((month == 10) or (month == 11) or (month == 12)){
            // Two-digit months are left as they are, and single-digit days are padded: October 7,
            // 2023 gives 2023-10-07.
            if((fragment.mDatePicker!!.getDayOfMonth() == 1) or (fragment.mDatePicker!!.getDayOfMonth() == 2) or (fragment.mDatePicker!!.getDayOfMonth() == 3) or (fragment.mDatePicker!!.getDayOfMonth() == 4)
                or (fragment.mDatePicker!!.getDayOfMonth() == 5) or (fragment.mDatePicker!!.getDayOfMonth() == 6) or (fragment.mDatePicker!!.getDayOfMonth() == 7)or (fragment.mDatePicker!!.getDayOfMonth() == 8)
                or (fragment.mDatePicker!!.getDayOfMonth() == 9)){
                fragment.mStringSDate = fragment.mDatePicker!!.getYear().toString()+"-"+month+"-0"+fragment.mDatePicker!!.getDayOfMonth().toString();
            }else{
                fragment.mStringSDate = fragment.mDatePicker!!.getYear().toString()+"-"+month+"-"+fragment.mDatePicker!!.getDayOfMonth().toString();
            }
        }else{
            // Here both month and day are padded: January 9, 2024 gives 2024-01-09, while January
            // 19 takes the else branch and gives 2024-01-19.
            if((fragment.mDatePicker!!.getDayOfMonth() == 1) or (fragment.mDatePicker!!.getDayOfMonth() == 2) or (fragment.mDatePicker!!.getDayOfMonth() == 3) or (fragment.mDatePicker!!.getDayOfMonth() == 4)
                or (fragment.mDatePicker!!.getDayOfMonth() == 5) or (fragment.mDatePicker!!.getDayOfMonth() == 6) or (fragment.mDatePicker!!.getDayOfMonth() == 7)or (fragment.mDatePicker!!.getDayOfMonth() == 8)
                or (fragment.mDatePicker!!.getDayOfMonth() == 9)){
                fragment.mStringSDate = fragment.mDatePicker!!.getYear().toString()+"-0"+month+"-0"+fragment.mDatePicker!!.getDayOfMonth().toString()
            }else{
                fragment.mStringSDate = fragment.mDatePicker!!.getYear().toString()+"-0"+month+"-"+fragment.mDatePicker!!.getDayOfMonth().toString()
            }
        }
        fragment.ryear = fragment.mDatePicker!!.year
        fragment.rmin = mTimePicker.currentMinute.toInt()
        fragment.rmonth = month
        fragment.rday = fragment.mDatePicker!!.getDayOfMonth()
        fragment.rhour = mTimePicker.currentHour.toInt()
        // Subtracting 1900 from the year and 1 from the month matches the deprecated
        // java.util.Date constructor. The time of day stays at midnight even though rhour and rmin
        // were just read.
        fragment.mDateRentDate = Date((fragment.ryear - 1900), (fragment.rmonth - 1), (fragment.rday))
        fragment.binding!!.edtExpenseDateTime!!.setText(fragment.mStringSDate)

        fragment.mDialogRentRimDialog!!.dismiss()
    }
}
