/*
 * Handles the start-date picker by showing the chosen date in the expense date field and storing
 * it on the owner, both as a Date and as text formatted by df.
 */
package fragment

import android.app.DatePickerDialog
import android.widget.DatePicker
import java.text.DateFormat
import java.util.Calendar

class FragmentTransactionRecurringStartDateListener
(private val calendar: Calendar, private val owner: FragmentTransactionRecurring,
 private val df: DateFormat)

    : DatePickerDialog.OnDateSetListener {
    override fun onDateSet(
        view: DatePicker,
        year: Int,
        monthOfYear: Int,
        dayOfMonth: Int
    ) {
        // Month is zero-based as Calendar expects; hour and minute are zeroed, seconds and
        // milliseconds keep earlier values.
        calendar.set(year, monthOfYear, dayOfMonth, 0, 0)
        owner.binding!!.edtExpenseDateTime!!.setText(df.format(calendar.time))
        owner.task_S_Date = calendar.time
        owner.mStringSDate = df.format(calendar.time)
    }
}
