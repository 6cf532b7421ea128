/*
 * Builds the tenant's home dashboard: it inflates the layout, reads the logged-in tenant id from
 * shared preferences, prepares folders under the app's external Pictures directory, seeds the pin
 * preferences on first run, and wires tiles that swap other fragments into R.id.content_frame.
 * Each network method runs in lifecycleScope through one lazily created RepoImp, sends the tenant
 * id, and passes the response to a handler object built with this fragment. onCreateView must run
 * before any request method, because it loads the id they send. From onCreateView, only
 * getEmailLID is started, and only when AllMethods reports a connection. The companion holds
 * values shared by every instance.
 */
package fragment

import android.app.ProgressDialog
import android.content.Context
import android.content.pm.ActivityInfo
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.os.Environment
import android.util.DisplayMetrics
import android.util.Log
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.GridView
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope

import java.io.File
import java.util.Stack
import java.util.regex.Pattern

import kotlinx.coroutines.launch

import parser.GetAllTenantCount
import parser.GetCountry
import parser.GetEmailID
import parser.GetPackage
import parser.GetPropertyCount
import parser.GetSecretKey
import parser.GetTenantCount
import parser.GetTotalSizeApp
import parser.GetUserDetail
import parser.PackageData
import parser.UsersData

import pkg.android.rootways.worldofrental.AllMethods
import pkg.android.rootways.worldofrental.DrawerTenantLoginActivity
import pkg.android.rootways.worldofrental.LoginActivity
import pkg.android.rootways.worldofrental.MyApplication
import pkg.android.rootways.worldofrental.PostParseGet
import pkg.android.rootways.worldofrental.R
import pkg.android.rootways.worldofrental.StaticValues
import pkg.android.rootways.worldofrental.databinding.DashboardTenantBinding

import retrofit.RepoImp

class FragmentDashboardTenant : Fragment() {
    /**
     * Set in onCreateView and read everywhere with !!, so touching it before the view is created
     * throws a NullPointerException.
     */
    private var binding: DashboardTenantBinding? = null
    var mAllMethods: AllMethods? = null

    var mFragmentPropertyTIMET: FragmentPropertyTIMET? = null
    var mFragmentInspection: FragmentInspection? = null

    var mFragmentPropertyList: FragmentPropertyList? = null

    var mFragmentReport: FragmentReport? = null
    /**
     * Written to pinPref as "upgradeVersion" only on the first run, when pin_done is still unset.
     */
    var version: Int = 2

    var mediaDir: File? = null

    companion object {
        /**
         * Lives in the companion, so a change made through any instance is seen by all of them,
         * with "$" until something assigns it.
         */
        public var currencySymbol: String = "$"
        var mGetTenantName = ""
        var mGetTenantPlan = ""
        var mGetDateFormat = ""
        var mGetAmountFormat = ""
        var mGetTenantCountry = ""
        var Tenantoption = 0
        var width = 0
        var height = 0

        var emailPattern = Pattern
            .compile("[a-zA-Z0-9._-]+@[a-z]+\\.+[a-z]+")
        var emailPatterns = Pattern
            .compile("[a-z*****]+@[g*]+\\.+[a-z]+")

        /**
         * Deletes depth-first: children go first, and the result is that of deleting path itself.
         * When listFiles yields null, it returns true at once without calling delete on path. A
         * path that does not exist skips the loop and returns the result of path.delete().
         */
        fun deleteDirectory(path: File): Boolean {
            if (path.exists()) {
                val files: Array<File> = path.listFiles() ?: return true
                var i: Int = 0
                val length: Int = files.size
                while (i < length) {
                    if (files[i].isDirectory) {
                        // The child's result is ignored here; a child that could not be emptied
                        // leaves its parent non-empty, and that only shows as false from the final
                        // delete.
                        kotlin.run { deleteDirectory(files[i]) }
                    } else {
                        files[i].delete()
                    }
                    i++
                }
            }
            return (path.delete())
        }
    }

    var mImageViewAddProperty: ImageView? = null

    var getAllTenantCount: GetAllTenantCount? = null
    var mArrayListGetUserDetail: ArrayList<UsersData?>? = null

