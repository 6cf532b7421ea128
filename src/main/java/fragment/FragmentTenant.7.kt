package fragment

import android.content.Context
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.RadioButton
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import java.util.Date
import java.util.GregorianCalendar
import kotlin.math.abs
import pkg.android.rootways.worldofrental.AllMethods
import pkg.android.rootways.worldofrental.MyApplication
import pkg.android.rootways.worldofrental.R
import pkg.android.rootways.worldofrental.databinding.LayoutTenantBinding

class FragmentTenant : Fragment(), View.OnKeyListener {

    private var tleaseday: Int = 0
    private var tleasemonth: Int = 0
    private var tleaseyear: Int = 0
    private var mStringChangeStatus: String? = null
    private var mAllMethods: AllMethods? = null
    private var mStringGetRentDate: String? = null
    private var mStringGetRentTime: String? = null
    private var mStringGetTenantStatus: String? = null
    private var mStringGetTanentStartDate: String? = null
    private var mStringGetTanentEndDate: String? = null
    private var mStringGetTanentLeaseDate: String? = null
    var binding: LayoutTenantBinding? = null

    fun updateTenantLeaseDateDisplay(day: Int, month: Int, year: Int) {
        println("month  update Seelted$month")
        // month is zero-based, so 9..11 become two-digit 10..12 and the rest get a leading 0. Day
        // 1..9 is padded too, so month 2, day 5 gives yyyy-03-05.
        mStringGetTanentLeaseDate =
            if (month == 9 || month == 10 || month == 11) if (day in 1..9) {
                "$year-${month + 1}-0$day"
            } else {
                "$year-${month + 1}-$day"
            } else if (day in 1..9) {
                "$year-0${month + 1}-0$day"
            } else {
                "$year-0${month + 1}-$day"
            }
        // Unlike the text, these fields hold the one-based month.
        tleaseyear = year
        tleasemonth = month + 1
        tleaseday = day
        // Requires binding to be set, or the !! throws NullPointerException.
        binding!!.tanentEdtTanantDateAlert.setText(mStringGetTanentLeaseDate)
    }

    fun updateTSatertDateDisplay(day: Int, month: Int, year: Int) {
        println("month  update Seelted$month")
        // Same zero-based month padding as the lease date.
        mStringGetTanentStartDate =
            if (month == 9 || month == 10 || month == 11) if (day in 1..9) {
                "$year-${month + 1}-0$day"
            } else {
                "$year-${month + 1}-$day"
            } else if (day in 1..9) {
                "$year-0${month + 1}-0$day"
            } else {
                "$year-0${month + 1}-$day"
            }
        binding!!.tanentEdtTanantCsdate.setText(mStringGetTanentStartDate)
    }

    fun updateTEndDateDisplay(day: Int, month: Int, year: Int) {
        println("month  update Seelted$month")
        // Same zero-based month padding as the lease date.
        mStringGetTanentEndDate =
            if (month == 9 || month == 10 || month == 11) if (day in 1..9) {
                "$year-${month + 1}-0$day"
            } else {
                "$year-${month + 1}-$day"
            } else if (day in 1..9) {
                "$year-0${month + 1}-0$day"
            } else {
                "$year-0${month + 1}-$day"
            }
        binding!!.edtTanantCedate.setText(mStringGetTanentEndDate)
    }

    /**
     * Argument order does not matter because the day difference is taken as an absolute value.
     */
    fun monthDifference(calString1: String, calString2: String): Double {
        var diff: Long?
        diff = try {
            val cal1 = GregorianCalendar()
            // Date(String) parses the text leniently; anything it rejects lands in the catch and
            // the result becomes 0.0.
            cal1.time = Date(calString1)
            val cal2 = GregorianCalendar()
            cal2.time = Date(calString2)
            val f1 = cal1.timeInMillis
            val f2 = cal2.timeInMillis
            val ms_in_a_day = (1000 * 60 * 60 * 24).toDouble()
            var d1 = f1 / ms_in_a_day
            val d2 = f2 / ms_in_a_day
            println(d1)
            println(d2)
            d1 -= d2
            // Months are counted as 30 days and rounded, so 45 days apart gives 1.5, which rounds
            // to 2.
            var numberOfMonths = Math.round(abs(d1 / 30))
            numberOfMonths
        } catch (e1: Exception) {
            e1.printStackTrace()
            println("Error Occurred")
            null
        } catch (e2: Throwable) {
            null
        }
        // Unparseable input returns 0.0, the same value as two dates within 15 days of each other.
        if (diff == null) {
            println("difference " + 0.0)
            return 0.0
        }
        println("difference ${diff.toDouble()}")
        return diff.toDouble()
    }

