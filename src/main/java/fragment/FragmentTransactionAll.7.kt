package fragment

import android.app.Dialog
import android.app.ProgressDialog
import android.view.KeyEvent
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import customprogress.CustomProgressDialog
import java.util.Calendar
import pkg.android.rootways.worldofrental.R
import pkg.android.rootways.worldofrental.databinding.LayoutTransactionBinding

/**
 * Fragment for a rent entry. It also acts as the key listener for its edit fields. Every binding!!
 * access assumes the view binding is set, so these methods must only run while the view exists.
 */
class FragmentTransactionAll : Fragment(), View.OnKeyListener {
    private var selectFreqIndex = 0
    private var selectRimIndex = 0
    private var mStringGetRentDate: String? = null
    private var mStringGetRentTime: String? = null
    private var mStringGetRentRimDate: String? = null
    private var mStringGetRentRimTime: String? = null
    private var mStringSDate: String? = null
    var binding: LayoutTransactionBinding? = null
    private var mCalendarCurrentTime: Calendar? = null
    private var mCustomProgressDialog: CustomProgressDialog? = null
    private var mProgressDialog: ProgressDialog? = null

    private var isRentReminder: Boolean = false

    private var freqarray: Array<CharSequence> = arrayOf()

    private var rimarray: Array<CharSequence> = arrayOf()

    // Fills the date fields with today's date (month and day zero-padded) and
    // stores the current time in 12-hour form.
    fun setCurrentTime() {
        mCalendarCurrentTime = Calendar.getInstance()
        val yy: Int = mCalendarCurrentTime!![Calendar.YEAR]
        // Calendar.MONTH counts from 0, so adding 1 gives 1 to 12 for the date strings.
        val m: Int = mCalendarCurrentTime!![Calendar.MONTH] + 1
        val d: Int = mCalendarCurrentTime!![Calendar.DATE]
        val h: Int = mCalendarCurrentTime!![Calendar.HOUR_OF_DAY]
        val n: Int = mCalendarCurrentTime!![Calendar.MINUTE]
        var hours = h

        var ap = "AM"
        // Converts to 12-hour form. Hour 0 becomes 12 AM, 12 stays 12 PM, and 13 to 23 become 1 to
        // 11 PM.
        ap = if (hours > 12) {
            hours -= 12
            "PM"
        } else if (hours == 0) {
            hours += 12
            "AM"
        } else if (hours == 12) {
            "PM"
        } else {
            "AM"
        }
        var minutes: String? = null
        // Pads minutes to two digits, so minute 7 is written as "07".
        minutes = if (n < 10) "0$n" else n.toString()
        // Months 10 to 12 already have two digits. Every other branch prefixes the month with "0",
        // so month 3 becomes "03".
        if (m == 10 || m == 11 || m == 12) {
            // Days 1 to 9 get a leading "0". For example, month 3 and day 5 give "-03-05", while
            // month 11 and day 20 give "-11-20".
            if (d == 9 || d == 2 || d == 1 || d == 3 || d == 4 || d == 5 || d == 6 || d == 7 || d == 8) {
                binding!!.txtRentDataTime.setText("$yy-$m-0$d")
                binding!!.txtRentRemindeDate.setText("$yy-$m-0$d")
                mStringGetRentTime = "$hours:$minutes $ap"
                mStringGetRentDate = "$yy-$m-0$d"
                // When no reminder is active, the reminder date and time are stored as the literal
                // "NA".
                if (isRentReminder
                ) {
                    mStringGetRentRimTime = "$hours:$minutes $ap"
                    mStringGetRentRimDate = "$yy-$m-0$d"
                } else {
                    mStringGetRentRimTime = "NA"
                    mStringGetRentRimDate = "NA"
                }
                binding!!.edtExpenseDateTime.setText("$yy-$m-0$d")
                mStringSDate = "$yy-$m-0$d"
            } else {
                binding!!.txtRentDataTime.setText("$yy-$m-$d")
                binding!!.txtRentRemindeDate.setText("$yy-$m-$d")
                binding!!.edtExpenseDateTime.setText("$yy-$m-$d")
                mStringSDate = "$yy-$m-$d"
                mStringGetRentTime = "$hours:$minutes $ap"
                mStringGetRentDate = "$yy-$m-$d"
                if (isRentReminder) {
                    mStringGetRentRimTime = "$hours:$minutes $ap"
                    mStringGetRentRimDate = "$yy-$m-$d"
                } else {

                    mStringGetRentRimTime = "NA"
                    mStringGetRentRimDate = "NA"
                }
            }
        } else {
            if (d == 9 || d == 2 || d == 1 || d == 3 || d == 4 || d == 5 || d == 6 || d == 7 || d == 8) {
                binding!!.txtRentDataTime.setText("$yy-0$m-0$d")
                binding!!.txtRentRemindeDate.setText("$yy-0$m-0$d")
                mStringGetRentTime = "$hours:$minutes $ap"
                mStringGetRentDate = "$yy-0$m-0$d"
                binding!!.edtExpenseDateTime.setText("$yy-0$m-0$d")
                mStringSDate = "$yy-0$m-0$d"
                if (isRentReminder) {
                    mStringGetRentRimTime = "$hours:$minutes $ap"
                    mStringGetRentRimDate = "$yy-0$m-0$d"
                } else {
                    mStringGetRentRimTime = "NA"
                    mStringGetRentRimDate = "NA"
                }
            } else {
                binding!!.txtRentDataTime.setText("$yy-0$m-$d")
                binding!!.txtRentRemindeDate.setText("$yy-0$m-$d")
                binding!!.edtExpenseDateTime.setText("$yy-0$m-$d")
                mStringSDate = "$yy-0$m-$d"
                mStringGetRentTime = "$hours:$minutes $ap"
                mStringGetRentDate = "$yy-0$m-$d"
                if (isRentReminder) {
                    mStringGetRentRimTime = "$hours:$minutes $ap"
                    mStringGetRentRimDate = "$yy-0$m-$d"
                } else {
                    mStringGetRentRimTime = "NA"
                    mStringGetRentRimDate = "NA"
                }
            }
        }
    }

