/*
 * Runs the landlord's app settings screen: onCreateView fills the time zone and date format
 * spinners, wires the financial year picker and the save triggers, then loads the stored settings
 * from login/userdata. The time zone adapter and the date format spinner must exist before that
 * response arrives, because UserAlertDataHandler selects entries in them. save() is reached from
 * the tax button and the Save menu item, checks the account flags and the connection, then
 * saveAppSetting posts every field in one request. The picked financial year start lives in month,
 * day and selectedDate until it is sent.
 */
package fragment

import android.app.DatePickerDialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ArrayAdapter
import android.widget.TextView
import android.widget.Toast

import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope

import java.util.Calendar
import java.util.TimeZone

import kotlinx.coroutines.launch

import parser.GetSecretKey
import parser.GetTimeZone
import parser.GetUserDetail

import pkg.android.rootways.worldofrental.ActivityVersion
import pkg.android.rootways.worldofrental.AllMethods
import pkg.android.rootways.worldofrental.DrawerActivity
import pkg.android.rootways.worldofrental.LoginActivity
import pkg.android.rootways.worldofrental.MyApplication
import pkg.android.rootways.worldofrental.R
import pkg.android.rootways.worldofrental.ScreenHelp
import pkg.android.rootways.worldofrental.StaticValues
import pkg.android.rootways.worldofrental.databinding.FragmentAppSettingsBinding

import retrofit.RepoImp

/**
 * App settings of the landlord: unit of length, number format, date format, time zone, financial
 * year and the default tax. Reads login/userdata (UserAlertDataHandler) and saves login/appsetting
 * (SaveAppSettingHandler).
 */
class FragmentAppSettings : Fragment() {
    var binding: FragmentAppSettingsBinding? = null
    var allMethods: AllMethods? = null
    var getUserDetail: GetUserDetail? = null
    var getSecretKey: GetSecretKey? = null
    /**
     * Holds one entry per time zone id. The id is both the shown name and the value that
     * saveAppSetting sends.
     */
    var mTimeZoneAdapter: TimeZoneAdapter? = null

    /** Start of the financial year as the server keeps it, "MM-dd". */
    var selectedDate: String? = ""
    /**
     * 1-based month of the picked financial year start. It stays 0 until a date is picked, and the
     * picker then opens on today's month and day.
     */
    var month = 0
    var day = 0
    var years = 0
    private var mStringGetSecretKey: String? = ""

    /** The server's date format codes and the patterns they show, in the spinner's order. */
    private val dateFormats = arrayOf("d-M-Y", "M-d-Y", "Y-M-d", "d/M/y", "M/d/Y", "Y/M/d", "M d,Y")
    /**
     * Must keep the length and order of dateFormats. The spinner shows entry i here and
     * saveAppSetting sends dateFormats[i]: position 6, "MMM dd, yyyy", sends "M d,Y".
     */
    private val datePatterns = arrayOf("dd-MMM-yyyy", "MMM-dd-yyyy", "yyyy-MMM-dd", "dd/MMM/yyyy", "MMM/dd/yyyy", "yyyy/MMM/dd", "MMM dd, yyyy")

    /**
     * Lazy, so requireActivity() runs only on first use, while the fragment is attached.
     */
    private val repoImp by lazy { RepoImp(requireActivity()) }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentAppSettingsBinding.inflate(inflater, container, false)
        allMethods = AllMethods(activity)

        (activity as DrawerActivity).supportActionBar?.show()
        (activity as DrawerActivity).setActionBarTitle("App Settings")
        requireActivity().window.run {
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            statusBarColor = Color.parseColor("#3A4A59")
        }
        (requireActivity() as? DrawerActivity)?.binding?.toolbar?.toolbar?.setBackgroundColor(Color.parseColor("#495C6D"))
        // Without this, onCreateOptionsMenu is never called for this fragment.
        setHasOptionsMenu(true)

        // Read once per view creation, and "" when nothing is stored. Every request of this screen
        // sends it as accsesskey.
        mStringGetSecretKey = requireActivity().getSharedPreferences(LoginActivity.MY_PREF, Context.MODE_PRIVATE)
            .getString("secratekey", "")

