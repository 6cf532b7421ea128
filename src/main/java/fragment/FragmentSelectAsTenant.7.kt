package fragment

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.util.Log
import android.view.View
import android.widget.RadioButton
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import java.text.DecimalFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import kotlinx.coroutines.launch
import parser.TenantAllData
import pkg.android.rootways.worldofrental.AllMethods
import pkg.android.rootways.worldofrental.MyApplication
import pkg.android.rootways.worldofrental.R
import pkg.android.rootways.worldofrental.ReminderAlarm
import pkg.android.rootways.worldofrental.RepeatAlarm
import pkg.android.rootways.worldofrental.databinding.LayoutTenantAssignPropertyBinding

class FragmentSelectAsTenant : Fragment(), View.OnKeyListener {

    var binding: LayoutTenantAssignPropertyBinding? = null
    private var mAllMethods: AllMethods? = null
    private var mContext: Context? = null
    private var notificationCount = 0
    private var mStringTimeNotification = ""
    private var REQUEST_CODE = 0
    private var mStringChangeStatus: String? = null
    private var mStringGetRentDate: String? = null
    private var mStringGetRentTime: String? = null
    private var mStringGetTenantStatus: String? = null
    private var mStringGetTanentLeaseDate: String? = null
    private var mStringPropertyName: String? = null
    private var mStringGetTanantName: String? = null


    //     Setting Rent Reminder for Tenant
    fun setTenantDueRentReminder(
        mode: String,
        syear: Int,
        smonth: Int,
        sday: Int,
        eyear: Int,
        emonth: Int,
        eday: Int,
        hour: Int,
        minite: Int,
        tname: String?,
        duedate: String
    ) {
        if (mode.equals("tenant", ignoreCase = true)) {
            REQUEST_CODE += 1
            notificationCount += 1
            System.out.println("syear $syear")
            System.out.println("smonth $smonth")
            System.out.println("eyear $eyear")
            System.out.println("emonth $emonth")

            val date = Date()
            val cal = Calendar.getInstance()
            cal.time = date

            System.out.println("Time ${cal.time}")
            val c = Calendar.getInstance()
            c.timeInMillis = System.currentTimeMillis()
            // Calendar months are zero-based here, and seconds are reset to 0 while milliseconds
            // keep the current value. A non-numeric due day becomes 0, which lenient Calendar
            // rolls back to the last day of the previous month.
            c[syear, smonth, duedate.toIntOrNull() ?: 0, hour, minite] = 0
            val startTime = c.timeInMillis

            val c1 = Calendar.getInstance()
            c1.timeInMillis = System.currentTimeMillis()
            c1[eyear, emonth, duedate.toIntOrNull() ?: 0, hour, minite] = 0
            val endTime = c1.timeInMillis

            val repeatTime = toMilliSeconds(30)


            val intents = Intent(requireActivity(), RepeatAlarm::class.java)
            intents.putExtra("endTime", endTime)
            intents.putExtra("reqCode", REQUEST_CODE)
            intents.putExtra("Name", "Rent Collect: $mStringPropertyName")
            intents.putExtra("Description", "Tenant Name: $mStringGetTanantName")
            intents.putExtra("NotifyCount", notificationCount)
            // Each call uses a new request code, so earlier repeating alarms set from this
            // fragment are not matched and replaced.
            val pintents = PendingIntent.getBroadcast(
                requireActivity(),
                REQUEST_CODE,
                intents,
                PendingIntent.FLAG_MUTABLE
            )
            val alarmManagers = requireActivity().getSystemService(Context.ALARM_SERVICE) as AlarmManager
            alarmManagers.setRepeating(
                AlarmManager.RTC_WAKEUP,
                startTime,
                repeatTime,
                pintents
            )
        }
    }


