/*
 * Handles the click that confirms the end-by date in the recurring fragment's date-and-time
 * dialog. It reads the fragment's shared mDatePicker and the TimePicker passed in, and formats the
 * date as yyyy-MM-dd into fragment.mStringEByDate. It shows that text in edtEndBy and copies year,
 * month, day, hour and minute into the fragment's ryeare, rmonthe, rdaye, rhoure and rmine fields.
 * It then rebuilds fragment.mDateRentDate from those fields and dismisses mDialogRentRimDialog.
 * mDatePicker, binding, edtEndBy and the dialog must all be non-null when the click arrives, or
 * the !! calls throw.
 */
package fragment

import android.annotation.SuppressLint
import android.view.View
import android.widget.TimePicker

import java.util.Date

/**
 * Holds the owning FragmentRecurring, which receives every result, and the dialog's TimePicker,
 * which is only read for hour and minute.
 */
class FragmentRecurringEndByClick(
    private val fragment: FragmentRecurring,
    private val mTimePicker: TimePicker
) :
    View.OnClickListener {
    @SuppressLint("SetTextI18n")
    override fun onClick(v: View) {
        // DatePicker months run from 0 to 11, so one is added: March comes back as 2 and becomes
        // 3.
        val month: Int = fragment.mDatePicker!!.month + 1
        val year: Int = fragment.mDatePicker!!.year
        System.out.println("Date " + year + (fragment.mDatePicker!!.month + 1) + fragment.mDatePicker!!.getDayOfMonth())
        System.out.println("Time " + mTimePicker.currentHour + ":" + mTimePicker.currentMinute)
        // Build a yyyy-MM-dd string, zero-padding single-digit months and days
        if ((month == 10) or (month == 11) or (month == 12)) {
            // In October to December the month needs no padding, and only days 1 to 9 get a
            // leading zero: day 5 of month 11 in 2024 gives 2024-11-05.
            if ((fragment.mDatePicker!!.getDayOfMonth() == 1) or (fragment.mDatePicker!!.getDayOfMonth() == 2) or (fragment.mDatePicker!!.getDayOfMonth() == 3) or (fragment.mDatePicker!!.getDayOfMonth() == 4) or (fragment.mDatePicker!!.getDayOfMonth() == 5) or (fragment.mDatePicker!!.getDayOfMonth() == 6) or (fragment.mDatePicker!!.getDayOfMonth() == 7) or (fragment.mDatePicker!!.getDayOfMonth() == 8) or (fragment.mDatePicker!!.getDayOfMonth() == 9)
            ) {
                fragment.mStringEByDate =
                    fragment.mDatePicker!!.getYear().toString() + "-" + month + "-0" + fragment.mDatePicker!!.getDayOfMonth()
                    .toString()
            } else {
                fragment.mStringEByDate =
                    fragment.mDatePicker!!.getYear().toString() + "-" + month + "-" + fragment.mDatePicker!!.getDayOfMonth()
                    .toString()
            }
        } else {
            // Months 1 to 9 always take a 0 before the month: March 5, 2024 gives 2024-03-05, and
            // March 15 gives 2024-03-15.
            if ((fragment.mDatePicker!!.getDayOfMonth() == 1) or (fragment.mDatePicker!!.getDayOfMonth() == 2) or (fragment.mDatePicker!!.getDayOfMonth() == 3) or (fragment.mDatePicker!!.getDayOfMonth() == 4) or (fragment.mDatePicker!!.getDayOfMonth() == 5) or (fragment.mDatePicker!!.getDayOfMonth() == 6) or (fragment.mDatePicker!!.getDayOfMonth() == 7) or (fragment.mDatePicker!!.getDayOfMonth() == 8) or (fragment.mDatePicker!!.getDayOfMonth() == 9)
            ) {
                fragment.mStringEByDate =
                    fragment.mDatePicker!!.getYear().toString() + "-0" + month + "-0" + fragment.mDatePicker!!.getDayOfMonth()
                    .toString()
            } else {
                fragment.mStringEByDate =
                    fragment.mDatePicker!!.getYear().toString() + "-0" + month + "-" + fragment.mDatePicker!!.getDayOfMonth()
                    .toString()
            }
        }


        fragment.binding!!.edtEndBy!!.setText(fragment.mStringEByDate)
        fragment.ryeare = fragment.mDatePicker!!.year
        fragment.rmine = mTimePicker.currentMinute.toInt()
        fragment.rmonthe = month
        fragment.rdaye = fragment.mDatePicker!!.getDayOfMonth()
        fragment.rhoure = mTimePicker.currentHour.toInt()
        // The deprecated Date constructor counts years from 1900 and months from 0, so both
        // offsets are undone: 2024 and month 3 become 124 and 2, which is March. Hour and minute
        // are stored above but not passed here, so the Date sits at local midnight.
        fragment.mDateRentDate = Date((fragment.ryeare - 1900), (fragment.rmonthe - 1), (fragment.rdaye))
        fragment.mDialogRentRimDialog!!.dismiss()
    }
}
