/*
 * Shows the landlord's home tiles and keeps the account state that other screens read. Each load
 * launches a RepoImp call in lifecycleScope. Its handler stores the response in a field here and
 * copies values into StaticValues, which needsProperty and addProperty then read as gates. pkgData
 * and allCountAsync are public so that the user data handler can start them, and PkgDataHandler in
 * turn starts getTotalSize, so the plan and storage figures arrive only after that chain has run.
 * Every tile reaches its screen through open(), which replaces content_frame and pushes a back
 * stack entry.
 */
package fragment

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.text.Html
import android.util.Log
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.PopupMenu
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope

import bratavan.DashboardHelpFragment

import kotlinx.coroutines.launch

import parser.GetAllCount
import parser.GetCountry
import parser.GetPackage
import parser.GetTotalSizeApp
import parser.GetUserDetail

import pkg.android.rootways.worldofrental.ActivityVersion
import pkg.android.rootways.worldofrental.AllMethods
import pkg.android.rootways.worldofrental.DrawerActivity
import pkg.android.rootways.worldofrental.LoginActivity
import pkg.android.rootways.worldofrental.MyApplication
import pkg.android.rootways.worldofrental.R
import pkg.android.rootways.worldofrental.ScreenHelp
import pkg.android.rootways.worldofrental.StaticValues
import pkg.android.rootways.worldofrental.databinding.DashboardBinding

import retrofit.OnApiResp
import retrofit.RepoImp
import retrofit.showErrorMsg

/**
 * The landlord's home. On open it loads login/userdata (UserDataResponseHandler), which in turn
 * loads the plan (login/package, PkgDataHandler) and the counts (setting/countdata,
 * AllCountCallback); login/country resolves the currency. The tiles open their screens.
 */
class FragmentDashboard : Fragment() {
    var binding: DashboardBinding? = null
    var mAllMethods: AllMethods? = null

    /**
     * These fields hold the latest response of each request. Until their handlers run they are
     * null.
     */
    var mGetUserDetail: GetUserDetail? = null
    var getAllCount: GetAllCount? = null
    var mGetCountry: GetCountry? = null
    var mGetPackage: GetPackage? = null
    var mGetTotalSizeApp: GetTotalSizeApp? = null

    /**
     * "myPrefs" keeps the currency symbol apart from the login preferences.
     */
    var myPrefsCurrency: SharedPreferences? = null
    var mStringGetCurrency: String? = ""
    var mStringGetSecretKey: String? = ""
    var getdateforamte: Int = 0

    companion object {
        /**
         * 1 when the dashboard's add-tenant button opens the tenant screens: they start in the add
         * form. Every other way in sets it back to 0.
         */
        var tenantoption = 0
    }

    /**
     * Lazy, so requireActivity() runs on first use, while the fragment is attached.
     */
    private val repoImp by lazy { RepoImp(requireActivity()) }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DashboardBinding.inflate(inflater, container, false)
        // Locks the activity to portrait while the dashboard is created. The shown code never
        // restores the orientation.
        requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        mAllMethods = AllMethods(activity)

        val mWindow = requireActivity().window
        mWindow.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        mWindow.statusBarColor = Color.parseColor("#3A4A59")

        // "" when nothing is stored. Every request here sends it as accsesskey.
        mStringGetSecretKey = requireActivity().getSharedPreferences(LoginActivity.MY_PREF, Context.MODE_PRIVATE)
            .getString("secratekey", "")
        myPrefsCurrency = requireActivity().getSharedPreferences("myPrefs", Context.MODE_PRIVATE)
        // Falls back to "$" for the label. findCurrencyById tests the stored value itself, not
        // this default.
        mStringGetCurrency = myPrefsCurrency!!.getString("currency", "$")

        initControls()

