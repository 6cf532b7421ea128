package fragment

import android.app.AlarmManager
import android.app.Dialog
import android.app.PendingIntent
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import pkg.android.rootways.worldofrental.ReminderAlarm
import pkg.android.rootways.worldofrental.databinding.LayoutTransactionBinding

class FragmentTransactionPropertyWise : Fragment(), View.OnKeyListener {

    internal var binding: LayoutTransactionBinding? = null

    // Reminder alarm and choice dialog state
    private var notificationCount: Int = 0
    private var mStringTimeNotification = ""
    private var mContext: Context? = null
    /**
     * The item order here must match the index checks in the frequency dialog. Index 0 to 4 map to
     * "One Time" through "Yearly".
     */
    private var freqarray = arrayOf<CharSequence>("One Time", "Daily", "Weekly", "Monthly", "Yearly")
    private var rimarray = arrayOf<CharSequence>("No Reminder", "Instantly", "An hour before", "A day before", "A week before")
    private var selectFreqIndex = 0
    private var selectRimIndex = 0

    // Date and time fields for the rent section
    private var mStringSDate = ""
    private var mStringGetRentDate = ""
    private var mStringGetRentTime = ""
    private var mStringGetRentRimDate = ""
    private var mStringGetRentRimTime = ""

    private var isRentReminder: Boolean = false

    private var mCalendarCurrentTime: Calendar? = null

    /**
     * Set Current Time
     */
    fun setCurrentTime() {
        mCalendarCurrentTime = Calendar.getInstance()
        val year = mCalendarCurrentTime!!.get(Calendar.YEAR)
        val month = mCalendarCurrentTime!!.get(Calendar.MONTH) + 1
        val date = mCalendarCurrentTime!!.get(Calendar.DATE)

        // Converts to a 12-hour clock. Hour 0 becomes "12 AM", hour 12 stays "12 PM", and hour 15
        // becomes "3 PM".
        var hour = mCalendarCurrentTime!!.get(Calendar.HOUR_OF_DAY)
        val minite = mCalendarCurrentTime!!.get(Calendar.MINUTE)
        var am_pm = "PM"
        if (hour > 12) {
            hour -= 12
        } else if (hour == 0) {
            hour += 12
            am_pm = "AM"
        } else if (hour != 12) {
            am_pm = "AM"
        }

        // Minutes are padded to two digits, so 7 becomes "07" and 42 stays "42".
        var strminite = minite.toString()
        if (minite < 10) {
            strminite = "0$minite"
        }

        // Months 10 to 12 already have two digits, so only months 1 to 9 get a leading "0".
        // Likewise only days 1 to 9 get a "0" below. For example, month 3 and day 5 give "-03-05",
        // and month 11 and day 5 give "-11-05".
        if ((month == 10) or (month == 11) or (month == 12)) {
            if ((date == 9) or (date == 2) or (date == 1) or (date == 3) or
                    (date == 4) or (date == 5) or (date == 6) or
                    (date == 7) or (date == 8)
            ) {
                binding!!.txtRentDataTime.setText("$year-$month-0$date")
                binding!!.txtRentRemindeDate.setText("$year-$month-0$date")
                mStringGetRentTime = "$hour:$strminite $am_pm"
                mStringGetRentDate = "$year-$month-0$date"

                if (isRentReminder) {
                    mStringGetRentRimTime = "$hour:$strminite $am_pm"
                    mStringGetRentRimDate = "$year-$month-0$date"
                } else {
                    // "NA" is stored in both reminder fields when no reminder is set, instead of
                    // leaving them empty.
                    mStringGetRentRimTime = "NA"
                    mStringGetRentRimDate = "NA"
                }

                binding!!.edtExpenseDateTime.setText("$year-$month-0$date")
                mStringSDate = "$year-$month-0$date"
            } else {
                binding!!.txtRentDataTime.setText("$year-$month-$date")
                binding!!.txtRentRemindeDate.setText("$year-$month-$date")
                binding!!.edtExpenseDateTime.setText("$year-$month-$date")
                mStringSDate = "$year-$month-$date"

                mStringGetRentTime = "$hour:$strminite $am_pm"
                mStringGetRentDate = "$year-$month-$date"

                if (isRentReminder) {
                    mStringGetRentRimTime = "$hour:$strminite $am_pm"
                    mStringGetRentRimDate = "$year-$month-$date"
                } else {
                    mStringGetRentRimTime = "NA"
                    mStringGetRentRimDate = "NA"
                }
            }
        } else {
            if ((date == 9) or (date == 2) or (date == 1) or (date == 3) or
                    (date == 4) or (date == 5) or (date == 6) or
                    (date == 7) or (date == 8)
            ) {
                binding!!.txtRentDataTime.setText("$year-0$month-0$date")
                binding!!.txtRentRemindeDate.setText("$year-0$month-0$date")
                mStringGetRentTime = "$hour:$strminite $am_pm"
                mStringGetRentDate = "$year-0$month-0$date"
                binding!!.edtExpenseDateTime.setText("$year-0$month-0$date")
                mStringSDate = "$year-0$month-0$date"
                if (isRentReminder) {
                    mStringGetRentRimTime = "$hour:$strminite $am_pm"
                    mStringGetRentRimDate = "$year-0$month-0$date"
                } else {
                    mStringGetRentRimTime = "NA"
                    mStringGetRentRimDate = "NA"
                }
            } else {
                binding!!.txtRentDataTime.setText("$year-0$month-$date")
                binding!!.txtRentRemindeDate.setText("$year-0$month-$date")
                binding!!.edtExpenseDateTime.setText("$year-0$month-$date")
                mStringSDate = "$year-0$month-$date"
                mStringGetRentTime = "$hour:$strminite $am_pm"
                mStringGetRentDate = "$year-0$month-$date"
                if (isRentReminder) {
                    mStringGetRentRimTime = "$hour:$strminite $am_pm"
                    mStringGetRentRimDate = "$year-0$month-$date"
                } else {
                    mStringGetRentRimTime = "NA"
                    mStringGetRentRimDate = "NA"
                }
            }
        }
    }

