package fragment

import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import java.util.Calendar
import pkg.android.rootways.worldofrental.databinding.LayoutTransactionRecurringBinding

/**
 * Fills the default rent, reminder, start and end-by dates for the recurring transaction form from
 * the device clock.
 */
class FragmentTransactionRecurring : Fragment(), View.OnKeyListener {

    /**
     * setCurrentTime dereferences this with !!, so it may only be called while the view binding is
     * set, or it throws NullPointerException.
     */
    internal var binding: LayoutTransactionRecurringBinding? = null

    /**
     * These hold the end-by date's parts, with em zero-based as Calendar.MONTH returns it.
     */
    private var ed: Int = 0
    private var em: Int = 0
    private var ey: Int = 0
    /**
     * Read when setCurrentTime runs, so it must be set first. When false, both reminder strings
     * become "NA".
     */
    private var isRentReminder = false
    /**
     * After setCurrentTime this holds the time one month ahead, not the current time, because the
     * calendar is shifted in place.
     */
    private var mCalendarCurrentTime: Calendar? = null

    private var date = ""
    private var mStringSDate = ""

    private var mStringGetRentDate = ""
    private var mStringGetRentTime = ""
    private var mStringGetRentRimDate = ""

    private var mStringGetRentRimTime = ""
    private var mStringEByDate = ""