        // The plan and the counts load after the user data (see UserDataResponseHandler).
        if (mAllMethods!!.check_Internet()) {
            // Only userData and the country list start here. The plan, counts and storage follow
            // from the handlers.
            userData()
            getCountryList()
        } else {
            mAllMethods!!.ShowDialog(requireActivity(), "Validation Error", "Please check your Internet connection.", "OK")
        }
        onBackKeyPressed()
        return binding!!.root
    }

    /**
     * The dashboard draws its own bar (drawer, alerts and option menu buttons), so the activity's
     * bar is hidden while it shows. onResume comes after the view of the screen it replaces is
     * gone, and onStop before the next screen is built.
     */
    override fun onResume() {
        super.onResume()
        MyApplication.getInstance()?.trackScreenView("Dashboard Screen")
        (activity as DrawerActivity).supportActionBar?.hide()
    }

    override fun onStop() {
        // Brings back the activity's bar that onResume hid, before the next screen shows.
        super.onStop()
        (activity as DrawerActivity).supportActionBar?.show()
    }

    private fun initControls() {
        val b = binding!!
        // The dashboard hides the activity's bar, so its own button opens the drawer.
        b.btnOpenDrawer.setOnClickListener { (activity as DrawerActivity).openDrawer() }
        b.btnOptionMenu.setOnClickListener { showOptionMenu(it) }
        b.btnAlert.setOnClickListener { open(FragmentAlertInbox()) }
        b.dashboardNotiLayout.setOnClickListener { open(FragmentAlertInbox()) }
        b.imgHelp.setOnClickListener { open(FragmentScreenHelp()) }
        b.imgScreenHelp.setOnClickListener {
            DashboardHelpFragment().show(requireActivity().supportFragmentManager, "Dashboard")
        }

        // One listener serves the tile and its inner layout, so both record the same event.
        val properties = View.OnClickListener {
            MyApplication.getInstance()?.trackEvent("Dashboard Screen", "click", "Property Button")
            open(FragmentPropertyList())
        }
        b.llProperty.setOnClickListener(properties)
        b.layoutProperties.setOnClickListener(properties)
        b.imgAddProperty.setOnClickListener { addProperty() }

        // The list entry sets tenantoption to 0 so the tenant screens do not open in the add form.
        val tenants = View.OnClickListener {
            if (needsProperty("You do not have any property to display tenants.")) {
                tenantoption = 0
                FragmentTenantOption.TNAMODE = false
                open(FragmentTenantOption())
            }
        }
        b.llTenant.setOnClickListener(tenants)
        b.layoutTenants.setOnClickListener(tenants)
        b.imgAddTenant.setOnClickListener {
            if (needsProperty("You do not have any property to display tenants.")) {
                // The add button sets tenantoption to 1, which the tenant screens read to open the
                // add form.
                tenantoption = 1
                open(FragmentTenant())
            }
        }

        // Income and expense tiles open the same transaction list. Their plus buttons below open
        // the same add screen.
        val transactions = View.OnClickListener {
            if (needsProperty("For display transaction  please add property first.")) {
                open(TransactionFragment())
            }
        }
        b.llIncome.setOnClickListener(transactions)
        b.layoutGrossIncome.setOnClickListener(transactions)
        b.llExpense.setOnClickListener(transactions)
        b.layoutExpenance.setOnClickListener(transactions)
        val addTransaction = View.OnClickListener {
            if (needsProperty("For display transaction  please add property first.")) {
                open(TransactionAddFragment())
            }
        }
        b.imgAddIncome.setOnClickListener(addTransaction)
        b.imgAddExpenance.setOnClickListener(addTransaction)

        b.llInspec.setOnClickListener {
            if (needsProperty("For property inspection you need to add property first.")) {
                // Cleared before opening, since other screens may have left it set.
                StaticValues.fromPDetail = false
                open(FragmentInspection())
            }
        }
        b.llReport.setOnClickListener {
            if (needsProperty("You do not have any property to display report.")) {
                open(FragmentReport())
            }
        }
    }

    /**
     * Same gate as the drawer: while the property count is "0" the screens that need a property
     * show a dialog instead.
     */
    private fun needsProperty(message: String): Boolean {
        // Only the exact text "0", in any case, blocks. Any other count, even an unparsed one,
        // lets the screen open.
        if (StaticValues.mStringPropertyCount.equals("0", ignoreCase = true)) {
            mAllMethods!!.ShowDialog(requireActivity(), "Validation Error", message, "OK")
            return false
        }
        return true
    }

    private fun open(fragment: Fragment) {
        // Reset on every navigation from here, so a tenant mode left over from elsewhere does not
        // carry into the next screen.
        FragmentTenantOption.TNAMODE = false
        // addToBackStack lets back on the opened screen return to the dashboard.
        requireActivity().supportFragmentManager.beginTransaction()
            .replace(R.id.content_frame, fragment)
            .addToBackStack(null)
            .commit()
    }

    /**
     * The plus on the Properties tile: the same service, payment and plan checks as the property
     * list's add. The plan's property limit counts the properties the counts reported.
     */
    private fun addProperty() {
        MyApplication.getInstance()?.trackEvent("Property", "click", "Add Button")
        // The checks run in order and the first that applies wins. Account canceled, then
        // recurring payment canceled, then the plan limit.
        if (StaticValues.mStringIsServiceOn.equals("1", ignoreCase = true)
            || StaticValues.isactive.equals("1", ignoreCase = true)
        ) {
            Toast.makeText(
                requireActivity(),
                "Your service or account has been canceled. Please contact us if you think this is an error or not correct.",
                Toast.LENGTH_LONG
            ).show()
        } else if (StaticValues.paymentRecurring == "1") {
            mAllMethods!!.ShowDialog(requireActivity(), mAllMethods!!.paymentCancelMsg(), "Ok")
        } else if (!StaticValues.pkg.equals("4", ignoreCase = true)
            && (StaticValues.mStringPropertyCountr.toIntOrNull() ?: 0) >= (StaticValues.allowProperty.toIntOrNull() ?: 0)
        ) {
            mAllMethods!!.ShowDialog(
                requireActivity(),
                "Validation Error",
                "You can add only " + StaticValues.allowProperty + " properties for your current package.", "OK"
            )
        } else {
            // Cleared so FragmentAddProperty opens as a new property, not in copy mode.
            FragmentPropertyDetail.mStringCopyMode = ""
            open(FragmentAddProperty())
        }
    }

    private fun appVersion(): String {
        return try {
            // A null versionName and a missing package both give "", which is then sent as
            // app_version.
            requireActivity().packageManager.getPackageInfo(requireActivity().packageName, 0).versionName ?: ""
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
            ""
        }
    }

    fun userData() {
        lifecycleScope.launch {
            repoImp.loginUserdata(
                hashMapOf(
                    "accsesskey" to mStringGetSecretKey.toString(),
                    "app_version" to appVersion(),
                    "mobile_os" to "a"
                ),
                true,
                UserDataResponseHandler(this@FragmentDashboard)
            )
        }
    }

    fun pkgData() {
        lifecycleScope.launch {
            repoImp.loginPackage(
                hashMapOf("accsesskey" to mStringGetSecretKey.toString()),
                true,
                PkgDataHandler(this@FragmentDashboard)
            )
        }
    }

    fun getTotalSize() {
        lifecycleScope.launch {
            repoImp.taskTotalSize(
                hashMapOf("accsesskey" to mStringGetSecretKey.toString()),
                true,
                TotalSizeResultHandler(this@FragmentDashboard)
            )
        }
    }

    /**
     * Sends the financial year StaticValues holds at call time, so counts follow the year set
     * before the call.
     */
    fun allCountAsync() {
        lifecycleScope.launch {
            repoImp.settingCountData(
                hashMapOf(
                    "accsesskey" to mStringGetSecretKey.toString(),
                    "financial_year" to StaticValues.mFinancialYear,
                    "app_version" to appVersion(),
                    "mobile_os" to "a"
                ),
                true,
                AllCountCallback(this@FragmentDashboard)
            )
        }
    }

    fun getCountryList() {
        lifecycleScope.launch {
            // The country list takes no parameters, not even the access key.
            repoImp.loginCountry(hashMapOf(), true, CountryListCallback(this@FragmentDashboard))
        }
    }

    /**
     * Takes the currency of the landlord's country from the country list when none is stored yet
     * (login/userdata stores the one of the profile).
     */
    fun findCurrencyById() {
        // mGetCountry must be set before this call or the !! throws. Once one currency is stored,
        // the preference is no longer empty, so later matches are skipped and the first match
        // wins.
        for (country in mGetCountry!!.country) {
            if (country.id == StaticValues.mStringCID && !country.currency.isNullOrEmpty()
                && myPrefsCurrency!!.getString("currency", "").isNullOrEmpty()
            ) {
                // Html.fromHtml turns HTML entities in the server's currency into plain characters
                // before storing.
                mStringGetCurrency = Html.fromHtml(country.currency).toString()
                myPrefsCurrency!!.edit().putString("currency", mStringGetCurrency).apply()
            }
        }
    }

    fun openAppLink() {
        // Opens the store listing for this app's own package name in whatever app handles the view
        // intent.
        startActivity(
            Intent(
                Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/apps/details?id=" + requireActivity().packageName)
            )
        )
    }

    /**
     * The shared options menu, shown from the dashboard's own bar. Items that add, save or export
     * have nothing to act on here.
     */
    private fun showOptionMenu(anchor: View) {
        val popup = PopupMenu(requireActivity(), anchor)
        popup.menuInflater.inflate(R.menu.income_menu, popup.menu)
        // findItem must find each id, or the non-null access throws. Terms, policy, feedback,
        // help, about and dashboard stay visible.
        for (id in intArrayOf(R.id.save, R.id.add_save, R.id.add_new_item, R.id.export_data, R.id.live_help)) {
            popup.menu.findItem(id).isVisible = false
        }
        // Routes popup clicks through onOptionsItemSelected, so the popup and any action bar menu
        // act alike.
        popup.setOnMenuItemClickListener { onOptionsItemSelected(it) }
        popup.show()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // Already here: the data is loaded again.
            R.id.action_dasbboard -> {
                // Runs the same loads and checks as onCreateView, refreshing the tiles in place.
                if (mAllMethods!!.check_Internet()) {
                    userData()
                    getCountryList()
                } else {
                    mAllMethods!!.ShowDialog(requireActivity(), "Validation Error", "Please check your Internet connection.", "OK")
                }
            }
            R.id.action_feedback -> open(FragmentFeedback())
            R.id.about -> startActivity(Intent(requireActivity(), ActivityVersion::class.java))
            R.id.action_help -> {
                val dialog = DialogFragmentScreenHelp()
                val args = Bundle()
                args.putString("Title", "Dashboard")
                args.putString("Data", ScreenHelp().DASHBOARD_HELP)
                dialog.arguments = args
                dialog.show(requireActivity().supportFragmentManager, "Dashboard")
            }
            // Opens the terms page in an external browser.
            R.id.terms -> startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("http://app.example/terms-of-service/")))
            // Opens the privacy page in an external browser.
            R.id.policy -> startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("http://app.example/privacy-policy/")))
            else -> return super.onOptionsItemSelected(item)
        }
        return true
    }

    /**
     * Back on the dashboard asks whether to leave the app. The root must hold focus to get the key.
     */
    private fun onBackKeyPressed() {
        binding!!.root.isFocusableInTouchMode = true
        binding!!.root.requestFocus()
        binding!!.root.setOnKeyListener { _: View?, keyCode: Int, event: KeyEvent ->
            Log.i("", "keyCode: $keyCode")
            // Only ACTION_UP of back opens the dialog, so one press shows one dialog.
            if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
                AlertDialog.Builder(requireActivity())
                    .setTitle("Exit Rental App")
                    .setMessage("Would you like to exit the Rental App ?")
                    .setCancelable(true)
                    .setPositiveButton("Exit") { dialog, _ ->
                        StaticValues.mStringKey = ""
                        // The dialog is closed before the activity finishes.
                        dialog.cancel()
                        requireActivity().finish()
                    }
                    .setNegativeButton("Cancel") { _, _ -> }
                    .create().show()
                // Consumed, so the activity never pops the back stack from the dashboard.
                return@setOnKeyListener true
            }
            false
        }
    }

    /**
     * Copies the plan of login/package (user_pkg[0]) into StaticValues: plan id, limits, storage
     * folder and quota, card expiry. Then it loads the storage used.
     */
    class PkgDataHandler(private val dashboard: FragmentDashboard) : (OnApiResp<GetPackage>) -> Unit {
        override fun invoke(result: OnApiResp<GetPackage>) {
            when (result) {
                is OnApiResp.Error -> dashboard.requireActivity().showErrorMsg(result.msg)
                is OnApiResp.Success -> {
                    dashboard.mGetPackage = result.resp
                    // An empty user_pkg leaves every plan value in StaticValues as it was.
                    if (dashboard.mGetPackage != null && dashboard.mGetPackage!!.user_pkg.isNotEmpty()) {
                        val plan = dashboard.mGetPackage!!.user_pkg[0]
                        StaticValues.pkg = plan.m_id ?: ""
                        StaticValues.allowImage = plan.allow_image ?: ""
                        StaticValues.allowProperty = plan.allowedproperty ?: ""
                        StaticValues.allowTenant = plan.allowedtenants ?: ""
                        // A missing or non-numeric unit limit becomes 0.
                        StaticValues.allowUnit = plan.allow_unit?.toIntOrNull() ?: 0
                        StaticValues.AllowApplicant = plan.allow_applicant ?: ""
                        StaticValues.rID = plan.r_id ?: ""
                        StaticValues.memorySpace = plan.allow_memory_space ?: ""
                        StaticValues.expiryDateVar = plan.cardexpired_date ?: ""
                        // "0000-00-00" means no card date: the expiry flag keeps its value.
                        if (!StaticValues.expiryDateVar.equals("0000-00-00", true)) {
                            StaticValues.isExpiryDate = dashboard.mAllMethods!!.isExpiryDate(StaticValues.expiryDateVar)
                        }
                    }
                    // Storage is loaded after any successful plan response, even one with no plan
                    // rows.
                    if (dashboard.mAllMethods!!.check_Internet()) {
                        dashboard.getTotalSize()
                    } else {
                        dashboard.mAllMethods!!.ShowDialog(dashboard.requireActivity(), "Validation Error", "Please check your Internet connection.", "OK")
                    }
                }
            }
        }
    }

    /**
     * Keeps the storage the landlord uses (task/totalsize), which uploads compare with the plan's
     * memorySpace.
     */
    class TotalSizeResultHandler(private val dashboard: FragmentDashboard) : (OnApiResp<GetTotalSizeApp>) -> Unit {
        override fun invoke(result: OnApiResp<GetTotalSizeApp>) {
            when (result) {
                is OnApiResp.Error -> dashboard.requireActivity().showErrorMsg(result.msg)
                is OnApiResp.Success -> {
                    dashboard.mGetTotalSizeApp = result.resp
                    if (dashboard.mGetTotalSizeApp != null) {
                        // A null totalsize is stored as "0", and a null response leaves the
                        // previous value.
                        StaticValues.mStringGetTotalSize = dashboard.mGetTotalSizeApp!!.totalsize ?: "0"
                    }
                }
            }
        }
    }
}
