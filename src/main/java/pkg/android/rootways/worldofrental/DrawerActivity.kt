/*
 * Hosts the app's navigation drawer and swaps the main content fragment for whichever drawer row
 * is tapped. onCreate builds a fixed 21-entry menu in the shared mArrayList, adds a profile header
 * view to the drawer list, and wires an ActionBarDrawerToggle. Opening the drawer refreshes the
 * user name, the counts, and the profile image through loadUser and DrawerListAdapter.loadData. A
 * row tap goes to selectItem, which either commits a fragment replacement into content_frame,
 * starts another activity, or shows a dialog, and then closes the drawer. Most property-based
 * screens are refused while StaticValues.mStringPropertyCount is "0".
 */
package pkg.android.rootways.worldofrental

import android.app.Activity
import android.app.Dialog
import android.app.ProgressDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.text.Spanned
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.AdapterView.OnItemClickListener
import android.widget.BaseAdapter
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.graphics.drawable.DrawerArrowDrawable
import androidx.fragment.app.Fragment

import com.squareup.picasso.Picasso

import fragment.FragmentAddressBook
import fragment.FragmentContact
import fragment.FragmentDashboard
import fragment.FragmentFeedback
import fragment.FragmentInspection
import fragment.FragmentPropertyList
import fragment.FragmentPropertyTIMET
import fragment.FragmentRecurringTask
import fragment.FragmentReport
import fragment.FragmentSetting
import fragment.FragmentSupportTicket
import fragment.FragmentTenantOption
import fragment.FragmentTransactionAll
import fragment.FragmentTransactionRecurring
import fragment.FragmentTransactionType
import fragment.TransactionFragment

import java.util.Stack

import parser.GetSecretKey

import pkg.android.rootways.worldofrental.databinding.ActivitySampleBinding

/**
 * Every field is filled in onCreate, and most methods use binding with !!, so they must not run
 * before onCreate has set it.
 */
class DrawerActivity : AppCompatActivity() {

    /**
     * View binding for the activity layout. Other members reach the toolbar, drawerLayout,
     * navdrawer list and content through it.
     */
    var binding: ActivitySampleBinding? = null

    /**
     * Profile picture view in the drawer's header view. loadData loads the image into it with
     * Picasso.
     */
    private var mProfileImgView: CircleImageView? = null
    var mDrawerListAdapter: DrawerListAdapter? = null
    private var drawerArrow: DrawerArrowDrawable? = null
    /**
     * draweropen is set only by the toggle callbacks, true after onDrawerOpened and false after
     * onDrawerClosed. onBackPressed relies on it instead of asking the DrawerLayout.
     */
    private var drawerArrowColor: Boolean = false

    private var mDrawerToggle: ActionBarDrawerToggle? = null
    private var typeFaceBold: Typeface? = null
    private var typeFaceRegular: Typeface? = null
    var mViewHeader: View? = null
    var mTextView1: TextView? = null
    var mTextView2: TextView? = null
    var mFragmentPropertyTIMET: FragmentPropertyTIMET? = null
    private var dottedView: View? = null
    var mActivity: Activity? = null
    var mPostParseGet: PostParseGet? = null
    var mGetSecretKey: GetSecretKey? = null
    var mAllMethods: AllMethods? = null
    var mTextView3: TextView? = null
    var toggle: ActionBarDrawerToggle? = null
    private var fragmentStack: Stack<Fragment>? = null
    var mDialoDoc: Dialog? = null
    /**
     * Filled in onCreate from the "secratekey" preference, with "" when it is absent.
     */
    var mStringGetSecretKey: String? = ""
    var draweropen = false
    var mProgressDialog: ProgressDialog? = null
    /**
     * Copy of the "pindone" preference. The logout handler reads it again just before it decides
     * where to go.
     */
    var pindone = false


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        MyApplication.isTablet()

        // The activity asks for portrait orientation before inflating, so the layout is built for
        // portrait from the start.
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT

        binding = ActivitySampleBinding.inflate(layoutInflater)
        setContentView(binding!!.root)

        typeFaceBold = Typeface.createFromAsset(assets, "fonts/AsapBold.ttf")
        typeFaceRegular = Typeface.createFromAsset(assets, "fonts/AsapRegular.ttf")