    var mGetUserDetail: GetUserDetail? = null
    var getCountry: GetCountry? = null
    var mProgressDialog: ProgressDialog? = null
    var mArrayListPackageDatas: ArrayList<PackageData?>? = null
    var mArrayListPkgDatas: ArrayList<PackageData?>? = null

    var mPostParseGet: PostParseGet? = null
    var mGridView: GridView? = null


    var mGetTenantCount: GetTenantCount? = null
    var mGetPropertyCount: GetPropertyCount? = null
    var mGetSecretKey: GetSecretKey? = null
    var mGetEmailID: GetEmailID? = null
    var mGetTotalSizeApp: GetTotalSizeApp? = null
    var mGetPackage: GetPackage? = null


    private var mMenuBtn: ImageView? = null
    private var mImgAlert: ImageView? = null

    var mAlertTxt: TextView? = null

    var mImageViewAddTenant: ImageView? = null
    var isUpgrade: Boolean = false
    var getdateforamte: Int = 0

    private var typeFaceBold: Typeface? = null
    private var typeFaceRegular: Typeface? = null

    private val countryArrayList: ArrayList<GetCountry?> = ArrayList()

    /**
     * Holds the value read from "login_tenant_id" in onCreateView, or "" when that key is absent;
     * request methods send it as "accsesskey" or "tenant_id".
     */
    var mStringGetSecretKey: String? = ""
    var mStringTname: String = ""
    private var mCountryData: GetCountry? = null

    var mStringGetCurrency: String = ""
    var mStringGetOdometer: String = ""
    var mStringGetSizeUnit: String = ""

    var subMediaDir: File? = null

    var cont_sym: Array<String> = arrayOf(
        "$", "$", "\u060b", "\u20ac", "Lek", "\u062f\u062c", "$", "\u20ac", "Kz", "EC$", "A$", "EC$",
        "$", "EC$", "\u0192", "$", "\u20ac", "\u043c\u0430\u043d", "$", ".\u062f.\u0628", "\u09f3", "Bds$", "p.",
        "\u20ac", "BZ$", "CFA", "$", "Nu.", "\$b", "KM", "P", "\u026b\u0272", "R$", "\u00a3", "$", "$",
        "\u043b\u0432", "XOF", "Fbu", "\u17db", "BEAC", "Esc", "$", "CFA", "BEAC", "$", "\u00a5", "AU$", "AU$", "$",
        "KMF", "EB", "BEAC", "NZ$", "\u20a1", "CFA", "kn", "\u20b1", "\u20ac", "K\u010d", "kr", "Fdj", "EC$", "RD$",
        "$", "\u00a3", "$", "CFA", "Nfk", "kr", "Br", "\u00a3", "\u00a3", "$", "\u20ac", "\u20ac", "\u20ac", "Fr",
        "CFA", "D", "\u10da", "\u20ac", "\u00a2", "\u00a3", "\u20ac", "kr", "EC$", "\u20ac", "$", "Q", "\u00a3",
        "FG", "CFA", "$", "G", "L", "$", "Ft", "kr", "\u20b9", "Rp", "\ufdfc", "\u062f.\u0639", "\u20ac", "\u00a3",
        "\u20aa", "\u20ac", "J$", "\u00a5", "\u00a3", "JOD", "\u043b\u0432", "KSh", "AU$", "\u20a9", "\u20a9",
        "\u20ac", "\u068a\u0643", "\u043b\u0432", "\u20ad", "Ls", "\u00a3", "\u00a3", "$", "\u062f.\u0644", "Fr",
        "Lt", "\u20ac", "MO$", "\u0434\u0435\u043d", "Ar", "MK", "RM", "Rf", "CFA", "\u20ac", "$", "\u20ac", "UM",
        "\u20a8", "\u20ac", "$", "$", "MDL", "\u20ac", "\u20ae", "\u20ac", "EC$", "\u068a\u0645", "MT", "K", "$",
        "AU$", "\u20a8", "\u20ac", "\u0192", "F", "$", "C$", "CFA", "\u20a6", "NZ$", "AU$", "$", "kr", "\ufdfc",
        "\u20a8", "$", "\u20aa", "B/.", "K", "Gs", "S/.", "\u20b1", "NZ$", "z\u0142", "\u20ac", "$", "\ufdfc",
        "\u20ac", "lei", "\u0440\u0443\u0431", "RF", "\u20ac", "\u00a3", "EC$", "EC$", "\u20ac", "\u20ac", "EC$",
        "WS$", "\u20ac", "Db", "\ufdfc", "CFA", "\u0414\u0438\u043d.", "\u20a8", "Le", "$", "S$", "\u20ac",
        "\u20ac", "$", "S", "S", "\u00a3", "\u20ac", "\u20a8", "SDG", "SR$", "\u026b\u0272", "SZL", "kr", "CHF",
        "\u00a3", "NT$", "Tajikistan", "TSh", "\u0e3f", "$", "CFA", "NZ$", "T$", "TT$", "\u062f.\u062a", "\u20a4",
        "m", "$", "AU$", "USh", "\u20b4", "\u062f.\u0625", "\u00a3", "\$U", "$", "\u043b\u0432", "Vt", "\u20ac",
        "Bs", "\u20ab", "Fr", "\ufdfc", "ZK", "Z$"
    )

