/*
 * Hosts the signed-in tenant's screens behind a navigation drawer. onCreate reads the saved tenant
 * id from shared preferences, builds a header and eleven drawer entries, wires the drawer toggle
 * and shows the dashboard. Each drawer click goes to selectItem, which swaps the fragment in
 * content_frame or asks the user to confirm logout. Entries that reuse FragmentTenantViewOption
 * first set the shared StaticValues.mStringTMode. DrawerListAdapter draws the rows and refreshes
 * two counts whenever the drawer opens, and getEmailLID fetches the tenant's name for the header
 * when no name is cached yet.
 */
package pkg.android.rootways.worldofrental

import android.app.Activity
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.graphics.Typeface
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.BaseAdapter
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.TextView

import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.graphics.drawable.DrawerArrowDrawable
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope

import fragment.FragmentAccount
import fragment.FragmentDashboardTenant
import fragment.FragmentLandlord
import fragment.FragmentPropertyTIMET
import fragment.FragmentRequest
import fragment.FragmentTenantViewOption

import java.util.Stack

import kotlinx.coroutines.launch

import parser.GetEmailID

import retrofit.OnApiResp
import retrofit.RepoImp
import retrofit.showErrorMsg

/**
 * Most view and helper fields are nullable but assigned in onCreate, so the `!!` accesses in the
 * other methods assume onCreate has already run.
 */
class DrawerTenantLoginActivity : AppCompatActivity() {

    var mViewHeader: View? = null
    /**
     * Read from the "secratekey" preference in onCreate; it is an empty string when nothing is
     * saved.
     */
    var mStringGetSecretKey: String? = ""
    var mPostParseGet: PostParseGet? = null
    var mProgressDialog: ProgressDialog? = null
    private var mDrawerLayout: DrawerLayout? = null
    private var mDrawerList: ListView? = null
    private var mDrawerToggle: ActionBarDrawerToggle? = null
    private var drawerArrow: DrawerArrowDrawable? = null
    private var drawerArrowColor: Boolean = false
    var mDrawerListAdapter: DrawerListAdapter? = null
    private var fragmentStack: Stack<Fragment>? = null
    var mAllMethods: AllMethods? = null
    var mActivity: Activity? = null
    var mGetSecrateKey: GetSecrateKeyS? = null
    private var typeFaceRegular: Typeface? = null
    private var typeFaceBold: Typeface? = null
    var mGetEmailID: GetEmailID? = null
    var mUserNameTxt: TextView? = null
    /**
     * Tenant id read from the "login_tenant_id" preference and sent as tenant_id by getEmailLID;
     * the logout path resets that preference to an empty string.
     */
    private var mGetTId: String? = ""
    var mFragmentPropertyTIMET: FragmentPropertyTIMET? = null
    /**
     * Created on first use, which is the first getEmailLID call, and bound to this activity.
     */
    private val repoImp: RepoImp by lazy { RepoImp(this) }

    /**
     * Held in the companion, so every instance of this activity shares them. onDestroy clears
     * toolbar only when it still points at this instance's view.
     */
    companion object {
        var toolbar: Toolbar? = null
        var mArrayList: ArrayList<DrawerItems>? = null
    }

    /**
     * Does nothing when no support action bar has been set.
     */
    fun setActionBarTitle(mTitle: String) {
        val actionBar = this.supportActionBar
        if (actionBar != null) {
            actionBar.title = mTitle
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        MyApplication.isTablet()
        // Locks the screen to portrait, so the recreations handled by onConfigurationChanged and
        // savedInstanceState come from other configuration changes.
        this.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        mGetEmailID = GetEmailID()
        this.setContentView(R.layout.activity_sample)

        // Bold is used for the header name; regular is used by DrawerListAdapter for every row
        // title.
        typeFaceBold = Typeface.createFromAsset(this.assets, "fonts/AsapBold.ttf")
        typeFaceRegular = Typeface.createFromAsset(this.assets, "fonts/AsapRegular.ttf")
        toolbar = this.findViewById(R.id.toolbar) as Toolbar
        this.setSupportActionBar(toolbar)


        val actionBar = supportActionBar
        if (actionBar != null) {
            actionBar.setHomeAsUpIndicator(R.drawable.nav_icon)
        }
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true)
        }
        if (actionBar != null) {
            actionBar.title = "Dashboard"
        }
        mActivity = this@DrawerTenantLoginActivity
        mGetSecrateKey = GetSecrateKeyS()
        // Missing keys fall back to empty strings, so later reads of mGetTId see "" rather than
        // null.
        val pref = this.getSharedPreferences(LoginActivity.MY_PREF, Context.MODE_PRIVATE)
        mStringGetSecretKey = pref.getString("secratekey", "")