        mActivity = this
        // A reusable dialog that can be dismissed with Back or an outside touch, with a
        // transparent background and no title bar. requestWindowFeature must run before the dialog
        // gets content, which is why it happens here at setup.
        mDialoDoc = Dialog(this@DrawerActivity, android.R.style.Theme_Holo_Dialog)
        mDialoDoc!!.setCancelable(true)
        val window = mDialoDoc!!.window
        window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        mDialoDoc!!.setCanceledOnTouchOutside(true)
        mDialoDoc!!.requestWindowFeature(Window.FEATURE_NO_TITLE)

        mGetSecretKey = GetSecretKey()
        mStringGetSecretKey = getSharedPreferences(LoginActivity.MY_PREF, Context.MODE_PRIVATE).getString("secratekey", "")

        val sp = getSharedPreferences(LoginActivity.MY_PREF, Context.MODE_PRIVATE)

        pindone = sp.getBoolean("pindone", false)
        mPostParseGet = PostParseGet(this)
        mAllMethods = AllMethods(this)
        fragmentStack = Stack()

        mFragmentPropertyTIMET = FragmentPropertyTIMET()

        // The toolbar has to become the support action bar before supportActionBar can be read
        // below. Otherwise actionbar is null and the icon, up button and title are all skipped.
        setSupportActionBar(binding!!.toolbar.toolbar)

        val actionbar = supportActionBar
        if (actionbar != null) {
            actionbar.setHomeAsUpIndicator(R.drawable.nav_icon)
        }
        if (actionbar != null) {
            actionbar.setDisplayHomeAsUpEnabled(true)
        }

        if (actionbar != null) {
            actionbar.title = "Dashboard"
        }

        // mArrayList lives in the companion object, so every DrawerActivity instance shares it and
        // each onCreate replaces it. The indices given to add must match the position checks in
        // selectItem (shifted by one) and the section header positions 0, 1, 12 and 17 in getView.
        mArrayList = ArrayList()
        mArrayList!!.clear()

        mArrayList!!.add(0, DrawerItems("Dashboard", true, "-1"))

        mArrayList!!.add(1, DrawerItems("MY RENTALS", true, "-1"))

        val mStringPropertyCount: String = StaticValues.mStringPropertyCount

        // The Properties and Tenants rows carry a count string instead of true. Their counts are
        // refreshed from StaticValues each time loadData runs.
        mArrayList!!.add(2, DrawerItems("Properties", mStringPropertyCount, "add"))


        val mStringTenantCount: String = StaticValues.mStringTenantCount

        mArrayList!!.add(3, DrawerItems("Tenants/Leases", mStringTenantCount, "add"))


        mArrayList!!.add(4, DrawerItems("Transactions", true, "-1"))


        mArrayList!!.add(5, DrawerItems("Recurring Transactions", true, "-1"))


        mArrayList!!.add(6, DrawerItems("Transaction Type", true, "-1"))


        mArrayList!!.add(7, DrawerItems("Tasks", true, "-1"))


        mArrayList!!.add(8, DrawerItems("Recurring Task", true, "-1"))


        mArrayList!!.add(9, DrawerItems("Reports", true, "-1"))
        mArrayList!!.add(10, DrawerItems("Inspection", true, "-1"))


        mArrayList!!.add(11, DrawerItems("Contacts / Vendors", true, "-1"))


        mArrayList!!.add(12, DrawerItems("SUPPORT", true, "-1"))
        mArrayList!!.add(13, DrawerItems("Help Center", true, "-1"))
        mArrayList!!.add(14, DrawerItems("Feedback", true, "-1"))
        mArrayList!!.add(15, DrawerItems("Support Ticket", true, "-1"))
        mArrayList!!.add(16, DrawerItems("Contact Us", true, "-1"))


        mArrayList!!.add(17, DrawerItems("TOOLS", true, "-1"))

        mArrayList!!.add(18, DrawerItems("Settings", true, "-1"))
        mArrayList!!.add(19, DrawerItems("Upgrade", true, "-1"))
        mArrayList!!.add(20, DrawerItems("Logout", true, "-1"))


        println("COUNT ->" + mArrayList!!.size)

        mViewHeader = View.inflate(this@DrawerActivity, R.layout.nav_header, null)
        // The header view takes ListView position 0 and cannot be selected, which pushes every
        // mArrayList entry down by one position in click callbacks.
        binding!!.navdrawer.addHeaderView(mViewHeader, null, false)