    /**
     * Sends the tenant id under "accsesskey" to mileageCountProperty; the callback builds a new
     * GetPropertyCountHandler for this fragment and invokes it with the response. The coroutine is
     * tied to the fragment's lifecycle, so it is cancelled when that lifecycle is destroyed.
     */
    fun GetProTewnCount() {
        lifecycleScope.launch {
            repoImp.mileageCountProperty(
                hashMapOf(
                    "accsesskey" to mStringGetSecretKey.toString()
                ),
                true
            ) { GetPropertyCountHandler(this@FragmentDashboardTenant)(it) }
        }
    }

    /**
     * Same request shape as GetProTewnCount but against mileageCountTenants, with
     * TenantCountResultHandler receiving the response.
     */
    fun getTenCOunt() {
        //calling api methods
        lifecycleScope.launch {
            repoImp.mileageCountTenants(
                hashMapOf(
                    "accsesskey" to mStringGetSecretKey.toString()
                ),
                true
            ) { TenantCountResultHandler(this@FragmentDashboardTenant)(it) }
        }
    }

    /**
     * Requests loginPackage with the tenant id; PkgDataHandler gets the response, and a fresh
     * handler is created for every callback.
     */
    fun PkgData() {
        //calling api methods
        lifecycleScope.launch {
            repoImp.loginPackage(
                hashMapOf(
                    "accsesskey" to mStringGetSecretKey.toString()
                ),
                true
            ) { PkgDataHandler(this@FragmentDashboardTenant)(it) }
        }
    }

    /**
     * Created on the first request with requireActivity(), so that first call must happen while
     * the fragment is attached; later calls reuse the same RepoImp and the activity it was given.
     */
    private val repoImp by lazy { RepoImp(requireActivity()) }

    /**
     * The tenant id goes to taskTotalSize, and TotalSizeResultHandler is handed the result.
     */
    fun getTotalSize() {
        //calling api methods
        lifecycleScope.launch {
            repoImp.taskTotalSize(
                hashMapOf("accsesskey" to mStringGetSecretKey.toString()),
                true
            ) { TotalSizeResultHandler(this@FragmentDashboardTenant)(it) }
        }
    }

    /**
     * Copies seven fields of every entry in mGetPackage.user_pkg into new PackageData objects, in
     * order. mGetPackage must be assigned first, since it starts null and the !! throws otherwise.
     * An empty user_pkg gives an empty list.
     */
    fun getPkg(): ArrayList<PackageData?> {
        val mArrayList = ArrayList<PackageData?>()
        for (i in 0 until mGetPackage!!.user_pkg.size) {
            val mPackageData = PackageData()
            mPackageData.allow_image =
                mGetPackage!!.user_pkg[i].allow_image
            mPackageData.m_id = mGetPackage!!.user_pkg[i].m_id
            mPackageData.allowedproperty =
                mGetPackage!!.user_pkg[i].allowedproperty
            mPackageData.allowedtenants =
                mGetPackage!!.user_pkg[i].allowedtenants
            mPackageData.r_id = mGetPackage!!.user_pkg[i].r_id
            mPackageData.allow_memory_space =
                mGetPackage!!.user_pkg[i].allow_memory_space
            mPackageData.cardexpired_date =
                mGetPackage!!.user_pkg[i].cardexpired_date
            mArrayList.add(mPackageData)
        }
        return mArrayList
    }