        mGetTId = pref.getString("login_tenant_id", "")
        mPostParseGet = PostParseGet(this)
        mAllMethods = AllMethods(this@DrawerTenantLoginActivity)
        fragmentStack = Stack<Fragment>()
        mDrawerLayout = this.findViewById(R.id.drawer_layout) as DrawerLayout
        mDrawerList = this.findViewById(R.id.navdrawer) as ListView
        mFragmentPropertyTIMET = FragmentPropertyTIMET()

        mViewHeader = LayoutInflater.from(this).inflate(R.layout.nav_header, null)
        // Passing isSelectable = false stops clicks on the header, but the header still takes list
        // position 0, so every drawer item reaches selectItem at its list index plus one.
        mDrawerList!!.addHeaderView(mViewHeader, null, false)
        mUserNameTxt = mViewHeader!!.findViewById(R.id.txt_uname) as TextView
        // This text is overwritten further down with StaticValues.mGetTenantName, and that value
        // is the one shown until getEmailLID replaces it.
        mUserNameTxt!!.text = FragmentDashboardTenant.mGetTenantName
        mUserNameTxt!!.typeface = typeFaceBold
        // Drawer Name
        mArrayList = ArrayList()
        // Index 0 repeats Dashboard because getView hides the row at adapter position 0. With the
        // header offset, list index 0 is click position 1 and the visible Dashboard (index 1) is
        // click position 2; both map to the dashboard case. Property Detail (index 2) becomes
        // position 3, and so on up to Logout at 11.
        mArrayList!!.add(DrawerItems("Dashboard", R.drawable.drawer_dashboard, true, "-1"))
        mArrayList!!.add(DrawerItems("Dashboard", R.drawable.drawer_dashboard, true, "-1"))
        mArrayList!!.add(DrawerItems("Property Detail", R.drawable.drawer_properties, true, "-1"))
        mArrayList!!.add(DrawerItems("Rent Status", R.drawable.drawer_rent_status, true, "-1"))
        mArrayList!!.add(DrawerItems("Transactions", R.drawable.drawer_expenses, true, "-1"))
        mArrayList!!.add(DrawerItems("Tasks", R.drawable.d_t, true, "-1"))
        mArrayList!!.add(DrawerItems("Documents", R.drawable.drawer_reports, true, "-1"))
        mArrayList!!.add(DrawerItems("Contact Landlord", R.drawable.drawer_contact_landlord, true, "-1"))
        mArrayList!!.add(DrawerItems("Requests", R.drawable.drawer_request, true, "-1"))
        mArrayList!!.add(DrawerItems("Settings", R.drawable.drawer_setting, true, "-1"))
        mArrayList!!.add(DrawerItems("Logout", R.drawable.drawer_export, true, "-1"))


        // The adapter holds this same list object, so loadData writes counts straight into these
        // items.
        mDrawerListAdapter = DrawerListAdapter(mActivity!!, mArrayList!!)
        mDrawerList!!.adapter = mDrawerListAdapter

        drawerArrow = object : DrawerArrowDrawable(applicationContext) {
            fun isLayoutRtl(): Boolean {
                return false
            }
        }
        // Built without a toolbar argument. The home button is handled by hand in
        // onOptionsItemSelected instead.
        mDrawerToggle = object : ActionBarDrawerToggle(this@DrawerTenantLoginActivity, mDrawerLayout, R.string.drawer_open, R.string.drawer_close) {

            override fun onDrawerClosed(view: View) {
                super.onDrawerClosed(view)
                mAllMethods!!.hideSoftKeyboard(this@DrawerTenantLoginActivity)
                invalidateOptionsMenu()
            }

            // Besides hiding the keyboard, each opening refreshes the drawer counts from
            // StaticValues before the user sees the list.
            override fun onDrawerOpened(drawerView: View) {
                super.onDrawerOpened(drawerView)
                mAllMethods!!.hideSoftKeyboard(this@DrawerTenantLoginActivity)
                mDrawerListAdapter!!.loadData()
                invalidateOptionsMenu()
            }
        }