        // The two labels show the groupings that saveAppSetting sends as en_US (rdoFormat1) and
        // en_IN (rdoFormat2).
        binding!!.rdoFormat1.text = "100,000.00"
        binding!!.rdoFormat2.text = "1,00,000.00"

        // The adapter must stand before the user data arrives: UserAlertDataHandler selects in it.
        val zones = ArrayList<GetTimeZone?>()
        // The zones keep the order TimeZone.getAvailableIDs() returns them in, and
        // getIndexFromDocumentElement searches that same order.
        for (id in TimeZone.getAvailableIDs()) {
            zones.add(GetTimeZone(id, id))
        }
        mTimeZoneAdapter = TimeZoneAdapter(zones)
        binding!!.spnTimeZone.adapter = mTimeZoneAdapter
        setDateFormatData()

        // The start date is picked, not typed; the end is the day before it a year on.
        binding!!.edtFinStartDate.isFocusable = false
        binding!!.edtFinStartDate.setOnClickListener {
            val c = Calendar.getInstance()
            // m is 0-based. Picking 4 March gives m = 2, so month = 3 and selectedDate = "03-04".
            // The picker opens in the current year on the last picked month and day.
            DatePickerDialog(requireActivity(), { _, _, m, d ->
                month = m + 1
                day = d
                selectedDate = String.format("%02d-%02d", month, day)
                binding!!.edtFinStartDate.setText(allMethods!!.DateForamteMonth(selectedDate))
                // The end year is always next calendar year, whatever year the start date falls
                // in.
                years = Calendar.getInstance().get(Calendar.YEAR) + 1
                binding!!.edtFinEndDate.text = allMethods!!.DateForamte("$years-$month-${day - 1}")
            }, c.get(Calendar.YEAR), if (month > 0) month - 1 else c.get(Calendar.MONTH), if (day > 0) day else c.get(Calendar.DAY_OF_MONTH)).show()
        }
        // The safe call means layouts without btnAddTax simply have no button save.
        binding!!.btnAddTax?.setOnClickListener { save() }

        if (allMethods!!.check_Internet()) {
            getUserData()
        } else {
            allMethods!!.ShowDialog(requireActivity(), "Validation Error", "Please check your Internet connection.", "OK")
        }