    // Setting Reminder for Expire Lease
    fun setReminder(
        mode: String,
        year: Int,
        month: Int,
        day: Int,
        hour: Int,
        minite: Int
    ) {
        if (mode.equals("tenant", ignoreCase = true)) {
            notificationCount += 1

            // The lease date must be non-null and split into at least three dash-separated parts,
            // or this throws.
            val strArray = mStringGetTanentLeaseDate!!.split("-".toRegex()).dropLastWhile { it.isEmpty() }
                .toTypedArray()


            val part1 = strArray[0]
            val part2 = strArray[1]
            val part3 = strArray[2]

            System.out.println("part1 $part1")
            System.out.println("part2 $part2")
            System.out.println("part3 $part3")

            // These locals shadow the year, month and day parameters, so the alarm date comes only
            // from the stored lease date. Non-numeric parts become 0.
            val year = part1.toIntOrNull() ?: 0
            val month = part2.toIntOrNull() ?: 0
            val dd = part3.toIntOrNull() ?: 0

            val f = DecimalFormat("00")
            // Example: parts "3" and "5" with hour 9 and minute 7 give month "03", day "05" and
            // time "09-07", matching the pattern below.
            mStringTimeNotification =
                year.toString() + "-" + f.format(month) + "-" + f.format(dd) + " " + f.format(hour) + "-" + f.format(
                    minite
                )
            System.out.println("Sett DAteTiem $mStringTimeNotification")
            // With "hh" and no AM/PM field, an hour of 12 parses as midnight and later hours are
            // taken leniently. Parsing uses the default locale and time zone.
            val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd hh-mm")

            var date: Date? = null
            try {
                date = simpleDateFormat.parse(mStringTimeNotification.toString())
            } catch (e: ParseException) {
                e.printStackTrace()
            }
            // A parse failure only prints the trace and leaves date null, so this line then
            // throws.
            val initialMillis = date?.time!!
            System.out.println("TNAME $mStringGetTanantName")
            val am = mContext!!.getSystemService(Context.ALARM_SERVICE) as AlarmManager
            val intent = Intent(mContext, ReminderAlarm::class.java)
            intent.putExtra("Name", "Lease Reminder: $mStringPropertyName")
            intent.putExtra("Description", "Tenant Name: $mStringGetTanantName")
            intent.putExtra("NotifyCount", notificationCount)
            // FLAG_UPDATE_CURRENT overwrites the extras of a pending intent with the same request
            // code. The code is shared with the rent reminder counter.
            val pendingIntent = PendingIntent.getBroadcast(mContext, notificationCount, intent, PendingIntent.FLAG_UPDATE_CURRENT)
            // This is a one-shot alarm that wakes the device.
            am[AlarmManager.RTC_WAKEUP, initialMillis] = pendingIntent
            binding!!.tanentEdtTenantName.setText("")
            binding!!.tanentEdtLName.setText("")
            binding!!.tanentEdtTanantRentDueDayZip.setText("")
        }
    }

    //    Getting Difference between date for Rent Management
    fun monthDifference(calString1: String, calString2: String): Double {
        val calendar1 = GregorianCalendar()
        val calendar2 = GregorianCalendar()
        val date1: Date
        val date2: Date

        var difference: Double
        var monthsBetween = 0L

        difference = try {
            // Date(String) throws on unparseable text. The catch below then returns 0.0.
            date1 = Date(calString1)
            date2 = Date(calString2)
            calendar1.time = date1
            calendar2.time = date2
            val thisMillis = calendar1.timeInMillis
            val thatMillis = calendar2.timeInMillis

            // Converts milliseconds to days, since one day is 86400000 ms.
            val startDay = thisMillis / 86400000.0
            val thatDay = thatMillis / 86400000.0

            println(startDay)
            println(thatDay)
            // A month is counted as 30 days, direction is ignored, and the result is rounded. For
            // example, 45 days gives 1.5, which rounds to 2.
            monthsBetween = Math.round(Math.abs((startDay - thatDay) / 30))
            monthsBetween.toDouble()
        } catch (e: Exception) {

            e.printStackTrace()
            println("Error Occurred")
            0.0
        }
        println("difference " + difference)
        return difference
    }


    //    Formats the rent time on a 12-hour clock for Rent Management
    private fun updateRentTime(hours: Int, mins: Int) {
        var hours = hours
        val timeSet: String
        // Converts a 24-hour value to a 12-hour value. 0 becomes 12 AM, 12 stays 12 PM and 13
        // becomes 1 PM, so 0:05 shows as "12:05 AM".
        if (hours > 12) {
            hours -= 12
            timeSet = "PM"
        } else if (hours == 0) {
            hours += 12
            timeSet = "AM"
        } else if (hours == 12)
            timeSet = "PM"
        else
            timeSet = "AM"

        val minutes = if (mins < 10)
            "0$mins"
        else
            mins.toString()

        // Append in a StringBuilder
        mStringGetRentTime = StringBuilder().append(hours).append(':')
            .append(minutes).append(" ").append(timeSet).toString()
        binding!!.tanentEdtTanantCsdate.setText("$mStringGetRentDate @ $mStringGetRentTime")
    }