    /**
     * Set Notification time based on time selection for rent payment
     *
     * @param mode
     * @param year
     * @param month
     * @param day
     * @param hour
     * @param minite
     */
    fun setReminder(mode: String, year: Int, month: Int, day: Int, hour: Int, minite: Int) {

        if (mode.equals("rent", ignoreCase = true)) {
            // The counter is incremented before it is used as the PendingIntent request code. Each
            // reminder from this instance therefore gets its own code. With FLAG_UPDATE_CURRENT,
            // reusing a code would replace the extras of the earlier pending alarm.
            notificationCount++
            mStringTimeNotification = "$year-$month-$day $hour-$minite"
            println("Sett DAteTiem $mStringTimeNotification")

            // The date parts are joined without padding, so month 3 gives "3" rather than "03".
            // The default lenient parser still accepts this. The string carries no AM/PM marker.
            val sdf = SimpleDateFormat("yyyy-MM-dd hh-mm")
            var date: Date? = null
            try {
                date = sdf.parse(mStringTimeNotification)
            } catch (e: ParseException) {
                e.printStackTrace()
            }
            // If parsing fails, the exception is only printed, date stays null, and this line
            // throws.
            val mTime = date!!.time

            val myAM = mContext!!.getSystemService(Context.ALARM_SERVICE) as AlarmManager
            val myIntent = Intent(mContext, ReminderAlarm::class.java)
            myIntent.putExtra("Name", "Rent Reminder: $mStringGetPName")
            // The rent amount is read into the extra here, before the field is cleared below.
            // Reversing that order would send an empty amount.
            myIntent.putExtra("Description", mStringTenantName + " - " + binding!!.edtRentAmount.text.toString().trim { it <= ' ' }
            )
            myIntent.putExtra("NotifyCount", notificationCount)
            val pendingIntent = PendingIntent.getBroadcast(mContext, notificationCount, myIntent, PendingIntent.FLAG_UPDATE_CURRENT)

            // RTC_WAKEUP takes wall-clock milliseconds from the parsed date and wakes the device
            // when the alarm fires.
            myAM.set(AlarmManager.RTC_WAKEUP, mTime, pendingIntent)
            binding!!.edtRentAmount.setText("")
        }
    }

