package fragment

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import java.util.Calendar
import java.util.Date
import kotlinx.coroutines.launch
import pkg.android.rootways.worldofrental.AllMethods
import pkg.android.rootways.worldofrental.RepeatAlarm
import pkg.android.rootways.worldofrental.databinding.LayoutMlTaskListBinding

/**
 * Fragment that lists, adds and re-statuses tenants, and schedules repeating rent-due reminders
 * through AlarmManager.
 */
class FragmentPropertyTIMET : Fragment(), View.OnKeyListener {
     var binding: LayoutMlTaskListBinding? = null
    private var item: List<String>? = null
    var mAllMethods: AllMethods? = null
    var mStringGetDocPath: String = ""
    private var mStringGetPropertyName: String = ""
    var mStringGetImagePath: String = ""



    /**
     * Shows the three tenant statuses. A choice is sent only when check_Internet passes, and the
     * dialog closes either way.
     */
    fun showAlertForEditDeleteMLTanent(getCommonID: Int) {
        val builder = AlertDialog.Builder(
            activity!!
        )
        val ss = arrayOf("Current", "Prospect", "Past")

        builder.setTitle("Choose Tenant Status")
        builder.setItems(ss) { dialog: DialogInterface, item: Int ->
            when (item) {
                0 -> {
                    mStringChangeStatus = "a"
                    if (mAllMethods!!.check_Internet()) {
                        this.changeStatus()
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
                    this.mStringChangeStatus = "b"
                    if (mAllMethods!!.check_Internet()) {
                        this.changeStatus()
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
                    this.mStringChangeStatus = "c"
                    if (mAllMethods!!.check_Internet()) {
                        this.changeStatus()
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
        val dialog = builder.create()
        dialog.show()

    }


    private var doc = 0

    companion object {
        /**
         * Kept in the companion, so the count is shared by every instance and lasts as long as the
         * process.
         */
        private var notificationCount = 0
    }

    fun getAllTenantAfterList() {
        // Launched in lifecycleScope, so the request is cancelled when the fragment is destroyed.
        lifecycleScope.launch {
            getRepoImp().tenantsProWise(
                hashMapOf(
                    "accsesskey" to mStringGetSecretKey.toString(),
                    "p_id" to getPId.toString(),
                ), true, pCall = tenantListCallback(this@FragmentPropertyTIMET)
            )
        }
    }


    fun changeStatus() {
        lifecycleScope.launch {
            getRepoImp().tenantsStatus(
                hashMapOf(
                    "accsesskey" to mStringGetSecretKey.toString(),
                    "t_assign_id" to getCommonID.toString(),
                    "t_status" to mStringChangeStatus.toString(),
                ), true, pCall = tenantStatusCallback(this@FragmentPropertyTIMET)
            )
        }
    }

     fun addTenant() {

        // "NA", in any case, means no file was picked. It is sent as an empty path, and doc is set
        // to 3.
        if (mStringGetDocPath.equals("NA", true)) {
            mStringGetDocPath = ""
            doc = 3
        }
        if (mStringGetImagePath.equals("NA", true)) {
            mStringGetImagePath = ""
        }

        lifecycleScope.launch {
            // Text fields are trimmed of spaces and control characters, which are all at or below
            // ' '.
            getRepoImp().tenantsAdd(
                hashMapOf(
                    "accsesskey" to mStringGetSecretKey.toString(),
                    "t_name" to binding!!.tanentEdtTenantName.text.toString().trim { it <= ' ' },
                    "t_occupant" to mStringGetOccupant.toString(),
                    "t_mail" to binding!!.tanentEdtTenantEmails.text.toString().trim { it <= ' ' },
                    "t_phone_no" to binding!!.tanentEdtTenantHoNo.text.toString().trim { it <= ' ' },
                    "t_cell_no" to binding!!.tanentEdtTenantPhones.text.toString().trim { it <= ' ' },
                    "t_lname" to binding!!.tanentEdtTenantLname.text.toString().trim { it <= ' ' },
                    "t_photo" to mStringGetImagePath.toString(),
                    "t_document" to mStringGetDocPath.toString(),
                    "t_deposit" to binding!!.tanentEdtTanantDepo.text.toString().trim { it <= ' ' },
                ), true, pCall = addTenantCallback(this@FragmentPropertyTIMET)
            )
        }

    }


    /**
     * Per instance and starts at 0. It becomes the PendingIntent request code, which keeps each
     * reminder's PendingIntent apart from the others made by this instance.
     */
    private  var REQUEST_CODE = 0
    fun setTenantDueRentReminder(mode:String, syear:Int, smonth:Int, sday:Int, eyear:Int, emonth:Int, eday:Int, hour:Int, minite:Int, tname:String, duedate:String) {
        // Any mode other than "tenant", in any case, schedules nothing.
        if (mode.equals("tenant",true)){
            REQUEST_CODE++
            notificationCount++
            val myRepeatCount = 30L
            println("syear $syear")
            println("smonth $smonth")
            println("eyear $eyear")
            println("emonth $emonth")

            val rightNow: Date = Date()
            val calendar = Calendar.getInstance()
            calendar.time = rightNow
            println("Time ${calendar.time}") // formatted with default formatting


            val startCalender = Calendar.getInstance()

            startCalender.timeInMillis = System.currentTimeMillis()
            // This is set(year, month, day, hour, minute, second = 0), and month is zero-based.
            // The day comes from duedate, not sday. A non-numeric value gives 0, which lenient
            // Calendar rolls back to the last day of the previous month. Milliseconds keep the
            // current time's value.
            startCalender[syear, smonth, duedate.toIntOrNull() ?: 0, hour, minite] = 0
            val c_Start = startCalender.timeInMillis

            val endCalender = Calendar.getInstance()
            endCalender.timeInMillis = System.currentTimeMillis()
            // setRepeating has no end time, so the end is carried only in the "endTime" extra.
            endCalender[eyear, emonth, duedate.toIntOrNull() ?: 0, hour, minite] = 0
            val myID: Int = REQUEST_CODE
            val myTitle = "Rent Collect: "+mStringGetPropertyName
            val myMessage = "Tenant Name: "+tname


            val myRepeatAlarmIntent = Intent(requireActivity(), RepeatAlarm::class.java)
            myRepeatAlarmIntent.putExtra("endTime", endCalender.timeInMillis)
            myRepeatAlarmIntent.putExtra("reqCode", myID)
            myRepeatAlarmIntent.putExtra("Name", myTitle)
            myRepeatAlarmIntent.putExtra("Description", myMessage)
            myRepeatAlarmIntent.putExtra("NotifyCount", notificationCount)
             // A mutability flag is required when targeting Android 12 and later.
             val myPendingRepeatAlarmIntent = PendingIntent.getBroadcast(requireActivity(), myID, myRepeatAlarmIntent, PendingIntent.FLAG_MUTABLE)

            // Get a reference to the AlarmManager
            val alarmManager = requireActivity().getSystemService(Context.ALARM_SERVICE) as AlarmManager

            // Repeating alarm starting at c_Start
            alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, c_Start, Companion.toMilliSeconds(myRepeatCount), myPendingRepeatAlarmIntent)

            binding!!.tanentEdtTanantRentDueDayZip.setText("")
          }

    }


}