    private fun updateRentTime(hours: Int, mins: Int) {
        var hours = hours
        val timeSet: String
        // Converts 24-hour time: 13 becomes 1 PM, 0 becomes 12 AM and 12 stays 12 PM.
        if (hours > 12) {
            hours -= 12
            timeSet = "PM"
        } else if (hours == 0) {
            hours += 12
            timeSet = "AM"
        } else timeSet = if (hours == 12) "PM" else "AM"

        // Minutes are always two digits, so 7 shows as 07.
        val minutes =
            if (mins < 10) "0$mins" else mins.toString()
        mStringGetRentTime = "$hours:$minutes $timeSet"
        // Writes into the start date field, prefixed with whatever mStringGetRentDate currently
        // holds.
        binding!!.tanentEdtTanantCsdate.setText("$mStringGetRentDate @ $mStringGetRentTime")
    }

    fun onRadioButtonClicked(view: View) {
        // Is the button now checked?
        val checked = (view as RadioButton).isChecked
        // Status codes a, b and c stand for current, waiting and past, matching the dialog items.
        when (view.getId()) {
            R.id.rad_tenant_current ->
                if (checked) {
                    mStringGetTenantStatus = "a"
                }
            R.id.rad_tenant_wait -> {
                if (checked) println("ww")
                mStringGetTenantStatus = "b"
            }
            R.id.rad_tenant_past ->
                if (checked) {
                    mStringGetTenantStatus = "c"
                }
        }
    }

    fun showAlertForEditDeleteMLTanent(getCommonID: Int) {
        val builder: AlertDialog.Builder = AlertDialog.Builder(requireActivity())
        val items: Array<CharSequence> = arrayOf<CharSequence>("Current", "Waiting", "Past")
        builder.setTitle("Choose Tenant Status")
        // item is the index into items, so reordering that array changes which status code is
        // sent.
        builder.setItems(items) { dialog, item ->
            when (item) {
                0 -> {
                    // The status is only set and sent when a connection is available. The dialog
                    // closes either way.
                    if (mAllMethods!!.check_Internet()) {
                        mStringChangeStatus = "a"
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
                        mStringChangeStatus = "b"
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
                        mStringChangeStatus = "c"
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
        val alert: AlertDialog = builder.create()
        alert.show()
    }

    override fun onResume() {
        super.onResume()
        MyApplication.instance?.trackScreenView("Tenant List Screen")
    }

    override fun onKey(view: View?, keyCode: Int, event: KeyEvent?): Boolean {

        // Only the key-up of Enter is handled, so each press moves focus once. The key-down
        // returns false and is left to the view.
        if ((event!!.keyCode == KeyEvent.KEYCODE_ENTER) && (event.action == KeyEvent.ACTION_UP)) {
            when (view) {
                binding!!.edtTanentName -> {
                    binding!!.edtTanentEmail.requestFocus()
                }
                binding!!.edtTanentEmail -> {
                    binding!!.tanentPhoneEdt.requestFocus()
                }
                binding!!.tanentPhoneEdt -> {
                    binding!!.tanentEdtTanantDateAlert.requestFocus()
                }
                binding!!.edtTanentCounname -> {
                    binding!!.edtTanentCity.requestFocus()
                }
                binding!!.edtTanentCity -> {
                    binding!!.edtTanentLddate.requestFocus()
                }
                // Last field in the Enter chain. Instead of moving focus, it closes the soft
                // keyboard.
                binding!!.edtTanentLddate -> {
                    val imm: InputMethodManager =
                        requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE)!! as InputMethodManager
                    imm.hideSoftInputFromWindow(view!!.windowToken, 0)
                }
            }
            // Enter-up is consumed for every view, including views not listed above.
            return true
        }
        return false
    }

    fun AllTenantList() {
        // lifecycleScope cancels this request when the fragment's lifecycle is destroyed.
        lifecycleScope.launch {
            repoImp.tenants(
                HashMap<String, String>().apply {
                    put("accsesskey", mStringGetSecretKey.toString())
                },
                true
            ) { }
        }
    }

    fun LoadTenantAfterTask() {
        lifecycleScope.launch {

            repoImp.tenants(
                HashMap<String, String>().apply {
                    put("accsesskey", mStringGetSecretKey.toString())
                },
                true
            ) { }
        }
    }

    fun RemoveAttachmentAsync() {
        lifecycleScope.launch {

            repoImp.tenantsRemoveAttachment(
                HashMap<String, String>().apply {
                    put("accsesskey", mStringGetSecretKey.toString())
                    // Uses the shared companion getCommonID, not the argument passed to
                    // showAlertForEditDeleteMLTanent.
                    put("t_id", getCommonID.toString())
                },
                true
            ) { }
        }
    }

    companion object {
        /**
         * Lives in the companion, so all FragmentTenant instances share one value.
         */
        var getCommonID = 0
    }
}
