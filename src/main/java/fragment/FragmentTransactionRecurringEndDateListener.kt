/*
 * Handles the end-date picker by storing the chosen date on the owning fragment, both as a Date
 * and as text formatted by df.
 */
package fragment

import android.app.DatePickerDialog
import android.widget.DatePicker
import android.widget.TextView
import java.text.DateFormat
import java.util.Calendar

class FragmentTransactionRecurringEndDateListener
( private val calendar: Calendar,private val owner: FragmentTransactionRecurring,
  private val df: DateFormat)  : DatePickerDialog.OnDateSetListener {

    override fun onDateSet(view: DatePicker, year: Int, monthOfYear: Int, dayOfMonth: Int) {
        // Month is zero-based as Calendar expects; hour and minute are zeroed, seconds and
        // milliseconds keep earlier values.
        calendar.set(year, monthOfYear, dayOfMonth, 0, 0)
        (owner.binding!!.edtEndBy as TextView).setText(df.format(calendar.time))
        owner.task_E_Date = calendar.time
        owner.mStringEByDate = df.format(calendar.time)
    }
}