        binding!!.root.isFocusableInTouchMode = true
        binding!!.root.requestFocus()
        // Back goes forward to FragmentSetting on a new back stack entry rather than popping. Only
        // ACTION_UP is handled, so one press acts once, and returning true keeps the activity from
        // handling it too.
        binding!!.root.setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
                requireActivity().supportFragmentManager.beginTransaction()
                    .replace(R.id.content_frame, FragmentSetting()).addToBackStack(null).commit()
                return@setOnKeyListener true
            }
            false
        }
        return binding!!.root
    }

    override fun onResume() {
        super.onResume()
        MyApplication.getInstance()?.trackScreenView("App Settings Screen")
    }

    fun getUserData() {
        // The request runs in the fragment's lifecycleScope, so it is cancelled if the fragment is
        // destroyed before it completes.
        lifecycleScope.launch {
            repoImp.loginUserdata(
                hashMapOf("accsesskey" to mStringGetSecretKey.toString(), "mobile_os" to "a"),
                true,
                UserAlertDataHandler(this@FragmentAppSettings)
            )
        }
    }

    /**
     * Fills the date format spinner and selects the format the landlord uses
     * (StaticValues.mStringUserDt).
     */
    fun setDateFormatData() {
        binding!!.spnDateFormat.adapter =
            ArrayAdapter(requireActivity(), R.layout.spin_reg_layout, android.R.id.text1, datePatterns)
        // The match ignores case, so "y-m-d" picks "Y-M-d" at index 2. A value matching no code
        // falls back to index 0, "dd-MMM-yyyy".
        val idx = dateFormats.indexOfFirst { it.equals(StaticValues.mStringUserDt, ignoreCase = true) }
        binding!!.spnDateFormat.setSelection(if (idx < 0) 0 else idx)
    }

    /**
     * Linear search on value, first match wins. A missing zone yields 0, selecting the first zone
     * instead of failing. The !! throws if the adapter holds a null item.
     */
    fun getIndexFromDocumentElement(adapter: ArrayAdapter<GetTimeZone?>, element: String): Int {
        for (i in 0 until adapter.count) {
            if (adapter.getItem(i)!!.value.equals(element)) return i
        }
        return 0
    }

    private fun save() {
        MyApplication.getInstance()?.trackEvent("App Settings Screen", "click", "Save Button")
        // Either flag set to "1" blocks saving with a toast, before the connection is checked.
        // Only when both pass and a connection exists is anything sent.
        if (StaticValues.mStringIsServiceOn.equals("1", ignoreCase = true) || StaticValues.isactive.equals("1", ignoreCase = true)) {
            Toast.makeText(requireActivity(), "Your service or account has been canceled. Please contact us if you think this is an error or not correct.", Toast.LENGTH_LONG).show()
        } else if (!allMethods!!.check_Internet()) {
            allMethods!!.ShowDialog(requireActivity(), "Validation Error", "Please check your Internet connection.", "OK")
        } else {
            saveAppSetting()
        }
    }

    fun saveAppSetting() {
        // The binding is taken before launch, so the coroutine reads the views of this same
        // binding.
        val b = binding!!
        lifecycleScope.launch {
            // The date format position is raised to 0 because an empty selection reports -1.
            // financial_year is sent empty when no start date was picked.
            repoImp.loginAppSetting(
                hashMapOf(
                    "accsesskey" to mStringGetSecretKey.toString(),
                    "amt_format" to if (b.rdoFormat1.isChecked) "en_US" else "en_IN",
                    "dt_format" to dateFormats[b.spnDateFormat.selectedItemPosition.coerceAtLeast(0)],
                    "timezone" to (mTimeZoneAdapter!!.getItem(b.spnTimeZone.selectedItemPosition)?.value ?: ""),
                    "meter" to if (b.rdoMeter.isChecked) "m" else "ft",
                    "tax_type" to b.edtTaxType.text.toString(),
                    "tax_pay" to b.edtTaxAmount.text.toString(),
                    "financial_year" to selectedDate.orEmpty()
                ),
                true,
                SaveAppSettingHandler(this@FragmentAppSettings)
            )
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.income_menu, menu)
        // findItem must find every id in income_menu, or the non-null access throws.
        for (id in intArrayOf(R.id.add_save, R.id.add_new_item, R.id.export_data, R.id.action_feedback, R.id.terms, R.id.policy)) {
            menu.findItem(id).isVisible = false
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // Goes through the same service and connection checks as the tax button.
            R.id.save -> save()
            R.id.action_dasbboard -> requireActivity().supportFragmentManager.beginTransaction()
                .replace(R.id.content_frame, FragmentDashboard()).addToBackStack(null).commit()
            R.id.action_help -> {
                val dialog = DialogFragmentScreenHelp()
                val args = Bundle()
                args.putString("Title", "App Settings")
                args.putString("Data", ScreenHelp().APP_SETTING_HELP)
                dialog.arguments = args
                dialog.show(requireActivity().supportFragmentManager, "App Settings")
            }
            R.id.about -> startActivity(Intent(requireActivity(), ActivityVersion::class.java))
            else -> return super.onOptionsItemSelected(item)
        }
        // Every handled item reports the event as consumed.
        return true
    }

    /**
     * Inner, so it can use the fragment's requireActivity() for the context and the inflater.
     */
    inner class TimeZoneAdapter(list: ArrayList<GetTimeZone?>) :
        ArrayAdapter<GetTimeZone?>(requireActivity(), R.layout.spin_reg_layout, list) {

        /**
         * convertView is ignored, so each call inflates a fresh row for both the closed spinner
         * and its drop-down.
         */
        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View = initView(position, parent)

        override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View = initView(position, parent)

        private fun initView(position: Int, parent: ViewGroup): View {
            // attachToRoot is false: the spinner adds the returned row to parent itself.
            val rowView = requireActivity().layoutInflater.inflate(R.layout.spin_reg_layout, parent, false)
            (rowView.findViewById<View>(android.R.id.text1) as TextView).text = getItem(position)?.name
            return rowView
        }
    }
}