    /**
     * Show Dialog (Freq)
     *
     * @return
     */
    fun onCreateDialogSingleChoice(type: String): Dialog {
        //Initialize the Alert Dialog
        val builder = AlertDialog.Builder(activity!!)

        builder.setTitle("Select Frequncy Type")
                .setSingleChoiceItems(freqarray, selectFreqIndex
                ) { di, which ->
                    setSelectFreqIndex(which)
                    // The choice is stored as soon as an item is tapped. Cancel does not undo it,
                    // and only Ok updates the button.
                    if (selectFreqIndex == 0) {
                        if (type.equals("rent", ignoreCase = true)) {
                            setMStringGetRentFreqType("One Time")
                        }
                    } else if (selectFreqIndex == 1) {
                        if (type.equals("rent", ignoreCase = true)) {
                            setMStringGetRentFreqType("Daily")
                        }
                    } else if (selectFreqIndex == 2) {
                        if (type.equals("rent", ignoreCase = true)) {
                            setMStringGetRentFreqType("Weekly")
                        }
                    } else if (selectFreqIndex == 3) {
                        if (type.equals("rent", ignoreCase = true)) {
                            setMStringGetRentFreqType("Monthly")
                        }
                    } else if (selectFreqIndex == 4) {
                        if (type.equals("rent", ignoreCase = true)) {
                            setMStringGetRentFreqType("Yearly")
                        }
                    }
                }.setPositiveButton("Ok") { dialog: DialogInterface?, which: Int ->
                    when {
                        type.equals("rent", ignoreCase = true) -> {
                            // A one-time frequency is shown on the button as "No".
                            if (mStringGetRentFreqType == "One Time") {
                                binding!!.btnRentFrequencyType.setText("No")
                            } else {
                                binding!!.btnRentFrequencyType.setText(mStringGetRentFreqType)
                            }
                        }
                    }
                }
                .setNegativeButton("Cancel") { dialog: DialogInterface?, which: Int -> }

        //Create the alert dialog
        return builder.create()

    }

    /**
     * Show Dialog Reminder
     *
     * @return
     */
    fun onCreateDialogSingleChoiceReminder(type: String): Dialog {
        //Initialize the Alert Dialog
        val builder = AlertDialog.Builder(activity!!)

        builder.setTitle("Select Reminder Type")
                .setSingleChoiceItems(rimarray, selectRimIndex
                ) { di, which ->
                    setSelectFreqIndex(which)
                    if (selectFreqIndex == 0) {
                        if (type.equals("rent", ignoreCase = true)) {
                            setMStringGetRentRimType("None")
                        }
                    } else if (selectFreqIndex == 1) {
                        if (type.equals("rent", ignoreCase = true)) {
                            setMStringGetRentRimType("Instant")
                        }
                    } else if (selectFreqIndex == 2) {
                        if (type.equals("rent", ignoreCase = true)) {
                            setMStringGetRentRimType("Hour")
                        }
                    } else if (selectFreqIndex == 3) {
                        if (type.equals("rent", ignoreCase = true)) {
                            setMStringGetRentRimType("Day")
                        }
                    } else if (selectFreqIndex == 4) {
                        if (type.equals("rent", ignoreCase = true)) {
                            setMStringGetRentRimType("Week")

                        }
                    }
                }.setPositiveButton("Ok") { dialog: DialogInterface?, which: Int ->
                    when {
                        type.equals("rent", ignoreCase = true) -> {
                            // "None" is shown on the button as "No". Every other reminder type is
                            // shown as stored.
                            if (mStringGetRentRimType == "None") {
                                binding!!.btnRentReminder.setText("No")
                            } else {
                                binding!!.btnRentReminder.setText(mStringGetRentRimType)
                            }
                        }
                    }
                }
                .setNegativeButton("Cancel") { dialog: DialogInterface?, which: Int -> }
        //Create the alert dialog
        return builder.create()
    }

    /**
     * Update Time Payment Selection
     *
     * @param hours
     * @param mins
     */
    internal fun updateRentRimTime(hours: Int, mins: Int) {
        var hours = hours
        var timeSet = "PM"
        // Same 12-hour conversion as setCurrentTime. For example, 0:05 gives "12:05 AM" and 12:30
        // gives "12:30 PM".
        if (hours > 12) {
            hours -= 12
            timeSet = "PM"
        } else if (hours == 0) {
            hours += 12
            timeSet = "AM"
        } else if (hours == 12) {
            timeSet = "PM"
        } else {
            timeSet = "AM"
        }


        var minutes = ""
        // Pads the minutes so that 5 becomes "05".
        if (mins < 10) {
            minutes = "0$mins"
        } else {
            minutes = mins.toString()
        }

        val aTime = "$hours:$minutes $timeSet"
        mStringGetRentTime = aTime
        binding!!.txtRentDataTime.setText(mStringGetRentDate)
    }

    /**
     * These names live in the companion object, so every instance of this fragment shares one
     * value.
     */
    companion object {
        private var mStringTenantName: String? = null
        private var mStringGetPName: String? = null
    }
}