    /**
     * Builds a new UsersData per entry of mGetUserDetail.login_user, copying eight fields.
     * mGetUserDetail must be non-null first, and zero entries yield an empty list.
     */
    fun getUserdata(): ArrayList<UsersData?> {
        val mArrayList = ArrayList<UsersData?>()
        for (i in 0 until mGetUserDetail!!.login_user.size) {
            val mUsersData = UsersData()
            mUsersData.f_name =
                mGetUserDetail!!.login_user[i].f_name
            mUsersData.id = mGetUserDetail!!.login_user[i].id
            mUsersData.l_name =
                mGetUserDetail!!.login_user[i].l_name
            mUsersData.meter = mGetUserDetail!!.login_user[i].meter
            mUsersData.odometer =
                mGetUserDetail!!.login_user[i].odometer
            mUsersData.p_id = mGetUserDetail!!.login_user[i].p_id
            mUsersData.r_country =
                mGetUserDetail!!.login_user[i].r_country
            mUsersData.username =
                mGetUserDetail!!.login_user[i].username
            mArrayList.add(mUsersData)
        }
        return mArrayList
    }

    /**
     * Runs on every resume, after onCreateView on the first show: it records a screen view and
     * replaces the AllMethods built in onCreateView with one for the current activity.
     */
    override fun onResume() {
        super.onResume()
        val mTracker = MyApplication.instance
        mTracker?.trackScreenView("Tenant Dashboard Screen")
        mAllMethods = AllMethods(getActivity())
    }


    override fun onPause() {
        super.onPause()
    }

    /**
     * Reads the installed versionName from the package manager and sends it with the tenant id and
     * mobile_os "a". A null versionName becomes the text "null" through toString().
     */
    fun getEmailLID() {

        var packageInfo: PackageInfo?
        try {
            packageInfo =
                requireActivity().packageManager.getPackageInfo(requireActivity().packageName, 0)
        } catch (e: PackageManager.NameNotFoundException) {
            packageInfo = null
            e.printStackTrace()
        }
        val versionName = packageInfo!!.versionName

        // This is the only request that onCreateView starts, and only when check_Internet()
        // returns true.
        lifecycleScope.launch {
            repoImp.tenantDashboardTenantEmailId(
                hashMapOf(
                    "tenant_id" to mStringGetSecretKey.toString(),
                    "app_version" to versionName.toString(),
                    "mobile_os" to "a"
                ),
                true
            ) { GetEmailIDHandler(this@FragmentDashboardTenant)(it) }
        }
    }


    /**
     * This request sends an empty parameter map; GetAllCountData sends the tenant id, whose
     * alerts it counts.
     */
    fun getCountryList() {

        lifecycleScope.launch {
            // The response goes to GetCountryListHandler, built with this fragment.
            repoImp.loginCountry(
                hashMapOf(),
                true
            ) { GetCountryListHandler(this@FragmentDashboardTenant)(it) }
        }
    }

    fun GetAllCountData() {
        //calling api methods
        lifecycleScope.launch {
            // GetAllCountDataHandler is constructed with this fragment and handles the response.
            repoImp.tenantAccountAlertCount(
                hashMapOf("tenant_id" to mStringGetSecretKey.toString()),
                true
            ) { GetAllCountDataHandler(this@FragmentDashboardTenant)(it) }
        }
    }

    /**
     * Replaced by a new empty stack each time onCreateView runs.
     */
    private var fragmentStack: Stack<Fragment>? = null