    fun onRadioButtonClicked(view: View) {
        // Is the button now checked?
        val checked = (view as RadioButton).isChecked

        // Check which radio button was clicked
        when (view.id) {
            // Status codes are "a" for current, "b" for waiting and "c" for past.
            R.id.rad_tenant_current ->
                if (checked) {
                    mStringGetTenantStatus = "a"
                }
            R.id.rad_tenant_wait -> {
                if (checked) {
                    println("ww")
                }
                // This runs whether or not the button is checked.
                mStringGetTenantStatus = "b"
            }
            R.id.rad_tenant_past ->
                if (checked) {
                    mStringGetTenantStatus = "c"
                }
        }
    }


    fun showAlertForEditDeleteMLTanent(getCommonID: Int) {
        val builder = AlertDialog.Builder(requireActivity())
        // The item index picks the code, 0→"a", 1→"b", 2→"c", so reordering this array changes
        // which status is sent.
        val types = arrayOf<CharSequence>("Current", "Prospects", "Past")
        builder.setTitle("Choose Tenant Status")
        builder.setItems(types) { dialog, which ->
            when (which) {

                0 -> {
                    // The status changes only when a connection is available. The dialog closes
                    // either way.
                    if (mAllMethods!!.check_Internet()) {
                        this.mStringChangeStatus = "a"
                        changeStatus()
                    } else {
                        mAllMethods!!.ShowDialog(
                            requireActivity(),
                            "Validation Error",
                            "Please check your Internet connection.",
                            "OK"
                        )
                    }
                    dialog.dismiss()
                }

                1 -> {
                    if (mAllMethods!!.check_Internet()) {
                        this.mStringChangeStatus = "b"
                        changeStatus()
                    } else {
                        mAllMethods!!.ShowDialog(
                            requireActivity(),
                            "Validation Error",
                            "Please check your Internet connection.",
                            "OK"
                        )
                    }

                    dialog.dismiss()
                }

                2 -> {
                    if (mAllMethods!!.check_Internet()) {
                        this.mStringChangeStatus = "c"
                        changeStatus()
                    } else {
                        mAllMethods!!.ShowDialog(
                            requireActivity(),
                            "Validation Error",
                            "Please check your Internet connection.",
                            "OK"
                        )
                    }
                    dialog.dismiss()
                }
            }
        }
        val alert = builder.create()
        alert.show()
    }

    override fun onResume() {
        super.onResume()
        MyApplication.getInstance()?.trackScreenView("Select as tenant screen")
    }

    fun AllTenantList() {
        Log.d("TAG", "AllTenantList:FlowFlag>>2343")
        // The request runs in the fragment's lifecycle scope and is cancelled when that scope
        // ends.
        lifecycleScope.launch {
            val pData = hashMapOf(
                "accsesskey" to mStringGetSecretKey.toString(),
            )
            repoImp.assignPro(pData, true, AllTenantListCallback(this@FragmentSelectAsTenant))
        }

    }

    fun LoadTenantAfterTask() {
        Log.d("TAG", "AllTenantList:FlowFlag>>2426")
        lifecycleScope.launch {
            val pData = hashMapOf(
                "accsesskey" to mStringGetSecretKey.toString(),
            )
            repoImp.assignPro(pData, true, LoadTenantAfterTaskCallback(this@FragmentSelectAsTenant))
        }

    }

    fun LoadTenantTask() {
        Log.d("TAG", "AllTenantList:FlowFlag>>2505")
        lifecycleScope.launch {
            val pData = hashMapOf(
                "accsesskey" to mStringGetSecretKey.toString(),
            )
            repoImp.assignPro(pData, true, LoadTenantTaskCallback(this@FragmentSelectAsTenant))
        }
    }

    fun clearListFromDuplicateFirstName(list1: List<TenantAllData>): List<TenantAllData> {
        System.out.println("Caaaa");
        // Entries are keyed by t_id, not first name. A later duplicate replaces the value but
        // keeps the first one's position, and an empty list returns empty.
        val map: MutableMap<String, TenantAllData> = LinkedHashMap()
        for (i in list1.indices) {
            map[list1[i].t_id.toString()] = list1[i]
        }

        return ArrayList(map.values)
    }

    fun containsOnlyNumbers(str: String?): Boolean {
        //It can't contain only numbers if it's null or empty...
        if (str == null || str.length == 0)
            return false

        // Character.isDigit also accepts non-ASCII Unicode digits.
        for (i in 0 until str.length) {

            //If we find a non-digit character we return false.
            if (!Character.isDigit(str[i]))
                return false
        }

        return true
    }
}