        mProfileImgView = mViewHeader!!.findViewById<View>(R.id.txt_user_caps) as CircleImageView
        mTextView2 = mViewHeader!!.findViewById<View>(R.id.txt_uname) as TextView
        mTextView2!!.typeface = typeFaceBold

        mTextView1 = mViewHeader!!.findViewById<View>(R.id.txt_uemail) as TextView

        mTextView1!!.typeface = typeFaceRegular


        // Everything from adapter creation to the click listener is inside one try block. If an
        // exception is thrown partway, it is printed, and the drawer may be left without a toggle,
        // a first fragment or click handling.
        try {
            mDrawerListAdapter = DrawerListAdapter(this@DrawerActivity, mArrayList!!)
            binding!!.navdrawer.adapter = mDrawerListAdapter

            drawerArrow = object : DrawerArrowDrawable(this) {}

            // The toggle keeps the toolbar's drawer indicator in step with the DrawerLayout, and
            // its callbacks keep draweropen current.
            val t = object : ActionBarDrawerToggle(
                this@DrawerActivity, binding!!.drawerLayout, R.string.drawer_open,
                R.string.drawer_close
            ) {
                override fun onDrawerClosed(view: View) {
                    super.onDrawerClosed(view)
                    draweropen = false
                    // Hiding the keyboard on close and on open stops it from staying above the
                    // drawer or the new fragment.
                    if (null != mAllMethods) mAllMethods!!.hideSoftKeyboard(this@DrawerActivity)
                    invalidateOptionsMenu() // creates call to onPrepareOptionsMenu()
                }

                override fun onDrawerOpened(drawerView: View) {
                    super.onDrawerOpened(drawerView)
                    if (null != mAllMethods) mAllMethods!!.hideSoftKeyboard(this@DrawerActivity)

                    // The name, the counts and the image are refreshed on every open, so values
                    // changed elsewhere in StaticValues show without recreating the activity.
                    loadUser()
                    mDrawerListAdapter!!.loadData()
                    invalidateOptionsMenu() // creates call to onPrepareOptionsMenu()
                    draweropen = true
                }
            }
            mDrawerToggle = t

            binding!!.drawerLayout.setDrawerListener(t)
            t.syncState()

            // After recreation the fragment manager restores the previous content fragment. The
            // Dashboard is added only on a fresh start, so it does not cover the restored screen.
            if (savedInstanceState == null) {
                selectItem(0)
            }

            // The position comes straight from the ListView and so includes the header view.
            // selectItem's branches are numbered to match.
            binding!!.navdrawer.onItemClickListener =
                OnItemClickListener { parent, view, position, id ->
                    selectItem(position)
                }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Lets other screens open the drawer themselves, with the same result as tapping the home
     * icon.
     */
    fun openDrawer() {
        binding!!.drawerLayout.openDrawer(binding!!.navdrawer)
    }

    /**
     * Does nothing if there is no action bar. The Spanned overload below does the same for styled
     * titles.
     */
    fun setActionBarTitle(title: String?) {
        val actionbar = supportActionBar
        if (actionbar != null) {
            actionbar.title = title
        }
    }

    fun setActionBarTitle(title: Spanned?) {
        val actionbar = supportActionBar

        if (actionbar != null) {
            actionbar.title = title
        }
    }

    /**
     * The home icon toggles the drawer here, and then the item still goes on to super, whose
     * return value is passed back.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            if (binding!!.drawerLayout.isDrawerOpen(binding!!.navdrawer)) {
                binding!!.drawerLayout.closeDrawer(binding!!.navdrawer)
            } else {
                binding!!.drawerLayout.openDrawer(binding!!.navdrawer)
            }
        }

        return super.onOptionsItemSelected(item)
    }

    /**
     * The toggle's indicator state is synced again after onCreate's restore has finished, so the
     * icon matches a drawer left open or closed.
     */
    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)