    /**
     * Work runs in a fixed order. Fonts and the binding come first. The tenant id is read before
     * any request. Folders are prepared, then the pin preferences. AllMethods is built before
     * check_Internet is called, and the listeners are attached before the root view is returned.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreate(savedInstanceState)

        // Both fonts are loaded from the APK assets on every view creation and are applied to the
        // binding's text views further down.
        typeFaceBold = Typeface.createFromAsset(
            requireActivity().assets,
            "fonts/AsapBold.ttf"
        )

        typeFaceRegular = Typeface.createFromAsset(
            requireActivity().assets,
            "fonts/AsapRegular.ttf"
        )

        // Either branch locks the host activity to portrait, so tablets and phones end up the
        // same.
        if (MyApplication.isTablet) {
            requireActivity().requestedOrientation =
                ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        } else {
            requireActivity().requestedOrientation =
                ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        // Inflated without a parent; the fragment manager attaches the returned root to the
        // container.
        binding = DashboardTenantBinding.inflate(inflater)
        mPostParseGet = PostParseGet(requireActivity())

        getAllTenantCount = GetAllTenantCount(emptyList())
        mArrayListGetUserDetail = ArrayList()
        getCountry = GetCountry(emptyList())
        mGetSecretKey = GetSecretKey()
        mFragmentPropertyTIMET = FragmentPropertyTIMET()

        mGetEmailID = GetEmailID()
        // Hides the drawer activity's shared toolbar; its background colour is still set a few
        // lines below, while it is hidden.
        DrawerTenantLoginActivity.toolbar?.visibility = View.GONE


        val mWindow = requireActivity().window
        // statusBarColor only takes effect when the window draws the system bar backgrounds, so
        // the flag is added first.
        mWindow.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        mWindow.statusBarColor = Color.parseColor("#3A4A59")

        DrawerTenantLoginActivity.toolbar?.setBackgroundColor(Color.parseColor("#495C6D"))

        fragmentStack = Stack()


        mMenuBtn = binding!!.root.findViewById<View>(R.id.btn_open_drawer) as ImageView
        mAlertTxt = binding!!.root.findViewById<View>(R.id.txt_notification) as TextView
        mImgAlert = binding!!.root.findViewById<View>(R.id.btn_alert) as ImageView

        // The alert inbox is added to the back stack, so Back returns to this dashboard; the
        // request and task tiles below replace without doing so.
        mImgAlert!!.setOnClickListener(View.OnClickListener {
            requireActivity().supportFragmentManager
                .beginTransaction()
                .replace(
                    R.id.content_frame,
                    FragmentAlertInboxTenant()
                )
                .addToBackStack(null)
                .commit()
        })


        mArrayListPackageDatas = ArrayList()
        mArrayListPkgDatas = ArrayList()

        setHasOptionsMenu(false)

        // Clears a list shared through StaticValues each time the dashboard view is built.
        StaticValues.mliStrings.clear()


        // Must precede every request method, which all send this id. It is also copied to
        // StaticValues.mStringKey for other screens, and the Exit button clears that copy.
        mStringGetSecretKey = requireActivity().getSharedPreferences(
            LoginActivity.MY_PREF,
            Context.MODE_PRIVATE
        ).getString("login_tenant_id", "")
        StaticValues.mStringKey = mStringGetSecretKey.toString()
        // Logs only that the id was loaded, not its value.
        println("mStringGetSecretKey loaded")

        mFragmentPropertyList = FragmentPropertyList()
        mFragmentInspection = FragmentInspection()

        mFragmentReport = FragmentReport()

        /******Storing device density in float after multiplying with DefaultDensity of metrics
         * */

        val density = (resources.displayMetrics.density * DisplayMetrics.DENSITY_DEFAULT).toFloat()

        /******Printing density value  */

        println("densityDpi " + density.toInt())
        // Empties the shared country list each time this view is created.
        StaticValues.mArrayListCountryDatas.clear()