    /**
     * Builds the frequency picker. The list starts on selectFreqIndex. Choosing an item changes
     * the stored frequency only when type is "rent", compared without regard to case.
     */
    fun onCreateDialogSingleChoice(type: String): Dialog {

        // Use the Builder class for convenient dialog construction
        val builder: AlertDialog.Builder = AlertDialog.Builder(activity!!)
        builder.setTitle("Select Frequncy Type")
            .setSingleChoiceItems(
                freqarray,
                selectFreqIndex
            ) { dialog, which ->
                setSelectFreqIndex(which)
                // Index order must match freqarray: 0 One Time, 1 Daily, 2 Weekly, 3 Monthly, 4
                // Yearly.
                if (getSelectFreqIndex() == 0) {
                    if (type.equals("rent", ignoreCase = true)) {
                        setMStringGetRentFreqType("One Time")
                    }
                } else if (getSelectFreqIndex() == 1) {
                    if (type.equals("rent", ignoreCase = true)) {
                        setMStringGetRentFreqType("Daily")
                    }
                } else if (getSelectFreqIndex() == 2) {
                    if (type.equals("rent", ignoreCase = true)) {
                        setMStringGetRentFreqType("Weekly")
                    }
                } else if (getSelectFreqIndex() == 3) {
                    if (type.equals("rent", ignoreCase = true)) {
                        setMStringGetRentFreqType("Monthly")
                    }
                } else if (getSelectFreqIndex() == 4) {
                    if (type.equals("rent", ignoreCase = true)) {
                        setMStringGetRentFreqType("Yearly")
                    }
                }
            }
            .setPositiveButton(
                "Ok"
            ) { dialog, which ->
                if (type.equals("rent", ignoreCase = true)) {
                    binding!!.txtRentFrequencyType.text = mStringGetRentFreqType
                    // Index 0 (One Time) leaves the rent time as it is. Any other frequency
                    // recomputes it.
                    if (selectFreqIndex != 0) {
                        updateRentRimTime(hoursForRentReminder, minutesForRentReminder)
                    }
                }
            }
            .setNegativeButton(
                "Cancel"
            ) { dialog, which -> // Cancel Action
            }
        return builder.create()
    }