        mDrawerLayout!!.setDrawerListener(mDrawerToggle!!)
        // Draws the indicator for the current drawer state. onPostCreate repeats this after any
        // restored state has been applied.
        mDrawerToggle!!.syncState()
        // On a fresh start, position 0 falls into the dashboard case. After recreation the
        // fragment manager restores the previous fragment, so nothing is replaced.
        if (savedInstanceState == null) {
            selectItem(0)
        }
        // Positions here count the header row, which matches the case numbers in selectItem.
        mDrawerList!!.onItemClickListener = AdapterView.OnItemClickListener { parent, view, position, id -> selectItem(position) }
        mUserNameTxt!!.text = StaticValues.mGetTenantName

        // The name is fetched only when the network is usable and no name is cached in
        // StaticValues yet, so later instances reuse the cached name without another request.
        if (!mPostParseGet!!.isNetError) {
            if (StaticValues.mGetTenantName == "") { getEmailLID() }

        }

    }

    fun openDrawer() {
        mDrawerLayout!!.openDrawer(mDrawerList!!)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The action bar home/up action should open or close the drawer.
        val id = item.itemId
        // The home button toggles the drawer in both directions. The call still falls through to
        // super, and super's return value is what is returned.
        if (id == android.R.id.home) {
            if (mDrawerLayout!!.isDrawerOpen(mDrawerList!!)) {
                mDrawerLayout!!.closeDrawer(mDrawerList!!)
            } else {
                mDrawerLayout!!.openDrawer(mDrawerList!!)
            }//close navigation drawer
            //open navigation drawer
        }

        return super.onOptionsItemSelected(item)
    }

    /**
     * Runs after onRestoreInstanceState, so the toggle icon matches a drawer that was restored
     * open.
     */
    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        mDrawerToggle!!.syncState()
    }

    override fun onResume() {
        super.onResume()
        val application = MyApplication.getInstance()
        application?.trackScreenView("Tenant Drawer Screen")
    }

    override fun onDestroy() {
        // Identity check: a newer instance may already have stored its own toolbar in the shared
        // companion field, and that reference must stay.
        if (toolbar === this.findViewById<Toolbar>(R.id.toolbar)) {
            toolbar = null
        }
        super.onDestroy()
    }

    /**
     * Forwarded so the toggle can update its indicator for the new configuration.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Pass any configuration change to the drawer toggls
        mDrawerToggle!!.onConfigurationChanged(newConfig)
    }

    /* The click listener for ListView in the navigation drawer */

    private fun selectItem(position: Int) {
        // Each branch replaces content_frame without adding to the back stack, so Back does not
        // step through earlier drawer choices. The logout branch never commits this transaction.
        var ft = supportFragmentManager.beginTransaction()
        when (position) {
            // 0 and 1 stand for the header offset and the hidden first row; 2 is the visible
            // Dashboard entry.
            0, 1, 2 -> {

                val mFragmentDashboardTenant = FragmentDashboardTenant()
                ft.replace(R.id.content_frame, mFragmentDashboardTenant)
                ft.commit()
            }
            // Cases 3 to 7 all create FragmentTenantViewOption. The mode string set just before
            // each one ("Property", "Rent", "Trans", "Task", "Doc") is the only thing that differs
            // between them.
            3 -> {
                val application1 = MyApplication.getInstance()
                application1?.trackEvent("Tenant Login - Drawer Screen", "click", "Property Detail Button")
                StaticValues.mStringTMode = "Property"
                val mFragmentTenantViewOption = FragmentTenantViewOption()
                ft.replace(R.id.content_frame, mFragmentTenantViewOption)
                ft.commit()

            }
            4 -> {
                val application1 = MyApplication.getInstance()
                application1?.trackEvent("Tenant Login - Drawer Screen", "click", "Tenant Button")
                StaticValues.mStringTMode = "Rent"
                val mFragmentTenantViewOption = FragmentTenantViewOption()
                ft.replace(R.id.content_frame, mFragmentTenantViewOption)
                ft.commit()
            }
            5 -> {
                val application1 = MyApplication.getInstance()
                application1?.trackEvent("Tenant Login - Drawer Screen", "click", "Transaction Button")
                StaticValues.mStringTMode = "Trans"
                val mFragmentTenantViewOption = FragmentTenantViewOption()
                ft.replace(R.id.content_frame, mFragmentTenantViewOption)
                ft.commit()
            }
            6 -> {
                val application1 = MyApplication.getInstance()
                application1?.trackEvent("Tenant Login - Drawer Screen", "click", "Task Button")
                StaticValues.mStringTMode = "Task"
                val mFragmentTenantViewOption = FragmentTenantViewOption()
                ft.replace(R.id.content_frame, mFragmentTenantViewOption)
                ft.commit()
            }
            7 -> {
                val application1 = MyApplication.getInstance()
                application1?.trackEvent("Tenant Login - Drawer Screen", "click", "Document Button")
                StaticValues.mStringTMode = "Doc"
                val mFragmentTenantViewOption = FragmentTenantViewOption()
                ft.replace(R.id.content_frame, mFragmentTenantViewOption)
                ft.commit()
            }
            8 -> {
                val application1 = MyApplication.getInstance()
                application1?.trackEvent("Tenant Login - Drawer Screen", "click", "Landlord Button")
                // This branch does not touch mStringTMode, so it keeps whatever value the previous
                // selection left.
                val mFragmentTenantViewOption = FragmentLandlord()
                ft.replace(R.id.content_frame, mFragmentTenantViewOption)
                ft.commit()
            }
            9 -> {
                val application1 = MyApplication.getInstance()
                application1?.trackEvent("Tenant Login - Drawer Screen", "click", "Request Button")
                StaticValues.mStringTMode = ""
                val fragment = FragmentRequest()
                ft.replace(R.id.content_frame, fragment)
                ft.commit()
            }
            10 -> {
                val application1 = MyApplication.getInstance()
                application1?.trackEvent("Tenant Login - Drawer Screen", "click", "Account Button")
                StaticValues.mStringTMode = ""
                val fragment = FragmentAccount()
                ft.replace(R.id.content_frame, fragment)
                ft.commit()
            }
            // Only a dialog is shown here. The current fragment stays, and the code after the when
            // block still checks this row and closes the drawer.
            11 -> {

                StaticValues.mStringTMode = ""

                val application1 = MyApplication.getInstance()
                application1?.trackEvent("Tenant Login - Drawer Screen", "click", "Logout Button")
                val builder = AlertDialog.Builder(this)

                builder.setTitle("World of Rental")

                builder.setMessage("Are you sure you want to logout ?")
                        .setCancelable(true)
                        .setPositiveButton("Yes") { dialog, id ->
                            val pref = this.getSharedPreferences(LoginActivity.MY_PREF, Context.MODE_PRIVATE)
                            val editor = pref.edit()
                            editor.putBoolean("profile", false)
                            editor.putString("pkg", "done")
                            editor.putString("login_tenant_id", "")
                            // commit() writes synchronously, so the cleared tenant id is on disk
                            // before the next activity starts.
                            editor.commit()
                            val intent=Intent(this@DrawerTenantLoginActivity, ActivityAppOverview::class.java)
                            // CLEAR_TASK together with NEW_TASK removes this activity and the rest
                            // of the task, so Back cannot return to the tenant screens.
                            intent.flags=Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                            startActivity(intent)
                        }
                        .setNegativeButton("No") { dialog, id -> dialog.dismiss()

                        }
                builder.show()


            }
        }


        // Uses the same header-inclusive position as the click listener, so the highlighted row is
        // the one that was tapped.
        mDrawerList!!.setItemChecked(position, true)
        mDrawerLayout!!.closeDrawer(mDrawerList!!)

    }


    /**
     * Inner class, so it reads the activity's typeFaceRegular directly. Its mActivity parameter
     * shadows the activity field of the same name.
     */
    inner class DrawerListAdapter(var mActivity: Activity, var list: ArrayList<DrawerItems>) : BaseAdapter() {
        private var inflater: LayoutInflater? = null
        var mode: Int = 0
        var mActivity2: Activity? = null
        var mAllMethods: AllMethods = AllMethods(mActivity)


        /**
         * Writes the property count into list[1] and the tenant count into list[2], then
         * notifyDataSetChanged makes the ListView call getView again for the visible rows.
         */
        fun loadData() {
            println("PC " + StaticValues.mStringPropertyCount)
            println("TC " + StaticValues.mStringTenantCount)
            list[1].setCount(StaticValues.mStringPropertyCount)
            list[2].setCount(StaticValues.mStringTenantCount)
            notifyDataSetChanged()
        }

        override fun getCount(): Int {
            return list.size
        }

        override fun getItem(position: Int): Any {
            return position
        }

        override fun getItemId(position: Int): Long {
            return position.toLong()
        }

        /**
         * position is the adapter index, with the header excluded. Both mode branches get the same
         * inflater, and each call inflates a new row instead of reusing convertView.
         */
        override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
            var view = convertView
            val items = list[position]
            if (mode == 2) {
                inflater = mActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

            } else {
                inflater = mActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            }
            println("getview call")
            view = inflater!!.inflate(R.layout.drawr_roow, parent, false)
            val layout = view!!.findViewById(R.id.itemLayout) as LinearLayout
            val title = view.findViewById(R.id.drawer_itemName) as TextView
            title.typeface = typeFaceRegular
            val countValue = view.findViewById(R.id.counter) as TextView

            println("HEADER " + items.titel)
            println("Postion in Adapeter " + position)


            // The counter view is hidden for every row before the visibility rules below are
            // applied.
            countValue.visibility = View.GONE
            // Items with a headerTitle show neither their layout nor their title.
            if (items.headerTitle != null) {

                layout.visibility = View.GONE
                title.visibility = View.GONE
            } else {
                // Hides adapter row 0, the first of the two Dashboard entries, so the drawer shows
                // only one Dashboard entry.
                if (position == 0) {
                    layout.visibility = View.GONE
                } else {

                    layout.visibility = View.VISIBLE
                }

                title.visibility = View.VISIBLE
                title.text = list[position].nmae
            }


            return view
        }
    }

    /**
     * Sends tenant_id, app_version and an empty mobile_os to the tenant e-mail endpoint. The
     * tenant's name from the reply updates both the shared cache and the header text.
     */
    fun getEmailLID() {
        var info: PackageInfo? = null
        try {
            info = packageManager.getPackageInfo(packageName, 0)
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }

        val versionName = info!!.versionName
        // The coroutine is tied to this activity's lifecycle scope, so the request is cancelled
        // when the activity is destroyed.
        lifecycleScope.launch {
            repoImp.tenantDashboardTenantEmailId(
              hashMapOf("tenant_id" to mGetTId.toString(),
                        "app_version" to versionName.toString(),
                        "mobile_os" to "") ,
                true) {
                // A success result updates the name only when both the body and its emailid are
                // non-null. An error result only shows the message and leaves the header
                // unchanged.
                when(it) {
                    is OnApiResp.Success -> {
                        mGetEmailID = it.resp
                        if (mGetEmailID != null) {
                            if (mGetEmailID!!.emailid != null) {
                                StaticValues.mGetTenantName = mGetEmailID!!.tname
                                mUserNameTxt!!.text = mGetEmailID!!.tname
                            }
                        }
                    }
                    is OnApiResp.Error -> {
                        showErrorMsg(it.msg)
                    }
                }

            }

        }
    }



    /**
     * Parcelable holder of six nullable strings that default to empty. The only use in this class
     * is an empty instance created in onCreate.
     */
    data class GetSecrateKeyS(var success: String? = "",
                              var message: String? = "",
                              var hasval: String? = "",
                              var accsesskey: String? = "",
                              var tenants_id: String? = "",
                              var is_active: String? = "") : Parcelable {

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(success)
            parcel.writeString(message)
            parcel.writeString(hasval)
            parcel.writeString(accsesskey)
            parcel.writeString(tenants_id)
            parcel.writeString(is_active)
        }

        /**
         * A companion named CREATOR becomes the static CREATOR field that the Android framework
         * looks up to rebuild instances.
         */
        companion object CREATOR : Parcelable.Creator<GetSecrateKeyS> {
            override fun createFromParcel(parcel: Parcel): GetSecrateKeyS {
                // The strings are read back in the same order writeToParcel wrote them. Reordering
                // either side would put values in the wrong fields.
                return GetSecrateKeyS(parcel.readString(), parcel.readString(), parcel.readString(),
                        parcel.readString(), parcel.readString(), parcel.readString())
            }

            override fun newArray(size: Int): Array<GetSecrateKeyS?> {
                return arrayOfNulls(size)
            }
        }

    }


}