        // mkdir creates only the last level, so each parent is made before its child. This first
        // block reaches Backup/drive only when Rental did not exist yet. For example, if Rental
        // survives from an earlier run, drive is never created here.
        var defaultFolder: String = requireActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES).toString() + "/Rental"
        val file = File(defaultFolder)
        if (!file.exists()) {
            file.mkdir()


            /******New Folders Pictures/Rental/Backup /Drive  */
            defaultFolder = file.toString() + "/Backup"
            val file_new = File(defaultFolder)
            if (!file_new.exists()) {
                file_new.mkdir()

                defaultFolder = file_new.toString() + "/drive"
                val file_sub = File(defaultFolder)
                if (!file_sub.exists()) file_sub.mkdir()
            }
        }
        defaultFolder = requireActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES).toString() + "/Rental"
        var file1 = File(defaultFolder)
        // Unlike the block above, exists() || mkdir() lets the chain continue when Rental is
        // already there, so Backup/dropbox is created on any run where it is missing; the second
        // mkdir just returns false.
        if (file1.exists() || file1.mkdir()) {
            file1.mkdir()


            /******New Folders Pictures/Rental/Backup /Dropbox  */


            defaultFolder = file1.toString() + "/Backup"
            val file_new = File(defaultFolder)
            if (file_new.exists() || file_new.mkdir()) {
                file_new.mkdir()

                defaultFolder = file_new.toString() + "/dropbox"
                val file_sub = File(defaultFolder)
                if (!file_sub.exists()) file_sub.mkdir()
            }
        }

        defaultFolder = requireActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES).toString() + "/Rental"
        file1 = File(defaultFolder)
        // Same chain as the dropbox block, ending in Backup/sdcard.
        if (file1.exists() || file1.mkdir()) {
            file1.mkdir()


            /******New Folders Pictures/Rental/Backup /Sdcard  */


            defaultFolder = file1.toString() + "/Backup"
            val file_new = File(defaultFolder)
            if (file_new.exists() || file_new.mkdir()) {
                file_new.mkdir()

                defaultFolder = file_new.toString() + "/sdcard"
                val file_sub = File(defaultFolder)
                if (!file_sub.exists()) file_sub.mkdir()
            }
        }




        // TempRental is created and then immediately removed with everything inside it. After this
        // step the folder no longer exists, and no leftover files survive into a new dashboard
        // session.
        defaultFolder = requireActivity().getExternalFilesDir(
            Environment.DIRECTORY_PICTURES
        ).toString() + "/Rental/TempRental"


        subMediaDir = File(defaultFolder)
        subMediaDir!!.mkdir()

        Companion.deleteDirectory(subMediaDir!!)


        // Runs once per install: when pin_done is false or absent, it sets pin_done true and
        // upgrade false, stores version 2 as upgradeVersion, and writes empty pin_number and
        // pin_mail. On later runs a stored pin is left untouched. commit() writes synchronously
        // before the view is shown.
        isUpgrade = requireActivity().getSharedPreferences("pinPref", 0).getBoolean("pin_done", false)
        if (!isUpgrade) {
            val mSpEditor = requireActivity().getSharedPreferences("pinPref", 0).edit()
            mSpEditor.putBoolean("pin_done", true)
            mSpEditor.putBoolean("upgrade", false)
            mSpEditor.putInt("upgradeVersion", version)
            mSpEditor.putString("pin_number", "")
            mSpEditor.putString("pin_mail", "")
            mSpEditor.commit()
        }

        // Needed before check_Internet below; onResume replaces this instance later.
        mAllMethods = AllMethods(activity)

        // Titles get the bold face and descriptions the regular one, from the fonts loaded at the
        // top.
        binding!!.txtSendRepairReq!!.typeface = typeFaceBold
        binding!!.txtReqDesc!!.typeface = typeFaceRegular
        binding!!.txtTaskStatus!!.typeface = typeFaceBold
        binding!!.txtTask!!.typeface = typeFaceRegular
        binding!!.txtTransaction!!.typeface = typeFaceBold
        binding!!.txtTransList!!.typeface = typeFaceRegular
        binding!!.txtActiveProperties!!.typeface = typeFaceRegular
        // Clears StaticValues.mStringTMode and then opens FragmentRequest without adding to the
        // back stack.
        binding!!.llProperty.setOnClickListener {
            val mTracker = MyApplication.Companion.instance
            mTracker?.trackEvent("Tenant Login - Drawer Screen", "click", "Request Button")

            val `mFragmentTransaction` = requireActivity().supportFragmentManager
                .beginTransaction()
            StaticValues.mStringTMode = ""

            val mFragmentRequest = FragmentRequest()
            `mFragmentTransaction`.replace(R.id.content_frame, mFragmentRequest)
            `mFragmentTransaction`.commit()
        }


        // Sets the mode to "Task" before replacing; this transaction is not added to the back
        // stack.
        binding!!.llExpense!!.setOnClickListener {
            StaticValues.mStringTMode = "Task"
            val mTracker = MyApplication.Companion.instance
            mTracker?.trackEvent("Tenant Login", "click", "Task Button")
            val mFragmentManager = requireActivity().supportFragmentManager
            val mFragmentTransaction = mFragmentManager.beginTransaction()
            val mBundle = Bundle()
            val mTransanctionList: Fragment = FragmentTenantViewOption()
            mFragmentTransaction.replace(R.id.content_frame, mTransanctionList)
            mFragmentTransaction.commit()
        }
        // Opens the same FragmentTenantViewOption as the task tile. Only the mode value "Trans"
        // differs, and this time the transaction is added to the back stack.
        binding!!.llIncome!!.setOnClickListener {
            StaticValues.mStringTMode = "Trans"
            val mTracker = MyApplication.Companion.instance
            mTracker?.trackEvent("Tenant Login", "click", "Transaction Button")
            val mFragmentTenantViewOption = FragmentTenantViewOption()
            val mFragmentManager = requireActivity().supportFragmentManager
            val mFragmentTransaction = mFragmentManager.beginTransaction()
            mFragmentTransaction.replace(
                R.id.content_frame,
                mFragmentTenantViewOption
            ).addToBackStack(null)
            mFragmentTransaction.commit()
        }
        // Without a connection, only a dialog is shown, and the email request is not sent.
        if (mAllMethods!!.check_Internet()) {
            getEmailLID()
        } else {
            mAllMethods!!.ShowDialog(
                requireActivity(), "Validation Error", "Please check your Internet connection.", "OK"
            )
        }

        // Replaces the content with FragmentLandlord and adds it to the back stack; the tracked
        // label is "Landlord Button".
        binding!!.llInspec!!.setOnClickListener {
            val mTracker = MyApplication.Companion.instance
            mTracker?.trackEvent("Tenant Login", "click", "Landlord Button")
            val mFragmentManager = requireActivity().supportFragmentManager
            val mFragmentTransaction = mFragmentManager.beginTransaction()
            mFragmentTransaction.replace(
                R.id.content_frame,
                FragmentLandlord()
            ).addToBackStack(null)
            mFragmentTransaction.commit()
        }


        // The cast throws a ClassCastException if the host is any other activity type.
        mMenuBtn!!.setOnClickListener(View.OnClickListener {
            (activity as DrawerTenantLoginActivity?)!!.openDrawer()
        })

        // The root must be focusable and focused for its OnKeyListener to receive Back; once focus
        // moves to a child view, this listener no longer sees the key.
        binding!!.root.isFocusableInTouchMode = true
        binding!!.root.requestFocus()
        binding!!.root.setOnKeyListener(View.OnKeyListener { _: View?, keyCode: Int, event: KeyEvent ->
            Log.i("", "keyCode: $keyCode")
            // Only the ACTION_UP of Back opens the exit dialog and returns true. The matching
            // ACTION_DOWN and every other key return false, so they are not consumed here.
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                if (event.action == KeyEvent.ACTION_UP) {
                    val builder =
                        AlertDialog.Builder(requireActivity())
                    builder.setTitle("Exit Rental App")
                    builder.setMessage("Would you like to exit the Rental App ?")
                        .setCancelable(true)
                        .setPositiveButton(
                            "Exit"
                        ) { dialog, id ->
                            StaticValues.mStringKey = ""
                            // Exit clears the shared key, then finishes the whole activity. Cancel
                            // does nothing, and setCancelable(true) also lets the dialog be
                            // dismissed without choosing.
                            dialog.cancel()
                            requireActivity().finish()
                        }
                        .setNegativeButton(
                            "Cancel"
                        ) { dialog, id ->
                            // Action for 'NO' Button

                        }

                    val alert = builder.create()
                    alert.show()
                    System.gc()
                    return@OnKeyListener true
                }
            }
            false
        })

        // The binding stays referenced in the field after the view is returned.
        return binding!!.root
    }

}