    /**
     * Builds the reminder picker. Items map to None, Instant, Hour, Day and Week by index, in that
     * order.
     */
    fun onCreateDialogSingleChoiceReminder(type: String): Dialog {

        // Use the Builder class for convenient dialog construction
        val builder: AlertDialog.Builder = AlertDialog.Builder(activity!!)
        builder.setTitle("Select Reminder Type")
            .setSingleChoiceItems(
                rimarray,
                selectRimIndex
            ) { dialog, which ->
                setSelectFreqIndex(which)
                if (getSelectFreqIndex() == 0) {
                    if (type.equals("rent", ignoreCase = true)) {
                        setMStringGetRentRimType("None")
                    }
                } else if (getSelectFreqIndex() == 1) {
                    if (type.equals("rent", ignoreCase = true)) {
                        setMStringGetRentRimType("Instant")
                    }
                } else if (getSelectFreqIndex() == 2) {
                    if (type.equals("rent", ignoreCase = true)) {
                        setMStringGetRentRimType("Hour")
                    }
                } else if (getSelectFreqIndex() == 3) {
                    if (type.equals("rent", ignoreCase = true)) {
                        setMStringGetRentRimType("Day")
                    }
                } else if (getSelectFreqIndex() == 4) {
                    if (type.equals("rent", ignoreCase = true)) {
                        setMStringGetRentRimType("Week")
                    }
                }
            }
            .setPositiveButton(
                "Ok"
            ) { dialog, which ->
                if (type.equals("rent", ignoreCase = true)) {
                    binding!!.txtRentReminderType.text = mStringGetRentRimType

                    // Each confirmation flips isRentReminder. Only the switch from off to on
                    // updates the reminder views and the time.
                    if (isRentReminder) {
                        isRentReminder = false
                    } else {
                        isRentReminder = true
                        binding!!.llReminderButton.visibility = View.VISIBLE

                        // Index 0 hides the reminder date row. Index 1 also copies the rent date
                        // into the reminder date field.
                        if (selectRimIndex == 0) {
                            binding!!.llReminderDate.visibility = View.GONE
                        } else if (selectRimIndex == 1) {
                            binding!!.llReminderDate.visibility = View.VISIBLE
                            binding!!.txtRentRemindeDate.text = binding!!.txtRentDataTime.getText()

                            // mCalendarCurrentTime is set only by setCurrentTime. That method must
                            // run before this dialog is confirmed, or the !! throws.
                            val HOUR_OF_DAY_24 =
                                mCalendarCurrentTime!![Calendar.HOUR_OF_DAY]
                            val MINUTE = mCalendarCurrentTime!![Calendar.MINUTE]
                            updateRentRimTime(HOUR_OF_DAY_24, MINUTE)
                        } else {
                            binding!!.llReminderDate.visibility = View.VISIBLE
                            val HOUR_OF_DAY_24 =
                                mCalendarCurrentTime!![Calendar.HOUR_OF_DAY]
                            val MINUTE = mCalendarCurrentTime!![Calendar.MINUTE]
                            updateRentRimTime(HOUR_OF_DAY_24, MINUTE)
                        }


                        // A count of "0" or an empty count is replaced with "1" when the reminder
                        // is turned on.
                        if (binding!!.btnRentCount.text.equals("0") ||
                            binding!!.btnRentCount.text.equals("") ||
                            binding!!.btnRentCount.text.isEmpty()
                        ) {
                            binding!!.btnRentCount.text = "1"
                        }
                    }
                }
            }
            .setNegativeButton(
                "Cancel"
            ) { dialog, which -> // Cancel Action
            }
        return builder.create()
    }

    // Converts a 24-hour time to "h:mm AM/PM" and stores it as the rent time.
    fun updateRentRimTime(hours: Int, mins: Int) {
        var hours = hours
        var timeSet = ""
        // Same 12-hour rule as setCurrentTime. For example, (0, 5) gives "12:05 AM" and (13, 30)
        // gives "1:30 PM".
        if (hours > 12) {
            hours -= 12
            timeSet = "PM"
        } else if (hours == 0) {
            hours += 12
            timeSet = "AM"
        } else if (hours == 12) timeSet = "PM" else timeSet = "AM"
        var minutes = ""
        minutes = if (mins < 10) "0$mins" else mins.toString()

        val aTime: String = "$hours:$minutes $timeSet"
        mStringGetRentTime = aTime
        binding!!.txtRentDataTime.setText(mStringGetRentDate)

    }

    /**
     * Only the back key on release is handled here. Every other key returns false, so normal
     * handling continues.
     */
    override fun onKey(v: View, keyCode: Int, event: KeyEvent): Boolean {
        if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.action == KeyEvent.ACTION_UP)) {
            when (v.id) {
                R.id.edt_rent_amount -> {
                    // The root must be focusable in touch mode for requestFocus to take focus away
                    // from the edit field.
                    binding!!.root.isFocusableInTouchMode = true
                    binding!!.root.requestFocus()
                    backKeyAction()
                    // Returns false so the back event still reaches its default handling after
                    // backKeyAction.
                    return false
                }
                R.id.edt_rent_note -> {
                    binding!!.root.isFocusableInTouchMode = true
                    binding!!.root.requestFocus()
                    backKeyAction()
                    return false
                }
                R.id.edt_tax_amount -> {
                    binding!!.root.isFocusableInTouchMode = true
                    binding!!.root.requestFocus()
                    backKeyAction()
                    return false
                }
                else -> {
                    // The back release is consumed for any view other than the three listed
                    // fields.
                    return true
                }
            }
        }
        return false
    }

    override fun onPause() {
        super.onPause()
        // The progress dialog is dismissed only when both dialog fields are non-null.
        if (mCustomProgressDialog != null && mProgressDialog != null) {
            mProgressDialog!!.dismiss()
        }
        println("Pause Income")
    }
}