        if (mDrawerToggle != null) {
            mDrawerToggle!!.syncState()
        }
    }

    /**
     * The toggle gets new configurations so it can reload its resources, for example after a
     * locale change.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        if (mDrawerToggle != null) {
            mDrawerToggle!!.onConfigurationChanged(newConfig)
        }
    }

    /**
     * The position counts the header view as 0, so mArrayList index k arrives as k+1. For example,
     * Properties at index 2 arrives as 3 and Logout at 20 as 21. Case 0 is the one onCreate's
     * first call uses, and case 1 is a tap on the Dashboard row. Positions 2, 13 and 18 (the MY
     * RENTALS, SUPPORT and TOOLS rows) have no branch and only close the drawer.
     */
    private fun selectItem(position: Int) {
        val fm = supportFragmentManager

        // The transaction is begun for every position, but it is committed only in branches that
        // replace the fragment. On the dialog paths and in the intent branches it is never
        // committed, so nothing changes in content_frame.
        val t = fm.beginTransaction()

        when (position) {
            0 -> {
                MyApplication.instance?.trackEvent("Dashboard Screen", "click", "Dashboard Button")
                // The static TNAMODE flag is reset before most screens are shown, so a tenant mode
                // left on from an earlier screen does not carry over.
                FragmentTenantOption.TNAMODE = false
                t.replace(R.id.content_frame, FragmentDashboard())
                t.commit()
            }

            1 -> {
                MyApplication.instance?.trackEvent("Dashboard Screen", "click", "Dashboard Button")
                FragmentTenantOption.TNAMODE = false
                t.replace(R.id.content_frame, FragmentDashboard())
                t.commit()
            }

            // Index 2, Properties. This list is not gated, because it is where properties are
            // added.
            3 -> {
                MyApplication.instance?.trackEvent("Drawer Screen", "click", "Property Button")
                FragmentTenantOption.TNAMODE = false
                var noti1 = FragmentPropertyList()
                t.replace(R.id.content_frame, noti1)
                t.commit()
            }

            4 -> {
                MyApplication.instance?.trackEvent("Drawer Screen", "click", "Tenant Button")
                // The count is compared as a string. While StaticValues.mStringPropertyCount is
                // "0", this and the other gated branches show a validation dialog instead of the
                // screen. A count of "3" lets the replacement go through.
                if (StaticValues.mStringPropertyCount.equals("0", ignoreCase = true)) {
                    mAllMethods!!.ShowDialog(
                        this@DrawerActivity,
                        "Validation Error",
                        "You do not have any property to display tenants.",
                        "OK"
                    )
                } else {
                    FragmentTenantOption.TNAMODE = false
                    FragmentDashboard.tenantoption = 0
                    var mTenant = FragmentTenantOption()
                    t.replace(R.id.content_frame, mTenant)
                    t.commit()
                }
            }

            5 -> {
                MyApplication.instance?.trackEvent("Drawer Screen", "click", "Transaction Button")
                if (StaticValues.mStringPropertyCount.equals("0", ignoreCase = true)) {
                    mAllMethods!!.ShowDialog(
                        this@DrawerActivity,
                        "Validation Error",
                        "For display transaction  please add property first.",
                        "OK"
                    )
                } else {
                    FragmentTenantOption.TNAMODE = false
                    // The static mode values are set before the fragment is created, so they are
                    // already in place when it is attached.
                    FragmentTransactionAll.DrawerDashboardMode = 1
                    var mTran = TransactionFragment()
                    t.replace(R.id.content_frame, mTran)
                    t.commit()
                }
            }
            6 -> {
                MyApplication.instance?.trackEvent(
                    "Drawer Screen",
                    "click",
                    "Recurring transaction Button"
                )
                if (StaticValues.mStringPropertyCount.equals("0", ignoreCase = true)) {
                    mAllMethods!!.ShowDialog(
                        this@DrawerActivity,
                        "Validation Error",
                        "For display recurring transaction  please add property first.",
                        "OK"
                    )
                } else {
                    FragmentTenantOption.TNAMODE = false
                    FragmentTransactionRecurring.drawerDashboardMode = 1
                    val mTran = FragmentTransactionRecurring()
                    t.replace(R.id.content_frame, mTran)
                    t.commit()
                }
            }
            7 -> {
                MyApplication.instance?.trackEvent(
                    "Drawer Screen",
                    "click",
                    "Transaction Type Button"
                )
                if (StaticValues.mStringPropertyCount.equals("0", ignoreCase = true)) {
                    mAllMethods!!.ShowDialog(
                        this@DrawerActivity,
                        "Validation Error",
                        "For display Transaction Type  please add property first.",
                        "OK"
                    )
                } else {
                    FragmentTenantOption.TNAMODE = false
                    // This branch sets FragmentTransactionRecurring's mode even though the
                    // fragment shown is FragmentTransactionType.
                    FragmentTransactionRecurring.drawerDashboardMode = 1
                    val mTaskFragment = FragmentTransactionType()
                    t.replace(R.id.content_frame, mTaskFragment)
                    t.commit()
                }
            }

            8 -> {
                MyApplication.instance?.trackEvent("Drawer Screen", "click", "Task Button")
                if (StaticValues.mStringPropertyCount.equals("0", ignoreCase = true)) {
                    mAllMethods!!.ShowDialog(
                        this@DrawerActivity,
                        "Validation Error",
                        "For display task  please add property first.",
                        "OK"
                    )
                } else {
                    FragmentTenantOption.TNAMODE = false
                    val mTaskFragment = FragmentPropertyTIMET()
                    t.replace(R.id.content_frame, mTaskFragment).commit()
                }
            }
            9 -> {
                MyApplication.instance?.trackEvent(
                    "Recurring Task Screen",
                    "click",
                    "Recurring Task Button"
                )
                if (StaticValues.mStringPropertyCount.equals("0", ignoreCase = true)) {
                    mAllMethods!!.ShowDialog(
                        this@DrawerActivity,
                        "Validation Error",
                        "For display Recurring Task  please add property first.",
                        "OK"
                    )
                } else {
                    FragmentTenantOption.TNAMODE = false
                    val mTaskFragment = FragmentRecurringTask()
                    t.replace(R.id.content_frame, mTaskFragment)
                        .commit()
                }
            }

            10 -> {
                MyApplication.instance?.trackEvent("Drawer Screen", "click", "Report Button")
                if (StaticValues.mStringPropertyCount.equals("0", ignoreCase = true)) {
                    mAllMethods!!.ShowDialog(
                        this@DrawerActivity, "Validation Error",
                        "You do not have any property to display report.", "OK"
                    )
                } else {
                    FragmentTenantOption.TNAMODE = false
                    val mTask = FragmentReport()
                    t.replace(R.id.content_frame, mTask)
                    t.commit()
                }
            }
            11 -> {
                MyApplication.instance?.trackEvent(
                    "Drawer Screen", "click",
                    "Property Inspection Button"
                )
                if (StaticValues.mStringPropertyCount.equals("0", ignoreCase = true)) {
                    mAllMethods!!.ShowDialog(
                        this@DrawerActivity, "Validation Error",
                        "For property inspection you need to add property first.", "OK"
                    )
                } else {
                    // fromPDetail is cleared because this entry opens inspections from the drawer.
                    StaticValues.fromPDetail = false
                    FragmentTenantOption.TNAMODE = false
                    val mInspection = FragmentInspection()
                    t.replace(R.id.content_frame, mInspection)
                    t.commit()
                }
            }

            // Index 11, the Contacts / Vendors row, opens FragmentAddressBook.
            12 -> {
                FragmentTenantOption.TNAMODE = false
                val mFeedbackFragment = FragmentAddressBook()
                t.replace(R.id.content_frame, mFeedbackFragment)
                t.commit()
            }
            // Index 13, Help Center, opens the help page in an external viewer through
            // ACTION_VIEW. This activity stays underneath.
            14 -> {
                val intent = Intent(
                    Intent.ACTION_VIEW, Uri
                        .parse("https://www.propertydesk.example/helpdesk/")
                )

                startActivity(intent)
            }
            15 -> {
                FragmentTenantOption.TNAMODE = false
                val mFeedbackFragment = FragmentFeedback()
                t.replace(R.id.content_frame, mFeedbackFragment)
                t.commit()
            }
            16 -> {
                FragmentTenantOption.TNAMODE = false
                val mFeedbackFragment = FragmentSupportTicket()
                t.replace(R.id.content_frame, mFeedbackFragment)
                t.commit()
            }

            // Index 16, the Contact Us row.
            17 -> {
                FragmentTenantOption.TNAMODE = false
                val mContact = FragmentContact()
                t.replace(R.id.content_frame, mContact)
                t.commit()
            }

            // Index 18, Settings.
            19 -> {
                MyApplication.instance?.trackEvent("Drawer Screen", "click", "Settings Button")
                FragmentTenantOption.TNAMODE = false
                val setting = FragmentSetting()
                t.replace(R.id.content_frame, setting)
                t.commit()
            }

            // Index 19, Upgrade, starts the upgrade activity with CLEAR_TOP. This activity is not
            // finished, so the content fragment stays as it was.
            20 -> {
                MyApplication.instance?.trackEvent("Drawer Screen", "click", "Upgrade Button")
                FragmentTenantOption.TNAMODE = false
                val mIntent = Intent(this@DrawerActivity, ActivityUpgradePlan::class.java)
                    .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                startActivity(mIntent)
            }

            // Index 20, Logout, only asks for confirmation here. All of the actual work happens in
            // the Yes handler, and No just dismisses the dialog.
            21 -> {
                MyApplication.instance?.trackEvent("Drawer Screen", "click", "Logout Button")
                val mDialog = AlertDialog.Builder(this@DrawerActivity)
                mDialog.setTitle("Property Desk")
                mDialog.setMessage("Are you sure you want to logout ?").setCancelable(true)
                    .setPositiveButton("Yes", DialogInterface.OnClickListener { dialog, which ->
                        FragmentTenantOption.TNAMODE = false
                        // Only the "MyPreferences" store is cleared. pindone is read just before,
                        // so a PIN turned off in Settings meanwhile counts.
                        val sp = getSharedPreferences("MyPreferences", Context.MODE_PRIVATE)
                        pindone = sp.getBoolean("pindone", false)
                        // commit writes the cleared preferences synchronously, before the next
                        // screen starts.
                        val editor = sp.edit()
                        editor.clear()
                        editor.commit()
                        // With a PIN set, logout goes to the PIN entry screen. Otherwise it goes
                        // to the app overview. Both use CLEAR_TOP and finish this activity, so
                        // Back does not come back here.
                        if (pindone) {
                            val intent = Intent(
                                applicationContext,
                                PinEntryView::class.java
                            )
                                .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                            startActivity(intent)
                            finish()
                        } else {
                            val intent = Intent(
                                applicationContext,
                                ActivityAppOverview::class.java
                            )
                                .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                            startActivity(intent)
                            finish()
                        }

                        // The toast is created after finish, using this activity as its context.
                        Toast.makeText(
                            this@DrawerActivity,
                            "You have been successfully logged out.",
                            Toast.LENGTH_LONG
                        ).show()
                    }).setNegativeButton("No", DialogInterface.OnClickListener { dialog, which -> })
                val alertDialogdata = mDialog.create()
                alertDialogdata.show()
            }
        }
        // update selected item, then close the drawer
        binding!!.navdrawer.setItemChecked(position, true)
        // The row is checked and the drawer closes even when a dialog was shown or the position
        // had no branch.
        binding!!.drawerLayout.closeDrawer(binding!!.navdrawer)
    }


    /**
     * Each time the activity comes to the front it logs a "Drawer Screen" screen view.
     */
    override fun onResume() {
        super.onResume()
        MyApplication.instance?.trackScreenView("Drawer Screen")
    }

    /**
     * If draweropen says the drawer is open, Back only closes it. Otherwise the default back
     * handling runs.
     */
    override fun onBackPressed() {
        if (draweropen) binding!!.drawerLayout.closeDrawer(binding!!.navdrawer)
        else super.onBackPressed()
    }

    /**
     * Shows only the first name from StaticValues. mTextView1, the email view, is given a font in
     * onCreate but never set to any text here.
     */
    fun loadUser() {
        mTextView2!!.text = StaticValues.mStringUserFName
    }

    /**
     * An inner class, so getView can use the activity's typefaces and dottedView, and loadData can
     * reach mProfileImgView. The list passed in is the same object as mArrayList, so changes made
     * by loadData also show up there.
     */
    inner class DrawerListAdapter(
        var mActivity: Activity,
        var list: ArrayList<DrawerItems>
    ) :
        BaseAdapter() {

        /**
         * The adapter keeps its own AllMethods, separate from the activity's instance.
         */
        var mAllMethods: AllMethods = AllMethods(mActivity)
        var mode = 0

        /**
         * Runs each time the drawer opens. It copies the two counts into the Properties and
         * Tenants rows, starts the profile image load, and redraws all rows.
         */
        fun loadData() {
            println("PC " + StaticValues.mStringPropertyCountr)
            println("TC " + StaticValues.mStringTenantCount)
            // The Properties row reads StaticValues.mStringPropertyCountr, while onCreate and the
            // gating checks read mStringPropertyCount.
            list[2].count = StaticValues.mStringPropertyCountr
            list[3].count = StaticValues.mStringTenantCount

            println(
                "URL  NAV : " + StaticValues.mStringWORAPILINKImage + StaticValues.mStringUserId + "/" + StaticValues.mProfileImageName
            )
            // The image address is the image base plus the user id, "/", and the file name.
            // Picasso resizes it to 100×100 with a center crop and shows no_image until it loads
            // or if it fails.
            Picasso.with(this@DrawerActivity)
                .load(StaticValues.mStringWORAPILINKImage + StaticValues.mStringUserId + "/" + StaticValues.mProfileImageName)
                .resize(100, 100)
                .centerCrop()
                .placeholder(R.drawable.no_image)
                .into(mProfileImgView)

            // Without this, rows already drawn would keep their old counts until the list
            // scrolled.
            notifyDataSetChanged()
        }

        override fun getCount(): Int {
            return list.size
        }

        /**
         * The position is returned as the item instead of the DrawerItems object, so callers get
         * an Int.
         */
        override fun getItem(i: Int): Any {
            return i
        }

        override fun getItemId(i: Int): Long {
            return i.toLong()
        }


        /**
         * A new row is inflated on every call and convertView is never reused, so no visibility
         * left from another row can leak in.
         */
        override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
            val mDrawerDetail: DrawerItems = list[position]

            var mInflater =
                if (mode == 2) mActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                else mActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            println("getview call")

            val v = mInflater.inflate(R.layout.drawr_roow, parent, false)

            val layout_drawer_header = v
                .findViewById(R.id.layout_drawer_header) as LinearLayout
            val lbl_header = v.findViewById(R.id.lbl_header) as TextView

            // dottedView is an activity field that is overwritten for every row. Its value after a
            // call refers to whichever row was built last.
            dottedView = v.findViewById(R.id.view_dotted)
            lbl_header.typeface = typeFaceBold

            val itemLayout = v.findViewById(R.id.itemLayout) as LinearLayout

            val drawer_itemName = v
                .findViewById(R.id.drawer_itemName) as TextView
            drawer_itemName.typeface = typeFaceRegular

            val count = v.findViewById(R.id.counter) as TextView


            println("Postion in Adapeter $position")


            // Rows with a non-null headerTitle show neither the item layout nor the name.
            if (mDrawerDetail.headerTitle != null) {
                itemLayout.visibility = View.GONE
                drawer_itemName.visibility = View.GONE
            } else {
                // section header rows of the drawer list
                if (position == 0 || position == 1 || position == 12 || position == 17) {

                    when (position) {
                        0 -> {
                            lbl_header.text = "DASHBOARD"
                            dottedView!!.visibility = View.GONE
                        }
                        1 -> {
                            lbl_header.text = "MY RENTALS"
                            dottedView!!.visibility = View.GONE
                        }


                        12 -> {
                            lbl_header.text = "SUPPORT"
                            dottedView!!.visibility = View.GONE
                        }
                        else -> {
                            // Only position 17 reaches this else branch, because the enclosing if
                            // admits just 0, 1, 12 and 17.
                            lbl_header.text = "TOOLS"
                            dottedView!!.visibility = View.GONE
                        }
                    }

                    layout_drawer_header.visibility = View.VISIBLE
                    itemLayout.visibility = View.GONE
                } else {
                    itemLayout.visibility = View.VISIBLE
                }
                // The name is set for both section headers and ordinary rows, using the nmae field
                // of the row.
                drawer_itemName.visibility = View.VISIBLE
                drawer_itemName.text = list[position].nmae
            }

            // "-1" marks a row without a counter. Any other value shows the counter view.
            if (!list[position].count.equals("-1", ignoreCase = true)) {
                count.visibility = View.VISIBLE
            } else {
                count.visibility = View.GONE
            }

            // A single-character count is padded with a leading zero, so "5" shows as "05" and "0"
            // as "00". "-2" hides the counter. Anything else, including "12", is shown as it is,
            // and so is "-1", which stays hidden because of the check above.
            if (list[position].count.length == 1) {
                count.text = "0" + list[position].count
                println("POSITION ->>$position")
            } else if (list[position].count.equals("-2", ignoreCase = true)) {
                count.visibility = View.GONE
            } else {
                count.text = list[position].count
            }
            return v
        }
    }

    /**
     * mArrayList is static, so the menu list outlives any single activity and can be read without
     * one. Each onCreate rebuilds it.
     */
    companion object {
        var mArrayList: ArrayList<DrawerItems>? = null
    }
}
