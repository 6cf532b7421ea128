/*
 * Shows the saved properties as a grid loaded from RepoImp and lets the user search them, open
 * one, jump to its units, add a new one or export the list to CSV. Loading starts in onCreateView:
 * GetPropertyData sends the request, and GetPropertyDataHandler receives the reply. The handler
 * turns the reply into PropertyData rows through allProData, builds a PropertyAdapter over that
 * list and then asks for the property count. The adapter holds the same ArrayList object as
 * mArrayListPropertyDatas, so the search filter, row clicks, the add limit and the export all work
 * on one shared list. Account and package rules come from the global StaticValues holder, and some
 * results are written back to it.
 */
package fragment

import android.app.Activity
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.graphics.Typeface
import android.net.Uri
import android.os.AsyncTask
import android.os.Bundle
import android.os.Environment
import android.text.Html
import android.util.Log
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.SearchView
import androidx.core.content.ContextCompat
import androidx.core.view.MenuItemCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

import au.com.bytecode.opencsv.CSVWriter

import com.squareup.picasso.Picasso

import java.io.File
import java.io.FileWriter
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Comparator
import java.util.Date
import java.util.HashMap
import java.util.Locale
import java.util.Stack

import lib.expandablehightgridview.ExpandableHeightGridView

import parser.GetPropertyCount
import parser.GetPropertyList
import parser.GetTenantCount
import parser.PropertyData

import pkg.android.rootways.worldofrental.ActivityVersion
import pkg.android.rootways.worldofrental.AllMethods
import pkg.android.rootways.worldofrental.DrawerActivity
import pkg.android.rootways.worldofrental.LoginActivity
import pkg.android.rootways.worldofrental.MyApplication
import pkg.android.rootways.worldofrental.PostParseGet
import pkg.android.rootways.worldofrental.R
import pkg.android.rootways.worldofrental.ScreenHelp
import pkg.android.rootways.worldofrental.StaticValues

import retrofit.RepoImp

import unnamed.showToast
import retrofit.OnApiResp
import retrofit.showErrorMsg

/**
 * Most fields are nullable vars that onCreateView fills in and later code reads with !!. Every
 * other method therefore assumes the view has already been created.
 */