    /**
     * Today's fields are read before the calendar is moved forward a month. Reading them after the
     * add would give next month's values.
     */
    fun setCurrentTime() {

        mCalendarCurrentTime = Calendar.getInstance()

        val Year = mCalendarCurrentTime!!.get(Calendar.YEAR)
        // Calendar.MONTH counts from 0, so adding 1 gives 1 to 12 for display. For example,
        // January gives 0 + 1 = 1.
        val MonthOfYear = mCalendarCurrentTime!!.get(Calendar.MONTH) + 1
        val DayOfMonth = mCalendarCurrentTime!!.get(Calendar.DAY_OF_MONTH)
        // Calendar.HOUR is the 12-hour field, with midnight and noon reported as 0. The hour 0 is
        // shown as 12 below.
        var Hour = mCalendarCurrentTime!!.get(Calendar.HOUR)
        val Minute = mCalendarCurrentTime!!.get(Calendar.MINUTE)

        // End-by date defaults to one month ahead
        mCalendarCurrentTime!!.add(Calendar.MONTH, 1)
        ey = mCalendarCurrentTime!!.get(Calendar.YEAR)
        // Unlike MonthOfYear, no 1 is added here, so em stays zero-based.
        em = mCalendarCurrentTime!!.get(Calendar.MONTH)
        ed = mCalendarCurrentTime!!.get(Calendar.DAY_OF_MONTH) + 1
        if (mCalendarCurrentTime!!.get(Calendar.MONTH) + 1 == 9 || mCalendarCurrentTime!!.get(Calendar.MONTH) + 1 == 10 || mCalendarCurrentTime!!.get(Calendar.MONTH) + 1 == 11) {
            if (mCalendarCurrentTime!!.get(Calendar.DAY_OF_MONTH) == 1 || mCalendarCurrentTime!!.get(Calendar.DAY_OF_MONTH) == 2 || mCalendarCurrentTime!!.get(Calendar.DAY_OF_MONTH) == 3 || mCalendarCurrentTime!!.get(Calendar.DAY_OF_MONTH) == 4 || mCalendarCurrentTime!!.get(Calendar.DAY_OF_MONTH) == 5 || mCalendarCurrentTime!!.get(Calendar.DAY_OF_MONTH) == 6 || mCalendarCurrentTime!!.get(Calendar.DAY_OF_MONTH) == 7 || mCalendarCurrentTime!!.get(Calendar.DAY_OF_MONTH) == 8 || mCalendarCurrentTime!!.get(Calendar.DAY_OF_MONTH) == 9) {
                mStringEByDate = mCalendarCurrentTime!!.get(Calendar.YEAR).toString() + "-" + mCalendarCurrentTime!!.get(Calendar.MONTH).toString() + "-" + (mCalendarCurrentTime!!.get(Calendar.DAY_OF_MONTH) + 1).toString()
                date = mStringEByDate
            } else {
                mStringEByDate = mCalendarCurrentTime!!.get(Calendar.YEAR).toString() + "-" + mCalendarCurrentTime!!.get(Calendar.MONTH).toString() + "-" + (mCalendarCurrentTime!!.get(Calendar.DAY_OF_MONTH) + 1).toString()
                date = mStringEByDate
            }
        } else {
            if (mCalendarCurrentTime!!.get(Calendar.DAY_OF_MONTH) == 1 || mCalendarCurrentTime!!.get(Calendar.DAY_OF_MONTH) == 2 || mCalendarCurrentTime!!.get(Calendar.DAY_OF_MONTH) == 3 || mCalendarCurrentTime!!.get(Calendar.DAY_OF_MONTH) == 4 || mCalendarCurrentTime!!.get(Calendar.DAY_OF_MONTH) == 5 || mCalendarCurrentTime!!.get(Calendar.DAY_OF_MONTH) == 6 || mCalendarCurrentTime!!.get(Calendar.DAY_OF_MONTH) == 7 || mCalendarCurrentTime!!.get(Calendar.DAY_OF_MONTH) == 8 || mCalendarCurrentTime!!.get(Calendar.DAY_OF_MONTH) == 9) {
                mStringEByDate = mCalendarCurrentTime!!.get(Calendar.YEAR).toString() + "-0" + mCalendarCurrentTime!!.get(Calendar.MONTH).toString() + "-0" + (mCalendarCurrentTime!!.get(Calendar.DAY_OF_MONTH) + 1).toString()
                date = mStringEByDate
            } else {
                mStringEByDate = mCalendarCurrentTime!!.get(Calendar.YEAR).toString() + "-0" + mCalendarCurrentTime!!.get(Calendar.MONTH).toString() + "-" + (mCalendarCurrentTime!!.get(Calendar.DAY_OF_MONTH) + 1).toString()
                date = mStringEByDate
            }
        }
        (binding!!.edtEndBy as TextView).setText(date)

        val AM_PM: String
        if (Hour > 12) {
            Hour = Hour - 12
            AM_PM = "PM"
        } else if (Hour == 0) {
            Hour = Hour + 12
            AM_PM = "AM"
        } else if (Hour == 12) {
            AM_PM = "PM"
        } else {
            AM_PM = "AM"
        }

        // Pads the minute to two digits, so minute 5 shows as "05" and the time reads "3:05 PM".
        var mi = Minute.toString()
        if (Minute < 10) {
            mi = "0$Minute"
        }

        // Months 10 to 12 already have two digits and take no "0" prefix. Other months do, so
        // month 3 is written "-03".
        if (MonthOfYear == 10 || MonthOfYear == 11 || MonthOfYear == 12) {
            // Days 1 to 9 get a leading "0", so day 7 is written "-07".
            if (DayOfMonth == 2 || DayOfMonth == 1 || DayOfMonth == 3 || DayOfMonth == 4 || DayOfMonth == 5 || DayOfMonth == 6 || DayOfMonth == 7 || DayOfMonth == 8 || DayOfMonth == 9) {
                binding!!.txtRentDataTime.setText(Year.toString() + "-" + MonthOfYear + "-0" + DayOfMonth.toString())

                binding!!.txtRentRemindeDate.setText(Year.toString() + "-" + MonthOfYear + "-0" + DayOfMonth.toString())
                mStringGetRentTime = Hour.toString() + ":" + mi + " " + AM_PM
                mStringGetRentDate = Year.toString() + "-" + MonthOfYear + "-0" + DayOfMonth
                // "NA" in both reminder strings marks that no reminder is set, so readers of these
                // fields must check for that text.
                if (isRentReminder) {
                    mStringGetRentRimTime = Hour.toString() + ":" + mi + " " + AM_PM
                    mStringGetRentRimDate = Year.toString() + "-" + MonthOfYear + "-0" + DayOfMonth
                } else {
                    mStringGetRentRimTime = "NA"
                    mStringGetRentRimDate = "NA"
                }
                // The start date and the expense date field use today's day number plus one. For
                // example, day 14 is written as 15.
                mStringSDate = Year.toString() + "-" + MonthOfYear + "-0" + (DayOfMonth + 1)
                binding!!.edtExpenseDateTime.setText(Year.toString() + "-" + MonthOfYear + "-0" + (DayOfMonth + 1).toString())
            } else {
                binding!!.txtRentDataTime.setText(Year.toString() + "-" + MonthOfYear + "-" + DayOfMonth.toString())
                binding!!.txtRentRemindeDate.setText(Year.toString() + "-" + MonthOfYear + "-" + DayOfMonth.toString())
                binding!!.edtExpenseDateTime.setText(Year.toString() + "-" + MonthOfYear + "-" + (DayOfMonth + 1).toString())
                mStringSDate = Year.toString() + "-" + MonthOfYear + "-" + (DayOfMonth + 1)
                mStringGetRentTime = Hour.toString() + ":" + mi + " " + AM_PM
                mStringGetRentDate = Year.toString() + "-" + MonthOfYear + "-" + DayOfMonth
                if (isRentReminder) {
                    mStringGetRentRimTime = Hour.toString() + ":" + mi + " " + AM_PM
                    mStringGetRentRimDate = Year.toString() + "-" + MonthOfYear + "-" + DayOfMonth
                } else {
                    mStringGetRentRimTime = "NA"
                    mStringGetRentRimDate = "NA"
                }
            }
        } else {
            if (DayOfMonth == 1 || DayOfMonth == 2 || DayOfMonth == 3 || DayOfMonth == 4 || DayOfMonth == 5 || DayOfMonth == 6 || DayOfMonth == 7 || DayOfMonth == 8 || DayOfMonth == 9) {
                binding!!.txtRentDataTime.setText(Year.toString() + "-0" + MonthOfYear.toString() + "-0" + DayOfMonth.toString())

                binding!!.txtRentRemindeDate.setText(Year.toString() + "-0" + MonthOfYear.toString() + "-0" + DayOfMonth.toString())
                mStringGetRentTime = Hour.toString() + ":" + mi + " " + AM_PM
                mStringGetRentDate = Year.toString() + "-0" + MonthOfYear + "-0" + DayOfMonth
                binding!!.edtExpenseDateTime.setText(Year.toString() + "-0" + MonthOfYear + "-" + (DayOfMonth + 1).toString())
                mStringSDate = Year.toString() + "-0" + MonthOfYear + "-0" + (DayOfMonth + 1)

                if (isRentReminder) {
                    mStringGetRentRimTime = Hour.toString() + ":" + mi + " " + AM_PM
                    mStringGetRentRimDate = Year.toString() + "-0" + MonthOfYear + "-0" + DayOfMonth
                } else {
                    mStringGetRentRimTime = "NA"
                    mStringGetRentRimDate = "NA"
                }
            } else {
                binding!!.txtRentDataTime.setText(Year.toString() + "-0" + MonthOfYear.toString() + "-" + DayOfMonth.toString())

                binding!!.txtRentRemindeDate.setText(Year.toString() + "-0" + MonthOfYear.toString() + "-" + DayOfMonth.toString())
                binding!!.edtExpenseDateTime.setText(Year.toString() + "-0" + MonthOfYear + "-" + (DayOfMonth + 1).toString())
                mStringSDate = Year.toString() + "-0" + MonthOfYear + "-" + (DayOfMonth + 1)
                mStringGetRentTime = Hour.toString() + ":" + mi + " " + AM_PM
                mStringGetRentDate = Year.toString() + "-0" + MonthOfYear + "-" + DayOfMonth

                if (isRentReminder) {
                    mStringGetRentRimTime = Hour.toString() + ":" + mi + " " + AM_PM
                    mStringGetRentRimDate = Year.toString() + "-0" + MonthOfYear + "-" + DayOfMonth
                } else {
                    mStringGetRentRimTime = "NA"
                    mStringGetRentRimDate = "NA"
                }
            }
        }
    }
}