class FragmentPropertyList : Fragment() {
    var mListViewPropertyListing: ExpandableHeightGridView? = null
    var mAllMethods: AllMethods? = null
    var mPropertyAdapter: PropertyAdapter? = null
    var mProgressDialog: ProgressDialog? = null
    var mPostParseGet: PostParseGet? = null
    /**
     * Read from shared preferences in onCreateView, and empty when the "secratekey" entry is
     * absent.
     */
    var mStringGetSecretKey: String? = ""
    var mGetPropertyCount: GetPropertyCount? = null
    var mGetPropertyList: GetPropertyList? = null
    /**
     * Currency, odometer and size-unit settings are reloaded from "myPrefs" in every onResume,
     * with defaults "$", "mi" and "m".
     */
    var mStringGetCurrency: String? = ""
    var mStringGetOdometer: String? = ""
    private var typeFaceBold: Typeface? = null
    private var typeFaceRegular: Typeface? = null
    /**
     * Created on first use, which is inside the first repository coroutine. requireActivity throws
     * if the fragment is detached at that moment.
     */
    private val repoImp: RepoImp by lazy {
        RepoImp(requireActivity())
    }
    /**
     * Holds the "dateformat" preference. In onResume, 0 selects one currency pattern and any other
     * value selects the other.
     */
    var getforamte = 0
    var mGetTenantCount: GetTenantCount? = null
    /**
     * Filled in onResume from the "sizeunit" preference, or "m" when the preference is unset.
     */
    var mStringGetSizeUnit: String? = ""
    /**
     * Starts empty and is replaced by the allProData copy after each successful load. The same
     * object is the adapter's backing list, so PropertyAdapter.filter shrinks and refills it in
     * place.
     */
    var mArrayListPropertyDatas: ArrayList<PropertyData>? = null
    var mFragmentAddProperty: FragmentAddProperty? = null
    /**
     * One detail fragment instance is reused for every row click, and its arguments bundle is
     * replaced before each navigation.
     */
    var mFragmentPropertyDetail: FragmentPropertyDetail? = null
    /**
     * The export fields below are written on the AsyncTask's background thread in doInBackground.
     * They are read back on the main thread in onPostExecute to build the success message.
     */
    var exportDir: File? = null
    var filerootAccount: File? = null
    var csvWrite: CSVWriter? = null
    var mTextViewList: TextView? = null
    /**
     * The name of the last exported CSV file. ExportData sets it before the success dialog shows
     * it.
     */
    var mStringGenerateFileName = ""
    var mTextViewMap: TextView? = null
    var mViewList: View? = null
    var mViewMap: View? = null
    var mTextViewTitle: TextView? = null
    var mViewHeader: View? = null
    private var fragmentStack: Stack<Fragment>? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        val view: View = inflater.inflate(R.layout.layout_manage_property, container, false)
        // Both fonts are loaded again on each view creation. PropertyAdapter uses the bold face
        // for the property name and the regular face for the other labels.
        typeFaceBold =
            Typeface.createFromAsset(requireActivity().getAssets(), "fonts/AsapBold.ttf")
        typeFaceRegular =
            Typeface.createFromAsset(requireActivity().getAssets(), "fonts/AsapRegular.ttf")
        // The `as` cast throws ClassCastException unless the host activity is a DrawerActivity.
        // The toolbar call below uses `as?` and is skipped instead.
        val actionBar = (activity as DrawerActivity).supportActionBar
        if (actionBar != null) {
            actionBar.show()
        }
        (activity as DrawerActivity).setActionBarTitle("Properties")
        // setStatusBarColor only takes effect while the window draws its own system bar
        // backgrounds, so the flag is added first.
        val window: Window = requireActivity().getWindow()
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.setStatusBarColor(Color.parseColor("#3A4A59"))
        (requireActivity() as? DrawerActivity)?.binding?.toolbar?.toolbar?.setBackgroundColor(
            Color.parseColor(
                "#495C6D"
            )
        )
        // Without this call the framework never calls onCreateOptionsMenu or onOptionsItemSelected
        // for this fragment.
        setHasOptionsMenu(true)
        fragmentStack = Stack<Fragment>()
        // The companion flag is shared by every instance and is reset each time this view is
        // built.
        isFromDetail = false
        mTextViewTitle =
            view.findViewById<View>(R.id.txt_rau_info) as TextView
        mTextViewTitle!!.typeface = typeFaceRegular
        mFragmentAddProperty = FragmentAddProperty()
        mGetPropertyCount = GetPropertyCount()
        mAllMethods = AllMethods(activity)
        mFragmentPropertyDetail = FragmentPropertyDetail()
        mListViewPropertyListing = view.findViewById<View>(R.id.list) as ExpandableHeightGridView
        mGetPropertyList = GetPropertyList(emptyList())
        mGetTenantCount = GetTenantCount()
        mTextViewList = view.findViewById<View>(R.id.txt_main_pro) as TextView
        mTextViewMap = view.findViewById<View>(R.id.txt_main_unit) as TextView
        mViewList = view.findViewById(R.id.v_pline)
        mViewMap = view.findViewById(R.id.v_uline)
        // The preference file name comes from LoginActivity.MY_PREF. Mode 0 is MODE_PRIVATE.
        mStringGetSecretKey =
            requireActivity().getSharedPreferences(LoginActivity.MY_PREF, 0)
                .getString("secratekey", "")
        mPostParseGet = PostParseGet(requireActivity())
        // An empty list before loading means the export menu item reports "No data available."
        // rather than failing. It also means the add limit counts zero properties until data
        // arrives.
        mArrayListPropertyDatas = ArrayList<PropertyData>()
        // Forces portrait orientation on the host activity, which affects every screen that
        // activity shows until something else changes it.
        requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        // Loading happens only when check_Internet passes. Otherwise a dialog is shown and the
        // list stays empty until the view is created again.
        if (mAllMethods!!.check_Internet()) {
            GetPropertyData()
        } else {
            mAllMethods!!.ShowDialog(
                requireActivity(),
                "Validation Error",
                "Please check your Internet connection.",
                "OK"
            )
        }
        // The List tab shows the grid and its underline and hides the Map underline. The Map tab
        // below does the reverse and hides the grid.
        mTextViewList!!.setOnClickListener(View.OnClickListener {
            mListViewPropertyListing!!.setVisibility(View.VISIBLE)
            mViewList!!.visibility = View.VISIBLE
            mViewMap!!.visibility = View.GONE
        })
        mTextViewMap!!.setOnClickListener(View.OnClickListener {
            mListViewPropertyListing!!.setVisibility(View.GONE)
            mViewList!!.visibility = View.GONE
            mViewMap!!.visibility = View.VISIBLE
        })
        // The position indexes mArrayListPropertyDatas, which is the adapter's own list, so after
        // a search it still points at the tapped filtered row.
        mListViewPropertyListing!!.onItemClickListener =
            AdapterView.OnItemClickListener { _, _, position, _ ->
                val id: Int = mArrayListPropertyDatas!![position].p_id?.toIntOrNull() ?: 0
                // The row's two status flags go into the static StaticValues holder before
                // navigation, and null is stored as an empty string.
                StaticValues.mStringActiveInActive =
                    mArrayListPropertyDatas!![position].property_active ?: ""
                StaticValues.mStringPropertyDelete =
                    mArrayListPropertyDatas!![position].p_is_active ?: ""
                MyApplication.getInstance()
                    ?.trackEvent("Property", "click", "Listview click")
                val propertyName: String? = mArrayListPropertyDatas!![position].p_name
                val fm: FragmentManager = requireActivity().getSupportFragmentManager()
                val bundle = Bundle()
                bundle.putInt("id", id)
                bundle.putString("name", propertyName)
                // The address parts are joined with " , ", and any null part appears as the text
                // "null". For example, address "5 Elm Rd", city "Leeds", zip "LS1", state null and
                // country "UK" give "5 Elm Rd , Leeds , LS1 , null , UK".
                bundle.putString(
                    "address",
                    mArrayListPropertyDatas!![position].p_address.toString() + " , " + mArrayListPropertyDatas!![position].p_city + " , " + mArrayListPropertyDatas!![position].p_zipcode + " , " + mArrayListPropertyDatas!![position].state_name + " , " + mArrayListPropertyDatas!![position].p_country
                )
                mFragmentPropertyDetail!!.arguments = bundle
                // Because of addToBackStack, pressing back from the detail screen pops the
                // transaction and returns to this list.
                fm.beginTransaction().replace(
                    R.id.content_frame,
                    mFragmentPropertyDetail!!
                ).addToBackStack(null)
                    .commit()
            }
        // A View.OnKeyListener only receives key events while its view has focus, so the root view
        // is made focusable and focused first.
        view.isFocusableInTouchMode = true
        view.requestFocus()
        // Only the ACTION_UP of the back key is consumed. The key-down event and all other keys
        // return false and pass on.
        view.setOnKeyListener(View.OnKeyListener { _, keyCode, event ->
            Log.i("", "keyCode: $keyCode")
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                // Back does not pop the stack here. It replaces the content with a new
                // FragmentDashboard and pushes that change, so the back stack grows on each use.
                if (event.action == KeyEvent.ACTION_UP) {
                    val fm: FragmentManager = requireActivity().getSupportFragmentManager()
                    fm.beginTransaction().replace(
                        R.id.content_frame,
                        FragmentDashboard()
                    ).addToBackStack(null).commit()
                    // Asks the activity to rebuild its options menu so the menu matches the new
                    // screen.
                    requireActivity().invalidateOptionsMenu()
                    return@OnKeyListener true
                }
            }
            false
        })
        return view
    }

    /**
     * Coroutines launched in lifecycleScope are cancelled when the fragment's lifecycle is
     * destroyed. The result is delivered to GetPropertyDataHandler.
     */
    fun GetPropertyData() {
        lifecycleScope.launch {
            // Sends an empty parameter map. The reply reaches GetPropertyDataHandler, which fills
            // the list and the adapter.
            repoImp.property(HashMap(), true, GetPropertyDataHandler(this@FragmentPropertyList))
        }
    }


    /**
     * GetPropertyDataHandler calls this after every successful load, whether the list is empty or
     * not. The coroutine ends with the fragment's lifecycle, and the reply goes to
     * GetProTewnCountHandler.
     */
    fun GetProTewnCount() {
        lifecycleScope.launch {
            repoImp.mileageCountProperty(HashMap(), true, GetProTewnCountHandler(this@FragmentPropertyList))
        }
    }


    /**
     * Follows the same launch pattern, but requests mileageCountTenants and hands the reply to
     * GetTenCountHandler.
     */
    fun getTenCOunt() {
        lifecycleScope.launch {
            repoImp.mileageCountTenants(HashMap(), true, GetTenCountHandler(this@FragmentPropertyList))
        }
    }

    /**
     * Each read builds a brand-new list by copying every property_master entry field by field into
     * a fresh PropertyData. It needs mGetPropertyList to be non-null, and an empty property_master
     * gives an empty list.
     */
    val allProData: ArrayList<PropertyData>
        get() {
            val pdata = ArrayList<PropertyData>()
            run {
                var i = 0
                val size = mGetPropertyList!!.property_master.size
                while (i < size) {
                    val propertyData = PropertyData()
                    propertyData.p_address = mGetPropertyList!!.property_master[i].p_address
                    propertyData.p_bathroom = mGetPropertyList!!.property_master[i].p_bathroom
                    propertyData.p_bedroom = mGetPropertyList!!.property_master[i].p_bedroom
                    propertyData.p_child_path = mGetPropertyList!!.property_master[i].p_child_path
                    // toString on a nullable city turns null into the literal text "null" before
                    // the cleanup below.
                    var mString = mGetPropertyList!!.property_master[i].p_city.toString()
                    // The lambda trims every character up to and including space, so control
                    // characters go along with spaces. The regex then removes inner whitespace as
                    // well; for example, " New York " becomes "NewYork".
                    mString = mString.trim { it <= ' ' }
                    propertyData.p_city = mString.replace("\\s".toRegex(), "")
                    propertyData.p_country = mGetPropertyList!!.property_master[i].p_country
                    propertyData.r_id = mGetPropertyList!!.property_master[i].r_id
                    propertyData.p_id = mGetPropertyList!!.property_master[i].p_id
                    propertyData.p_is_active = mGetPropertyList!!.property_master[i].p_is_active
                    propertyData.property_active =
                        mGetPropertyList!!.property_master[i].property_active
                    propertyData.p_isrent = mGetPropertyList!!.property_master[i].p_isrent
                    propertyData.p_name = mGetPropertyList!!.property_master[i].p_name
                    propertyData.p_note = mGetPropertyList!!.property_master[i].p_note
                    propertyData.p_rent = mGetPropertyList!!.property_master[i].p_rent
                    propertyData.p_size = mGetPropertyList!!.property_master[i].p_size
                    // The trimmed state goes into p_state only when state_name is non-null and
                    // non-empty.
                    if (mGetPropertyList!!.property_master[i].state_name != null && mGetPropertyList!!.property_master[i].state_name!!.length != 0) {
                        propertyData.p_state =
                            mGetPropertyList!!.property_master[i].state_name.toString().trim { it <= ' ' }
                    } else {
                        propertyData.state_name = ""
                    }
                    propertyData.p_type = mGetPropertyList!!.property_master[i].p_type
                    propertyData.p_zipcode = mGetPropertyList!!.property_master[i].p_zipcode
                    propertyData.p_path = mGetPropertyList!!.property_master[i].p_path
                    propertyData.r_id = mGetPropertyList!!.property_master[i].r_id
                    propertyData.unit_count = mGetPropertyList!!.property_master[i].unit_count
                    propertyData.name = mGetPropertyList!!.property_master[i].name
                    propertyData.state_name = mGetPropertyList!!.property_master[i].state_name
                    propertyData.property_active =
                        mGetPropertyList!!.property_master[i].property_active
                    propertyData.purchase_price =
                        mGetPropertyList!!.property_master[i].purchase_price
                    propertyData.down_payment = mGetPropertyList!!.property_master[i].down_payment
                    if (mGetPropertyList!!.property_master[i].rent_amount != null && mGetPropertyList!!.property_master[i].rent_amount!!.length != 0) {
                        // Commas, spaces and semicolons are stripped from the rent; for example,
                        // "1,250.00" becomes "1250.00".
                        val mString =
                            mGetPropertyList!!.property_master[i].rent_amount!!.replace("[, ;]".toRegex(), "")
                        println("mString $mString")
                        propertyData.rent_amount = mString
                    } else {
                        // A null or empty rent is stored as "0.00", so later readers always get a
                        // value.
                        propertyData.rent_amount = "0.00"
                    }
                    pdata.add(propertyData)
                    ++i
                }
            }
            return pdata
        }

    /**
     * Applies the account checks in a fixed order: a cancelled service or account, then a
     * recurring-payment block, then a declined purchase when recurStatus is "0", then the package
     * property limit. Only when all of them pass does it open FragmentAddProperty.
     */
    private fun addProperty() {
        println("StaticValues.pkg " + StaticValues.pkg)
        MyApplication.getInstance()?.trackEvent("Property", "click", "Add Button")
        // Either flag equal to "1", in any case, blocks adding with a toast, and no later check
        // runs.
        if (StaticValues.mStringIsServiceOn
                .equals("1", ignoreCase = true)
            || StaticValues.isactive.equals("1", ignoreCase = true)
        ) {
            Toast.makeText(
                requireActivity(),
                "Your service or account has been canceled. Please contact us if you think this is an error or not correct.",
                Toast.LENGTH_LONG
            ).show()
        } else if (StaticValues.paymentRecurring == "1") {
            // The message text comes from AllMethods.paymentCancelMsg. This is the same block the
            // export menu item applies.
            mAllMethods!!.ShowDialog(
                requireActivity(),
                mAllMethods!!.paymentCancelMsg(),
                "Ok"
            )
        } else if (StaticValues.recurStatus.equals("0", ignoreCase = true)) {
            // When recurStatus is "0", a "Purchase" payment type always blocks with the
            // declined-transaction message, which includes expiryDateVar.
            if (StaticValues.paymentType.equals("Purchase", ignoreCase = true)) {
                mAllMethods!!.ShowDialog(
                    requireActivity(),
                    "Validation Error",
                    "Your last transaction got declined on " + StaticValues.expiryDateVar + ", you will not be able to modify your data any more. To modify your data please renew by updating  your Credit Card details.",
                    "OK"
                )
            } else {
                // Packages "1" to "4" each use a package-named message. Any other pkg value falls
                // through without opening anything.
                if (StaticValues.pkg.equals("1", ignoreCase = true)) {
                    // An allowProperty that is null or non-numeric counts as 0, so the size >= 0
                    // test blocks every add. With allowProperty "3", two properties open the add
                    // screen and three show the limit dialog.
                    if (mArrayListPropertyDatas!!.size >= (StaticValues.allowProperty?.toIntOrNull() ?: 0)
                    ) {
                        mAllMethods!!.ShowDialog(
                            requireActivity(),
                            "Validation Error",
                            "You cannot add more property in this Free package. To add more Property please upgrade your package first.", "OK"
                        )
                    } else {
                        // Every path that opens the add screen first clears the static
                        // FragmentPropertyDetail.mStringCopyMode.
                        FragmentPropertyDetail.mStringCopyMode = ""
                        val fragmentManager: FragmentManager = requireActivity().getSupportFragmentManager()
                        fragmentManager.beginTransaction().replace(
                            R.id.content_frame,
                            FragmentAddProperty()
                        ).addToBackStack(null)
                            .commit()
                    }
                } else if (StaticValues.pkg.equals("2", ignoreCase = true)) {
                    if (mArrayListPropertyDatas!!.size >= (StaticValues.allowProperty?.toIntOrNull() ?: 0)
                    ) {
                        mAllMethods!!.ShowDialog(
                            requireActivity(),
                            "Validation Error",
                            "You cannot add more property in this Silver package. To add more Property please upgrade your package first.",
                            "OK"
                        )
                    } else {
                        FragmentPropertyDetail.mStringCopyMode = ""
                        val fragmentManager: FragmentManager = requireActivity().getSupportFragmentManager()
                        fragmentManager.beginTransaction().replace(
                            R.id.content_frame,
                            FragmentAddProperty()
                        ).addToBackStack(null)
                            .commit()
                    }
                } else if (StaticValues.pkg.equals("3", ignoreCase = true)) {
                    if (mArrayListPropertyDatas!!.size >= (StaticValues.allowProperty?.toIntOrNull() ?: 0)
                    ) {
                        mAllMethods!!.ShowDialog(
                            requireActivity(),
                            "Validation Error",
                            "You cannot add more property in this Gold package. To add more Property please upgrade your package first.",
                            "OK"
                        )
                    } else {
                        FragmentPropertyDetail.mStringCopyMode = ""
                        val fragmentManager: FragmentManager = requireActivity().getSupportFragmentManager()
                        fragmentManager.beginTransaction().replace(
                            R.id.content_frame,
                            FragmentAddProperty()
                        ).addToBackStack(null)
                            .commit()
                    }
                } else if (StaticValues.pkg.equals("4", ignoreCase = true)) {
                    if (mArrayListPropertyDatas!!.size >= (StaticValues.allowProperty?.toIntOrNull() ?: 0)
                    ) {
                        mAllMethods!!.ShowDialog(
                            requireActivity(),
                            "Validation Error",
                            "You cannot add more property in this Platinum package. To add more Property please upgrade your package first.",
                            "OK"
                        )
                    } else {
                        FragmentPropertyDetail.mStringCopyMode = ""
                        val fragmentManager: FragmentManager = requireActivity().getSupportFragmentManager()
                        fragmentManager.beginTransaction().replace(
                            R.id.content_frame,
                            FragmentAddProperty()
                        ).addToBackStack(null)
                            .commit()
                    }
                }
            }
        } else {
            // When recurStatus is anything but "0", packages "1" to "3" share one generic limit
            // message that quotes allowProperty.
            if (StaticValues.pkg.equals("1", ignoreCase = true)) {
                if (mArrayListPropertyDatas!!.size >= (StaticValues.allowProperty?.toIntOrNull() ?: 0)
                ) {
                    mAllMethods!!.ShowDialog(
                        requireActivity(),
                        "Validation Error",
                        "You can add only " + StaticValues.allowProperty + " properties for your current package.", "OK"
                    )
                } else {
                    FragmentPropertyDetail.mStringCopyMode = ""
                    val fragmentManager: FragmentManager = requireActivity().getSupportFragmentManager()
                    fragmentManager.beginTransaction().replace(
                        R.id.content_frame,
                        FragmentAddProperty()
                    ).addToBackStack(null)
                        .commit()
                }
            } else if (StaticValues.pkg.equals("2", ignoreCase = true)) {
                if (mArrayListPropertyDatas!!.size >= (StaticValues.allowProperty?.toIntOrNull() ?: 0)
                ) {
                    mAllMethods!!.ShowDialog(
                        requireActivity(),
                        "Validation Error",
                        "You can add only " + StaticValues.allowProperty + " properties for your current package.", "OK"
                    )
                } else {
                    FragmentPropertyDetail.mStringCopyMode = ""
                    val fragmentManager: FragmentManager = requireActivity().getSupportFragmentManager()
                    fragmentManager.beginTransaction().replace(
                        R.id.content_frame,
                        FragmentAddProperty()
                    ).addToBackStack(null)
                        .commit()
                }
            } else if (StaticValues.pkg.equals("3", ignoreCase = true)) {
                if (mArrayListPropertyDatas!!.size >= (StaticValues.allowProperty?.toIntOrNull() ?: 0)
                ) {
                    mAllMethods!!.ShowDialog(
                        requireActivity(),
                        "Validation Error",
                        "You can add only " + StaticValues.allowProperty + " properties for your current package.", "OK"
                    )
                } else {
                    FragmentPropertyDetail.mStringCopyMode = ""
                    val fragmentManager: FragmentManager = requireActivity().getSupportFragmentManager()
                    fragmentManager.beginTransaction().replace(
                        R.id.content_frame,
                        FragmentAddProperty()
                    ).addToBackStack(null)
                        .commit()
                }
            } else if (StaticValues.pkg.equals("4", ignoreCase = true)) {
                // Package "4" in this branch opens the add screen with no count check at all.
                FragmentPropertyDetail.mStringCopyMode = ""
                val fragmentManager: FragmentManager = requireActivity().getSupportFragmentManager()
                fragmentManager.beginTransaction().replace(
                    R.id.content_frame,
                    FragmentAddProperty()
                ).addToBackStack(null)
                    .commit()
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // Any exception while building the menu is caught and logged. That includes a null from
        // findItem when an item is absent from income_menu, so the screen stays up without a full
        // menu.
        try {
            Log.d("TAG", "onCreateOptionsMenu: 765")
            // income_menu is shared with other screens, so this screen hides feedback, terms,
            // policy and add_new_item, and uses add_save as its add button.
            inflater.inflate(R.menu.income_menu, menu)
            menu.findItem(R.id.action_feedback).isVisible = false
            menu.findItem(R.id.terms).isVisible = false
            menu.findItem(R.id.policy).isVisible = false
            menu.findItem(R.id.add_new_item).title = "Add Property"
            menu.findItem(R.id.add_new_item).isVisible = false
            menu.findItem(R.id.add_save).isVisible = true
            menu.findItem(R.id.search).isVisible = true
            // Building the SearchView from the action bar's themed context gives it the toolbar's
            // styling. The !! throws if the activity has no support action bar.
            val themedContext = (activity as DrawerActivity).supportActionBar!!
                .themedContext
            val searchView = SearchView(themedContext)
            // IF_ROOM together with COLLAPSE_ACTION_VIEW shows search as an icon that expands into
            // the SearchView when tapped.
            MenuItemCompat.setShowAsAction(
                menu.findItem(R.id.search),
                MenuItem.SHOW_AS_ACTION_IF_ROOM or MenuItem.SHOW_AS_ACTION_COLLAPSE_ACTION_VIEW
            )
            MenuItemCompat.setActionView(menu.findItem(R.id.search), searchView)
            // Submitting does nothing extra; filtering happens on every text change.
            searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
                override fun onQueryTextSubmit(query: String): Boolean {
                    return false
                }

                // The adapter exists only after a non-empty load. Until then, typing has no
                // effect.
                override fun onQueryTextChange(newText: String): Boolean {
                    // A count of 0 replaces the title text with the no-results message. Any match
                    // hides the title, and that includes the "No Property available" text as well.
                    if (mPropertyAdapter != null) {
                        if (mTextViewTitle != null) {
                            val count = mPropertyAdapter!!.filter(newText)
                            if (count == 0) {
                                mTextViewTitle!!.visibility = View.VISIBLE
                                mTextViewTitle!!.text = "No result(s) found."
                            } else {
                                mTextViewTitle!!.visibility = View.GONE
                            }
                        }
                    }
                    return false
                }
            })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * add_save and add_new_item both lead to addProperty. Terms and policy are handled here and
     * open an external browser through ACTION_VIEW, even though this screen hides those items.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId
        if (id == R.id.add_save) {
            addProperty()
            return true
        }
        if (id == R.id.add_new_item) {
            addProperty()
            return true
        }
        if (id == R.id.action_dasbboard) {
            val fm: FragmentManager = requireActivity().getSupportFragmentManager()
            fm.beginTransaction().replace(
                R.id.content_frame,
                FragmentDashboard()
            ).addToBackStack(null).commit()
            return true
        }
        if (id == R.id.action_feedback) {
            val fm: FragmentManager = requireActivity().getSupportFragmentManager()
            fm.beginTransaction().replace(
                R.id.content_frame,
                FragmentFeedback()
            ).addToBackStack(null).commit()
            return true
        }
        // Export is blocked by a recurring payment, and it needs at least one row in the current
        // list, which may be a filtered subset.
        if (id == R.id.export_data) {
            if (StaticValues.paymentRecurring == "1") {
                mAllMethods!!.ShowDialog(
                    requireActivity(),
                    mAllMethods!!.paymentCancelMsg(),
                    "Ok"
                )
            } else if (mArrayListPropertyDatas != null && !mArrayListPropertyDatas!!.isEmpty()) {
                ExportData().execute()
            } else {
                showToast("No data available.")
            }
            return true
        } else if (id == R.id.about) {
            val intent = Intent(requireActivity(), ActivityVersion::class.java)
            startActivity(intent)
            return true
        } else if (id == R.id.action_help) {
            val fm: FragmentManager = requireActivity().getSupportFragmentManager()
            // The help text goes to DialogFragmentScreenHelp under the argument keys "Title" and
            // "Data".
            val dialog = DialogFragmentScreenHelp()
            val args = Bundle()
            val help = ScreenHelp()
            args.putString("Title", "Properties")
            args.putString("Data", help.PROPERTY_HELP)
            dialog.arguments = args
            dialog.show(fm, "Properties")
            return true
        } else if (id == R.id.terms) {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse("http://app.example/terms-of-service/"))
            startActivity(intent)
            return true
        } else if (id == R.id.policy) {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse("http://app.example/privacy-policy/"))
            startActivity(intent)
            return true
        } else return super.onOptionsItemSelected(item)
    }

    /**
     * This runs on every return to the foreground, so preference changes made while the screen was
     * away are picked up.
     */
    override fun onResume() {
        super.onResume()
        MyApplication.getInstance()?.trackScreenView("Property List Screen")
        // This is the "myPrefs" file, a different preferences file from the LoginActivity.MY_PREF
        // one used for the secret key.
        val mySharedPreferences = requireActivity().getSharedPreferences("myPrefs", Context.MODE_PRIVATE)
        mStringGetCurrency = mySharedPreferences.getString("currency", "$")
        mStringGetOdometer = mySharedPreferences.getString("odometer", "mi")
        mStringGetSizeUnit = mySharedPreferences.getString("sizeunit", "m")
        getforamte = mySharedPreferences.getInt("dateformat", 0)
        // The chosen pattern is stored in the global StaticValues.mStringCurrecyFormat, not on
        // this fragment.
        if (getforamte == 0) {
            StaticValues.mStringCurrecyFormat = "#,##0.00"
        } else {
            StaticValues.mStringCurrecyFormat = "#,##,##0.00"
        }
    }

    /**
     * An inner class, so it uses the fragment's fonts and requireActivity. It keeps two lists:
     * worldpopulationlist is the shown rows and is the same object the caller passed in, while
     * mlist is a full copy taken at construction that serves as the source for filtering.
     */
    inner class PropertyAdapter(
        managePropertyActivity: FragmentActivity,
        mArrayListPropertyDatas: ArrayList<PropertyData>?
    ) :
        ArrayAdapter<PropertyData>(
            requireActivity(), R.layout.row_lease_list, (mArrayListPropertyDatas)!!
        ) {
        /**
         * The activity whose layoutInflater creates each row in getView.
         */
        var mActivity: Activity
        /**
         * This reference is the fragment's mArrayListPropertyDatas, so clearing it here also
         * empties the fragment's list.
         */
        private var worldpopulationlist: MutableList<PropertyData>?
        var mlist = ArrayList<PropertyData>()
        /**
         * Overwritten with the address of each row as getView runs, so it holds the address of
         * whichever row was drawn last.
         */
        var mStringAdd = ""
        /**
         * The count comes from the filtered list, not from the list given to ArrayAdapter's
         * constructor.
         */
        override fun getCount(): Int {
            return worldpopulationlist!!.size
        }

        // Narrows the shown rows to names containing the text; returns the number of matches.
        fun filter(text: String): Int {
            // The match is a case-insensitive substring test on p_name using the default locale;
            // for example, "oak" matches "Oak Villa" and "Cloak House". A p_name of null throws.
            val charText = text.lowercase(Locale.getDefault())
            // The list is emptied and refilled from mlist, so clearing the search always brings
            // back the full snapshot taken when the adapter was built.
            worldpopulationlist!!.clear()

            // Empty text restores every row in the snapshot order.
            if (charText.isEmpty()) {
                worldpopulationlist!!.addAll(mlist)
            } else {
                for (wp in mlist) {
                    if (wp.p_name!!.lowercase(Locale.getDefault()).contains(charText)) {
                        worldpopulationlist!!.add(wp)
                    }
                }
            }
            // The refresh goes through the fragment's mPropertyAdapter field, which holds this
            // adapter whenever the search listener calls filter.
            mPropertyAdapter!!.notifyDataSetChanged()
            return worldpopulationlist!!.size
        }

        /**
         * Ignores convertView and inflates a new row on every call, so no state from a previous
         * row survives into this one.
         */
        override fun getView(
            position: Int,
            convertView: View?,
            parent: ViewGroup
        ): View {
            val inflater = mActivity.layoutInflater
            // Inflates row_property_list, a different layout from the row_lease_list given to the
            // ArrayAdapter constructor.
            val rowView = inflater.inflate(R.layout.row_property_list, null, true)
            val txtProName = rowView.findViewById<View>(R.id.roe_pro_name) as TextView
            txtProName.typeface = typeFaceBold
            val txtStatus = rowView.findViewById<View>(R.id.txt_status) as TextView
            txtStatus.typeface = typeFaceRegular
            val txtIsRent = rowView.findViewById<View>(R.id.roe_pro_rent_txt) as TextView
            val txtPArea = rowView.findViewById<View>(R.id.roe_pro_area) as TextView
            val txtBed = rowView.findViewById<View>(R.id.roe_pro_bed) as TextView
            val txtBath = rowView.findViewById<View>(R.id.roe_pro_bath) as TextView
            val txtRAU = rowView.findViewById<View>(R.id.txt_view_detail) as TextView
            txtRAU.typeface = typeFaceRegular
            val img_p =
                rowView.findViewById<View>(R.id.img) as ImageView
            val txtTenant = rowView.findViewById<TextView>(R.id.txt_view_maps) as TextView
            txtTenant.typeface = typeFaceRegular
            // Html.fromHtml renders the <u> tag, so the unit count appears underlined like a link.
            txtTenant.text =
                Html.fromHtml("<u> Unit(s) : " + worldpopulationlist!![position].unit_count + " </u>")
            // The click reads worldpopulationlist at the position captured when this row was
            // built.
            txtTenant.setOnClickListener(View.OnClickListener {
                // Only the exact text "0" shows the toast. A null unit_count compares as not
                // equal, so it still opens FragmentUnit.
                if (worldpopulationlist!![position].unit_count.equals("0", ignoreCase = true)) {
                    Toast.makeText(
                        requireActivity(),
                        "No units have been added to this property. To add please edit property.", Toast.LENGTH_LONG
                    ).show()
                } else {
                    // Resets FragmentDashboard.tenantoption and records the property's active flag
                    // before opening FragmentUnit. The arguments are mode "detail", the id, name,
                    // country-like `name` field and from "plist".
                    FragmentDashboard.tenantoption = 0
                    StaticValues.mStringActiveInActive = worldpopulationlist!![position].property_active ?: ""
                    val fragment_prop_detail1 = FragmentUnit()
                    val bundle1 = Bundle()
                    val fm1: FragmentManager = requireActivity().getSupportFragmentManager()
                    bundle1.putString("mode", "detail")
                    bundle1.putString("pid", worldpopulationlist!![position].p_id)
                    bundle1.putString("pname", worldpopulationlist!![position].p_name)
                    bundle1.putString("pcity", worldpopulationlist!![position].name)
                    bundle1.putString("from", "plist")
                    fragment_prop_detail1.arguments = bundle1
                    fm1.beginTransaction().replace(
                        R.id.content_frame,
                        fragment_prop_detail1
                    ).addToBackStack(null)
                        .commit()
                }
            })

            // The label stays hidden, but it is still set: a property_active of "1" shows
            // "InActive", and every other value, including null, shows "Active".
            txtIsRent.visibility = View.GONE
            if (worldpopulationlist!![position].property_active.equals("1", ignoreCase = true)) {
                txtIsRent.text = "InActive"
            } else {
                txtIsRent.text = "Active"
            }
            // A p_isrent of "Yes", in any case, shows "Rented" on the red drawable. Every other
            // value, empty or null shows "Vacant" on the green one.
            if (worldpopulationlist!![position].p_isrent != null && worldpopulationlist!![position].p_isrent!!.length != 0) {
                if (worldpopulationlist!![position].p_isrent.equals("Yes", ignoreCase = true)) {
                    txtStatus.text = "Rented"
                    txtStatus.background = ContextCompat.getDrawable(requireContext(),R.drawable.rect_textview_red);
                } else {
                    txtStatus.text = "Vacant"
                    txtStatus.background = ContextCompat.getDrawable(requireContext(),R.drawable.rect_textview_green);
                }
            } else {
                txtStatus.text = "Vacant"
                txtStatus.background = ContextCompat.getDrawable(requireContext(),R.drawable.rect_textview_green);
            }
            // With a state the line has five parts, for example "5 Elm Rd, NewYork, 10001, NY,
            // USA". Without one it keeps only address, city and zip. The city already has its
            // spaces removed by allProData.
            if (worldpopulationlist!![position].state_name != null && worldpopulationlist!![position].state_name!!.length != 0) {
                txtRAU.text =
                    worldpopulationlist!![position].p_address.toString() + ", " + worldpopulationlist!![position].p_city + ", " + worldpopulationlist!![position].p_zipcode + ", " + worldpopulationlist!![position].state_name + ", " + worldpopulationlist!![position].name
                mStringAdd =
                    worldpopulationlist!![position].p_address.toString() + ", " + worldpopulationlist!![position].p_city + ", " + worldpopulationlist!![position].p_zipcode + ", " + worldpopulationlist!![position].state_name + ", " + worldpopulationlist!![position].name
            } else {
                txtRAU.text =
                    worldpopulationlist!![position].p_address.toString() + ", " + worldpopulationlist!![position].p_city.toString() + ", " + worldpopulationlist!![position].p_zipcode
                mStringAdd =
                    worldpopulationlist!![position].p_address.toString() + ", " + worldpopulationlist!![position].p_city.toString() + ", " + worldpopulationlist!![position].p_zipcode
            }

			// The name is upper-cased in the default locale, and a p_name of null throws.
			txtProName.text = worldpopulationlist!![position].p_name!!.uppercase(Locale.getDefault())

        val no_iamge = R.drawable.no_image;
        // A remote image is requested only for a non-empty p_path. Rows without one keep whatever
        // image the row layout defines.
        if(worldpopulationlist!![position].p_path != null){
            if (worldpopulationlist!![position].p_path!!.isNotEmpty()) {
                // The URL is StaticValues.mStringWORAPILINKImage, then rID, "/" and the path.
                // Picasso scales it to 100 by 100, center-crops it, and shows no_image while
                // loading and on failure.
                Picasso.with(getActivity())
                    .load(StaticValues.mStringWORAPILINKImage + StaticValues.rID + "/" + worldpopulationlist!![position].p_path)
                    .resize(100, 100)
                    .centerCrop()
                    .placeholder(R.drawable.no_image)
                    .error(R.drawable.no_image)
                    .into(img_p)
                println("LIST PATH -> " + StaticValues.mStringWORAPILINKImage + StaticValues.rID + "/" + worldpopulationlist!![position].p_path)
            }
        }



            return rowView
        }

        /**
         * Returns the position itself as the row id, so ids change whenever filtering reorders the
         * rows.
         */
        override fun getItemId(position: Int): Long {
            return position.toLong()
        }

        /**
         * Kotlin runs property initializers and init blocks in declaration order, so mlist already
         * exists here. A null list throws at the !!.
         */
        init {
            worldpopulationlist = mArrayListPropertyDatas
            mActivity = managePropertyActivity
            mlist.addAll(worldpopulationlist!!)
        }
    }

    /**
     * onPreExecute shows a progress dialog on the main thread. doInBackground writes the CSV, and
     * onPostExecute dismisses the dialog and reports the result.
     */
    inner class ExportData : AsyncTask<Void?, Void?, Void?>() {
        /**
         * Set by a failed write or a failed close, and read once in onPostExecute to choose which
         * dialog to show.
         */
        private var exportFailed = false

        override fun onPreExecute() {
            super.onPreExecute()
            // Stored in the fragment field so that onPostExecute can dismiss it.
            mProgressDialog = ProgressDialog.show(requireActivity(), "", "Loading..")
        }

        override fun doInBackground(vararg voids: Void?): Void? {
            // Uses the public external storage path when isSDCARDPResent reports true. Otherwise
            // it uses the same subpath under the app's cache directory.
            exportDir = if (mAllMethods!!.isSDCARDPResent()) File(
                Environment.getExternalStorageDirectory().toString() + "/Rental/BackUp/Property"
            ) else File(requireActivity().cacheDir, "/Rental/BackUp/Property")
            // mkdirs creates every missing parent folder, and its result is not checked. Any
            // resulting failure surfaces as an exception when the file is created.
            if (!exportDir!!.exists()) exportDir!!.mkdirs()
            // Without an explicit locale, the formatter uses the device's default locale for its
            // digits.
            val sdf: DateFormat = SimpleDateFormat("yyyy/MM/dd HH:mm:ss")
            val currentDateandTime: String = sdf.format(Date())
            println(currentDateandTime)
            val calendar: Calendar = Calendar.getInstance()
            val currentDateTimeString: String = sdf.format(calendar.getTime())
            println(currentDateTimeString)
            // Only the slashes are removed, so the name has the form "yyyyMMdd
            // HH:mm:ss_Property.csv" and keeps its space and colons.
            mStringGenerateFileName =
                sdf.format(calendar.getTime()).replace("/", "") + "_Property.csv"
            filerootAccount = File(exportDir, mStringGenerateFileName)
            println("filerootAccount $filerootAccount")
            println("mStringGenerateFileName $mStringGenerateFileName")
            // Reset before the try block so that the finally block closes only a writer opened in
            // this run.
            csvWrite = null
            try {
                filerootAccount!!.createNewFile()
                csvWrite = CSVWriter(FileWriter(filerootAccount))
                // The header row. Each data row below fills the same nine columns in the same
                // order.
                val arrStrFile = arrayOf(
                    "Property Name",
                    "Address",
                    "City",
                    "State",
                    "Zipcode",
                    "Country",
                    "Property Type",
                    "Purchase Price",
                    "Down Payment_details"
                )
                csvWrite!!.writeNext(arrStrFile)
                var i = 0
                val size = mArrayListPropertyDatas!!.size
                while (i < size) {
                    // Each row is taken from mArrayListPropertyDatas as it stands at export time.
                    // The Country column comes from the `name` field.
                    val arrStr = arrayOf<String?>(
                        mArrayListPropertyDatas!![i].p_name,
                        mArrayListPropertyDatas!![i].p_address,
                        mArrayListPropertyDatas!![i].p_city,
                        mArrayListPropertyDatas!![i].state_name,
                        mArrayListPropertyDatas!![i].p_zipcode,
                        mArrayListPropertyDatas!![i].name,
                        mArrayListPropertyDatas!![i].p_type,
                        mArrayListPropertyDatas!![i].purchase_price,
                        mArrayListPropertyDatas!![i].down_payment
                    )
                    csvWrite!!.writeNext(arrStr)
                    i++
                }
            } catch (sqlEx: Exception) {
                sqlEx.printStackTrace()
                // Any exception while creating or writing the file marks the export as failed, and
                // the rows written so far remain in the file.
                exportFailed = true
            } finally {
                try {
                    // Closing also flushes buffered rows, so a failure here also counts as a
                    // failed export.
                    csvWrite?.close()
                } catch (e: Exception) {
                    e.printStackTrace()
                    exportFailed = true
                }
            }
            return null
        }

        /**
         * Runs on the main thread after the background work, so it can dismiss the dialog and show
         * the result.
         */
        override fun onPostExecute(aVoid: Void?) {
            super.onPostExecute(aVoid)
            if (mProgressDialog != null) mProgressDialog!!.dismiss()
            // A failed export stops here and shows only the failure dialog.
            if (exportFailed) {
                mAllMethods!!.ShowDialog(
                    requireActivity(),
                    "Property Report",
                    "Property report could not be exported.",
                    "OK"
                )
                return
            }
            mAllMethods!!.ShowDialog(
                requireActivity(),
                "Property Report",
                "Property report exported successfully at " + exportDir.toString() + "/" + mStringGenerateFileName,
                "OK"
            )
        }
    }
    /**
     * Shared by every instance of this fragment. GetPropertyDataHandler sets proCout to the size
     * of the last loaded list.
     */
    companion object {
        var isFromDetail = false
        var proCout = 0
        /**
         * Orders by p_name case-insensitively and needs non-null names. The descending comparator
         * below does the same with its arguments swapped.
         */
        var StringAscComparator =
            Comparator { lhs: PropertyData, rhs: PropertyData ->
                lhs.p_name!!.compareTo(
                    rhs.p_name!!, ignoreCase = true
                )
            }
        var StringDescComparator =
            Comparator { lhs: PropertyData, rhs: PropertyData ->
                rhs.p_name!!.compareTo(
                    lhs.p_name!!, ignoreCase = true
                )
            }
    }

    var clickAscDesc = 0

    /**
     * Passed to RepoImp as the result callback, and keeps a direct reference to the fragment. An
     * Error shows the message on the activity. A Success rebuilds the list and the adapter, then
     * requests the property count.
     */
    class GetPropertyDataHandler(private val fragment: FragmentPropertyList) :Function1<OnApiResp<GetPropertyList>,Unit>{
        override fun invoke(result: OnApiResp<GetPropertyList>) {
            when(result)
            {
                is OnApiResp.Error -> fragment.requireActivity().showErrorMsg(result.msg)
                is OnApiResp.Success ->
                 {
                     // If the response is null, the earlier list stays in place, which is the
                     // initial empty list on the first load.
                     fragment.mGetPropertyList = result.resp as GetPropertyList?
                     if (fragment.mGetPropertyList != null)
                     {
                         // allProData builds a new list object, so the old adapter no longer
                         // shares this field's list.
                         fragment.mArrayListPropertyDatas = fragment.allProData
                     }
                     // The size is published globally before the empty check below.
                     FragmentPropertyList.proCout = fragment.mArrayListPropertyDatas!!.size
                     // With no properties, the count is still requested when online, the grid is
                     // hidden and the add hint is shown in the title view.
                     if (fragment.mArrayListPropertyDatas!!.size == 0)
                     {
                         if (fragment.mAllMethods!!.check_Internet())
                         {
                             fragment.GetProTewnCount()
                         } else
                         {
                             fragment.mAllMethods!!.ShowDialog(
                                 fragment.requireActivity(),
                                 "Validation Error",
                                 "Please check your Internet connection.",
                                 "OK"
                             )
                         }
                         fragment.mTextViewTitle!!.visibility = View.VISIBLE
                         fragment.mTextViewTitle!!.text =
                             "No Property available. To add please click + button above."
                         fragment.mListViewPropertyListing!!.visibility = View.GONE
                     } else
                     {
                         // The title view is hidden here. The search listener shows it again only
                         // when a filter finds no matches.
                         fragment.mTextViewTitle!!.visibility = View.GONE
                         fragment.mListViewPropertyListing!!.visibility = View.VISIBLE
                         try {
                             // A new adapter is built on each successful load, which takes a fresh
                             // snapshot for filtering and discards any earlier filter.
                             fragment.mPropertyAdapter = fragment.PropertyAdapter(
                                 fragment.requireActivity(),
                                 fragment.mArrayListPropertyDatas
                             )
                             fragment.mListViewPropertyListing!!.adapter = fragment.mPropertyAdapter
                             // This sits inside the try block, so an exception while building the
                             // adapter also skips the count request and is only printed.
                             if (fragment.mAllMethods!!.check_Internet())
                             {
                                 fragment.GetProTewnCount()

                             } else
                             {
                                 fragment.mAllMethods!!.ShowDialog(
                                     fragment.requireActivity(),
                                     "Validation Error",
                                     "Please check your Internet connection.",
                                     "OK"
                                 )
                             }
                         } catch (e: Exception) {
                             e.printStackTrace()
                         }


                     }    
                 }    

            }

        }


    }
}
