/*
 * Shows the membership plans in a grid and lets the user pick one to activate or buy. In onCreate
 * the access key is resolved from a stored preference, with a default taken from the in-memory
 * static key or from the launching URI's path. If the device is online, getAllPackageData fetches
 * the plans, getMember copies them into a list, and the list goes to PackageGridAdapter. The
 * adapter styles each row by its index: 0 is the free tier, 1 silver, 2 gold, and 3 and beyond
 * platinum. A row tap first checks the current subscription and the property count. A free plan
 * then goes through activeFreePackage; a paid plan saves its details in the companion fields and
 * opens the upgrade page in a browser.
 */
package pkg.android.rootways.worldofrental

import android.app.Activity
import android.app.ProgressDialog
import android.content.Intent
import android.content.pm.ActivityInfo
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.BaseAdapter
import android.widget.GridView
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import java.util.Locale
import kotlinx.coroutines.launch
import parser.GetMemberShip
import parser.GetSecretKey
import parser.MemberData
import retrofit.OnApiResp
import retrofit.RepoImp
import retrofit.showErrorMsg

/**
 * Most fields below are nullable and set in onCreate, and later methods dereference them with !!,
 * so every method and adapter callback assumes onCreate has already run.
 */
class ActivityPackage : AppCompatActivity() {
    var mGridView: GridView? = null
    var mPackageGridAdapter: PackageGridAdapter? = null
    var mGetMemberShip: GetMemberShip? = null
    var mArrayListMemberDatas: ArrayList<MemberData>? = null
    var mTextViewSilverBuy: TextView? = null
    var mTextViewGOldBuy: TextView? = null
    var mTextViewPlatBuy: TextView? = null
    /**
     * Sent as the "accsesskey" parameter in every request from this screen; onCreate replaces the
     * empty start value with the stored preference or its default.
     */
    var mStringGetSecretKey: String? = ""
    var mPostParseGet: PostParseGet? = null
    var mProgressDialog: ProgressDialog? = null
    var mGetSecretKey: GetSecretKey? = null
    var mAllMethods: AllMethods? = null
    /**
     * Unit suffixes appended by formatFileSize; each begins with a space so the number and the
     * unit stay apart, as in "5 MB".
     */
    var BYTES: String = " Bytes"
    var MEGABYTES: String = " MB"
    var KILOBYTES: String = " KB"
    var GIGABYTES: String = " GB"
    /**
     * Binary multiples: MEGA is 1,048,576 and GIGA is 1,073,741,824, both held as Long so GIGA
     * does not overflow an Int.
     */
    var KILO: Long = 1024
    var MEGA = KILO * KILO
    var GIGA = MEGA * KILO
    var toolbar: Toolbar? = null

    /**
     * Built on first access, which is the first network call, so the repository is created with an
     * activity that already exists.
     */
    private val repoImp: RepoImp by lazy {
        RepoImp(this@ActivityPackage)
    }

    /**
     * The toolbar and window styling come first, then the helper objects, then the access key; the
     * network load must run last because it reads mStringGetSecretKey.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.layout_package_list)
        // The grid starts with no adapter; getAllPackageData attaches one only after a successful,
        // non-empty response.
        mGridView = findViewById<View>(R.id.p_list) as GridView
        MyApplication.isTablet()
        // Locks the screen to portrait; the fixed-size grid rows are laid out for that
        // orientation.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        mArrayListMemberDatas = java.util.ArrayList()
        toolbar = findViewById<View>(R.id.toolbar) as Toolbar
        setSupportActionBar(toolbar)
        supportActionBar?.setHomeAsUpIndicator(R.drawable.nav_back_arrow)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = "Packages"
        toolbar!!.setBackgroundColor(
            ContextCompat.getColor(
                this,
                R.color.main_header
            )
        )
        // The window needs FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS for the status bar colour set below
        // to be drawn.
        val window = window
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)

        window.setStatusBarColor(
            ContextCompat.getColor(
                this@ActivityPackage,
                R.color.main_header
            )
        )
        // Starts as an empty membership so the field is non-null before the response replaces it.
        mGetMemberShip = GetMemberShip(emptyList())
        mPostParseGet = PostParseGet(this@ActivityPackage)
        mAllMethods = AllMethods(this@ActivityPackage)
        mGetSecretKey = GetSecretKey()
        // With no key in memory, the default comes from the path of the URI that launched this
        // screen.
        if (StaticValues.mStringKey.equals("", ignoreCase = true)) {
            val data = this.intent.data
            val scheme = data?.scheme
            val host = data?.host
            val param = data?.path
            // Splitting keeps the empty string before the leading slash: "/x/y/z" gives ["", "x",
            // "y", "z"], so index 3 is "z". dropLastWhile removes trailing empties, so "/x/y/z/"
            // gives the same array. A null path gives an empty array, and accessKey becomes "".
            var myArray = (data?.path ?: "").split("/".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            val segment0 = myArray.getOrNull(0)
            val segment1 = myArray.getOrNull(1)
            val segment2 = myArray.getOrNull(2)
            // the fourth path segment is the fallback access key
            val accessKey = myArray.getOrNull(3) ?: ""
            // Mode 0 is MODE_PRIVATE. A saved "secratekey" value always wins, and accessKey is
            // used only when that preference has never been written.
            mStringGetSecretKey = this.getSharedPreferences(LoginActivity.MY_PREF, 0).getString(
                "secratekey",
                accessKey
            )
            // These console markers show which branch produced the key.
            println("111111")
        } else {
            // The key already held in StaticValues is the default when no preference is stored.
            mStringGetSecretKey = this.getSharedPreferences(LoginActivity.MY_PREF, 0).getString(
                "secratekey",
                StaticValues.mStringKey
            )
            println("2222222")
        }
        // Offline, only the dialog appears and the grid stays empty; nothing here retries the load
        // later.
        if (mAllMethods!!.check_Internet()) {
            getAllPackageData()
        } else {
            mAllMethods!!.ShowDialog(
                this@ActivityPackage,
                "Validation Error",
                "Please check your Internet connection.",
                "OK"
            )
        }

    }

    /**
     * Runs in lifecycleScope, so the request is cancelled if the activity is destroyed before it
     * finishes. The result arrives in the lambda as an OnApiResp that is either Error or Success.
     */
    fun getAllPackageData() {
        lifecycleScope.launch {
            repoImp.upgradeAllPkgDetail(
                hashMapOf("accsesskey" to mStringGetSecretKey.toString()),
                true
            ) { msg ->
                if (msg is OnApiResp.Error) {
                    // On error the message is shown and any adapter already on the grid is left
                    // unchanged.
                    showErrorMsg(msg.msg)
                } else if (msg is OnApiResp.Success) {
                    // This must be assigned before getMember, which reads mGetMemberShip rather
                    // than taking the response as an argument.
                    mGetMemberShip = msg.resp
                    if (mGetMemberShip != null) {
                        if (mGetMemberShip!!.membership.size > 0) {
                            mArrayListMemberDatas = getMember()

                            // An empty plan list leaves the grid without an adapter, so nothing is
                            // drawn and no row can be tapped.
                            if (mArrayListMemberDatas!!.size > 0) {
                                mPackageGridAdapter =
                                    PackageGridAdapter(this@ActivityPackage, mArrayListMemberDatas)
                                mGridView!!.adapter = mPackageGridAdapter
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Asks the server to switch the account to the free plan. It is called only from the row click
     * handler, after the property-count check has passed and the device is online.
     */
    fun activeFreePackage() {
        lifecycleScope.launch {
            repoImp.upgradePkgFree(
                hashMapOf("accsesskey" to mStringGetSecretKey.toString()),
                true
            ) { msg ->
                if (msg is OnApiResp.Error) {
                    showErrorMsg(msg.msg)
                } else if (msg is OnApiResp.Success) {
                    // The response reuses the secret-key type; only its message field is read
                    // here.
                    mGetSecretKey = msg.resp
                    if (mGetSecretKey != null) {
                        // Success is recognised only by this exact message, compared ignoring
                        // case; any other message ends the call with no feedback to the user.
                        if (mGetSecretKey!!.message.equals(
                                "Package upgrade sucsessfully.",
                                ignoreCase = true
                            )
                        ) {
                            Toast.makeText(
                                this@ActivityPackage,
                                "Package upgrade successfully.",
                                Toast.LENGTH_LONG
                            ).show()
                            // FLAG_ACTIVITY_CLEAR_TOP finishes this screen and any others stacked
                            // above DrawerActivity if that activity is already in the back stack.
                            val intent = Intent(this@ActivityPackage, DrawerActivity::class.java)
                                .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                            startActivity(intent)
                        }
                    }
                }
            }
        }

    }

    /**
     * Builds a new MemberData for each membership entry, keeping the server's order, which the
     * adapter relies on because it styles rows by index. An empty membership yields an empty list,
     * and a null mGetMemberShip throws.
     */
    fun getMember(): ArrayList<MemberData> {
        val mPDataList: ArrayList<MemberData> = java.util.ArrayList<MemberData>()
        var mMemberData: MemberData
        // Ten fields are copied, one line per field; a new field on MemberData needs its own line
        // here or it stays at its default.
        for (i in 0 until mGetMemberShip!!.membership.size) {
            mMemberData = MemberData()
            mMemberData.allow_image = mGetMemberShip!!.membership.get(i).allow_image
            mMemberData.allow_property = mGetMemberShip!!.membership.get(i).allow_property
            mMemberData.allow_tenants = mGetMemberShip!!.membership.get(i).allow_tenants
            mMemberData.m_id = mGetMemberShip!!.membership.get(i).m_id
            mMemberData.m_name = mGetMemberShip!!.membership.get(i).m_name
            mMemberData.monthlyprice = mGetMemberShip!!.membership.get(i).monthlyprice
            mMemberData.allow_memory_space = mGetMemberShip!!.membership.get(i).allow_memory_space
            mMemberData.yearlyprice = mGetMemberShip!!.membership.get(i).yearlyprice
            mMemberData.allow_unit = mGetMemberShip!!.membership.get(i).allow_unit
            mMemberData.allow_applicant = mGetMemberShip!!.membership.get(i).allow_applicant
            mPDataList.add(mMemberData)
        }
        return mPDataList
    }

    /**
     * Shares a menu resource with other screens and hides the six items that do not apply to the
     * package list.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Inflate the menu; this adds items to the action bar if it is present.
        menuInflater.inflate(R.menu.income_menu, menu)
        // Because terms and policy are hidden here, their branches in onOptionsItemSelected run
        // only if those items are shown again.
        menu.findItem(R.id.action_dasbboard).isVisible = false
        menu.findItem(R.id.action_feedback).isVisible = false
        menu.findItem(R.id.terms).isVisible = false
        menu.findItem(R.id.export_data).isVisible = false
        menu.findItem(R.id.policy).isVisible = false
        menu.findItem(R.id.add_new_item).isVisible = false
        return true
    }

    /**
     * Each handled item returns true to consume the event; unknown ids fall through to the
     * superclass.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId

        if (id == R.id.live_help) {
            if (mAllMethods!!.check_Internet()) {
                // Asserts that both mPostParseGet and the access key are non-null, which holds
                // once onCreate has set them.
                DisplayHelp(this, mPostParseGet!!, mStringGetSecretKey!!, "21")
            } else {
                mAllMethods!!.ShowDialog(
                    this@ActivityPackage,
                    "Validation Error",
                    "Network not available.",
                    "OK"
                )
            }
            return true
        }

        if (id == R.id.terms) {
            // ACTION_VIEW hands the address to whatever app handles web links; startActivity
            // throws ActivityNotFoundException if no app can.
            val uri: Uri = Uri.parse("http://leasehub.example/terms-of-service/")
            val intent = Intent(Intent.ACTION_VIEW, uri)
            startActivity(intent)
            return true
        }

        if (id == R.id.policy) {
            val uri: Uri =
                Uri.parse("http://leasehub.example/privacy-policy/")
            val intent = Intent(Intent.ACTION_VIEW, uri)
            startActivity(intent)
            // Starts the version screen right after the browser intent, so two activities are
            // launched from one tap.
            startActivity(Intent(this@ActivityPackage, ActivityVersion::class.java))
            return true
        }

        if (id == R.id.about) {
            startActivity(Intent(this@ActivityPackage, ActivityVersion::class.java))
            return true
        }
        // The toolbar's back arrow closes this screen instead of building a parent task.
        if (id == android.R.id.home) {
            finish()
            return true
        }
        if (id == R.id.action_help) {
            val uri: Uri =
                Uri.parse("https://secure.leasehub.example/help")
            val intent = Intent(Intent.ACTION_VIEW, uri)
            startActivity(intent)
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Holds the activity for inflating rows and the same list reference the outer class passed in.
     * Rows are styled by position, and every position from 3 upward renders the data at index 3,
     * so with five plans, row 4 shows plan 3's texts while its tap reads list[4].m_id.
     */
    inner class PackageGridAdapter(
        activityPackage: ActivityPackage,
        mArrayListMemberDatas: ArrayList<MemberData>?
    ) : BaseAdapter() {
        var mActivity: Activity
        var list: ArrayList<MemberData>?

        init {
            mActivity = activityPackage
            list = mArrayListMemberDatas
        }

        /**
         * The list is non-null here because the adapter is created only with a non-empty list from
         * getMember.
         */
        override fun getCount(): Int {
            return list!!.size
        }

        /**
         * Returns the position itself rather than the MemberData at that position.
         */
        override fun getItem(position: Int): Any {
            return position
        }

        override fun getItemId(position: Int): Long {
            return position.toLong()
        }

        /**
         * A new row is inflated on every call and convertView is ignored, so nothing from an
         * earlier row carries over, and each branch sets only the views it needs.
         */
        override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View? {
            val layoutInflater: LayoutInflater = mActivity.layoutInflater
            val myView: View = layoutInflater.inflate(R.layout.row_pkg_data, null)
            val txt_forwhat: TextView = myView.findViewById(R.id.txt_forwhat)
            val rel_top: RelativeLayout = myView.findViewById(R.id.rel_tops)
            val tzt_title: TextView = myView.findViewById(R.id.tzt_title)
            val txt_year: TextView = myView.findViewById(R.id.txt_year)
            val txt_value: TextView = myView.findViewById(R.id.txt_value)
            val txt_pro_count: TextView = myView.findViewById(R.id.txt_pro_count)
            val txt_unit_count: TextView = myView.findViewById(R.id.txt_unit_count)
            val txt_ten_count: TextView = myView.findViewById(R.id.txt_ten_count)
            val txt_rent_applicant: TextView = myView.findViewById(R.id.txt_rent_applicant)
            val txt_rent_lease: TextView = myView.findViewById(R.id.txt_rent_lease)
            val txt_buy_now: TextView = myView.findViewById(R.id.txt_buy_now)
            val txt_mem_space: TextView = myView.findViewById(R.id.txt_mem_space)
            val arrow: ImageView = myView.findViewById(R.id.arrow)
            val best_value: ImageView = myView.findViewById(R.id.best_value)
            val txt_c_s: TextView = myView.findViewById(R.id.txt_currency_symbol)
            val txt_c_m: TextView = myView.findViewById(R.id.txt_currency_month)
            val i_1: ImageView = myView.findViewById(R.id.i1)
            val i_2: ImageView = myView.findViewById(R.id.i2)
            val txt_Doc: TextView = myView.findViewById(R.id.txt_doc)
            val txt_email: TextView = myView.findViewById(R.id.txt_email)
            // allow_memory_space must be a numeric string; toLong throws on anything else. For
            // example, "5242880" becomes 5,242,880 / 1,048,576 + 0.5, which is 5.5, truncated to
            // "Memory Space 5 MB".
            txt_mem_space.text =
                "Memory Space " + formatFileSize(list!![position].allow_memory_space!!.toLong())
            //Basic id="1"
            when (position) {
                // The free tier uses fixed title and price texts and shows the property, tenant
                // and image counts as given. Unlike the paid tiers, it does not turn "0" into
                // "Unlimited" for those three.
                0 -> {
                    tzt_title.text = "BASIC"
                    txt_value.text = "Free"
                    txt_pro_count.text = list!![0].allow_property + " - Properties"
                    txt_ten_count.text = list!![0].allow_tenants + " - Tenants"
                    txt_forwhat.text = "Great for individuals"
                    // Applicants and units follow the same rule in every branch: "0" means
                    // unlimited, "1" gets the singular word, and anything else gets the plural;
                    // for example, allow_unit "3" gives "Per Property 3 - Units".
                    if (list!![0].allow_applicant.equals("0", ignoreCase = true)) {
                        txt_rent_applicant.text = "Unlimited Applicants"
                    } else {
                        if (list!![0].allow_applicant.equals("1", ignoreCase = true)) {
                            txt_rent_applicant.text =
                                list!![0].allow_applicant + " - Applicant"
                        } else {
                            txt_rent_applicant.text =
                                list!![0].allow_applicant + " - Applicants"
                        }
                    }
                    if (list!![0].allow_unit.equals("0", ignoreCase = true)) {
                        txt_unit_count.text = "Unlimited Units"
                    } else {
                        if (list!![0].allow_unit.equals("1", ignoreCase = true)) {
                            txt_unit_count.text =
                                "Per Property " + list!![0].allow_unit + " - Unit"
                        } else {
                            txt_unit_count.text =
                                "Per Property " + list!![0].allow_unit + " - Units"
                        }
                    }
                    txt_rent_lease.text = list!![0].allow_image + " - Images"
                    txt_year.text = "Free"
                    txt_buy_now.background =
                        ContextCompat.getDrawable(this@ActivityPackage, R.drawable.rect_buy_now_free)
                    tzt_title.background =
                        ContextCompat.getDrawable(this@ActivityPackage, R.drawable.rect_free)
                    // The currency symbol and per-month label are hidden because this tier shows
                    // no price figure.
                    txt_c_s.visibility = View.GONE
                    txt_c_m.visibility = View.GONE
                    txt_buy_now.text = "CONTINUE"
                    arrow.setImageDrawable(
                        ContextCompat.getDrawable(
                            this@ActivityPackage,
                            R.drawable.basic_arrow
                        )
                    )
                    best_value.visibility = View.GONE
                    arrow.visibility = View.VISIBLE
                    // The free row hides both images and shows the document and email texts; the
                    // paid rows do the reverse.
                    i_1.visibility = View.GONE
                    i_2.visibility = View.GONE
                    txt_Doc.visibility = View.VISIBLE
                    txt_email.visibility = View.VISIBLE
                }
                // Silver tier: the title is m_name in upper case under the default locale, and a
                // null m_name throws at the !! assertion.
                1 -> {
                    i_1.visibility = View.VISIBLE
                    i_2.visibility = View.VISIBLE
                    txt_Doc.visibility = View.GONE
                    txt_email.visibility = View.GONE
                    tzt_title.text = list!![1].m_name!!.uppercase(Locale.getDefault())
                    txt_value.text = list!![1].monthlyprice
                    txt_forwhat.text = "Great for investors & realtors"
                    if (list!![1].allow_applicant.equals("0", ignoreCase = true)) {
                        txt_rent_applicant.text = "Unlimited Applicants"
                    } else {
                        if (list!![1].allow_applicant.equals("1", ignoreCase = true)) {
                            txt_rent_applicant.text =
                                list!![1].allow_applicant + " - Applicant"
                        } else {
                            txt_rent_applicant.text =
                                list!![1].allow_applicant + " - Applicants"
                        }
                    }
                    if (list!![1].allow_unit.equals("0", ignoreCase = true)) {
                        txt_unit_count.text = "Unlimited Units"
                    } else {
                        if (list!![1].allow_unit.equals("1", ignoreCase = true)) {
                            txt_unit_count.text =
                                "Per Property " + list!![1].allow_unit + " - Unit"
                        } else {
                            txt_unit_count.text =
                                "Per Property " + list!![1].allow_unit + " - Units"
                        }
                    }
                    // The yearly price gets a "$ " prefix, so yearlyprice "99" shows "$ 99
                    // Yearly".
                    txt_year.text = "$ " + list!![1].yearlyprice + " Yearly"
                    System.out.println("list.get(1).allow_property " + list!![1].allow_property)
                    // For the paid tiers, "0" in properties, tenants or images is shown as
                    // unlimited.
                    if (list!![1].allow_property.equals("0", ignoreCase = true)) {
                        txt_pro_count.text = "Unlimited - Properties"
                    } else {
                        txt_pro_count.text = list!![1].allow_property + " - Properties"
                    }
                    if (list!![1].allow_tenants.equals("0", ignoreCase = true)) {
                        txt_ten_count.text = "Unlimited - Tenants"
                    } else {
                        txt_ten_count.text = list!![1].allow_tenants + " - Tenants"
                    }
                    if (list!![1].allow_image.equals("0", ignoreCase = true)) {
                        txt_rent_lease.text = "Unlimited - Images"
                    } else {
                        txt_rent_lease.text = list!![1].allow_image + " - Images"
                    }
                    tzt_title.background =
                        ContextCompat.getDrawable(this@ActivityPackage, R.drawable.rect_silver)
                    txt_buy_now.background = ContextCompat.getDrawable(
                        this@ActivityPackage,
                        R.drawable.rect_buy_now_free
                    )
                    txt_c_s.visibility = View.VISIBLE
                    txt_c_m.visibility = View.VISIBLE
                    txt_buy_now.text = "BUY NOW"
                    best_value.visibility = View.GONE
                    arrow.visibility = View.VISIBLE
                    arrow.setImageDrawable(
                        ContextCompat.getDrawable(
                            this@ActivityPackage,
                            R.drawable.silver_arrow
                        )
                    )
                }
                2 -> {
                    // Gold tier: the only row that shows the best-value badge, and the only one
                    // that hides the arrow, so it sets no arrow drawable.
                    i_1.visibility = View.VISIBLE
                    i_2.visibility = View.VISIBLE
                    txt_Doc.visibility = View.GONE
                    txt_email.visibility = View.GONE
                    txt_forwhat.text = "Great for property managers"
                    if (list!![2].allow_applicant.equals("0", ignoreCase = true)) {
                        txt_rent_applicant.text = "Unlimited Applicants"
                    } else {
                        if (list!![2].allow_applicant.equals("1", ignoreCase = true)) {
                            txt_rent_applicant.text =
                                list!![2].allow_applicant + " - Applicant"
                        } else {
                            txt_rent_applicant.text =
                                list!![2].allow_applicant + " - Applicants"
                        }
                    }
                    if (list!![2].allow_unit.equals("0", ignoreCase = true)) {
                        txt_unit_count.text = "Unlimited Units"
                    } else {
                        if (list!![2].allow_unit.equals("1", ignoreCase = true)) {
                            txt_unit_count.text =
                                "Per Property " + list!![2].allow_unit + " - Unit"
                        } else {
                            txt_unit_count.text =
                                "Per Property " + list!![2].allow_unit + " - Units"
                        }
                    }
                    tzt_title.text = list!![2].m_name!!.uppercase(Locale.getDefault())
                    txt_value.text = list!![2].monthlyprice
                    txt_year.text = "$ " + list!![2].yearlyprice + " Yearly"
                    if (list!![2].allow_property.equals("0", ignoreCase = true)) {
                        txt_pro_count.text = "Unlimited - Properties"
                    } else {
                        txt_pro_count.text = list!![2].allow_property + " - Properties"
                    }
                    if (list!![2].allow_tenants.equals("0", ignoreCase = true)) {
                        txt_ten_count.text = "Unlimited - Tenants"
                    } else {
                        txt_ten_count.text = list!![2].allow_tenants + " - Tenants"
                    }
                    if (list!![2].allow_image.equals("0", ignoreCase = true)) {
                        txt_rent_lease.text = "Unlimited - Images"
                    } else {
                        txt_rent_lease.text = list!![2].allow_image + " - Images"
                    }
                    tzt_title.background =
                        ContextCompat.getDrawable(this@ActivityPackage, R.drawable.rect_gold)
                    txt_buy_now.background =
                        ContextCompat.getDrawable(this@ActivityPackage, R.drawable.rect_buy_now_gold)
                    txt_c_s.visibility = View.VISIBLE
                    txt_c_m.visibility = View.VISIBLE
                    txt_buy_now.text = "BUY NOW"
                    best_value.visibility = View.VISIBLE
                    arrow.visibility = View.GONE
                }
                else -> {
                    // Platinum tier: always reads index 3, whatever the position, with the same
                    // field rules as the gold branch.
                    txt_forwhat.text = "Great for large investors"
                    if (list!![3].allow_applicant.equals("0", ignoreCase = true)) {
                        txt_rent_applicant.text = "Unlimited Applicants"
                    } else {
                        if (list!![3].allow_applicant.equals("1", ignoreCase = true)) {
                            txt_rent_applicant.text =
                                list!![3].allow_applicant + " - Applicant"
                        } else {
                            txt_rent_applicant.text =
                                list!![3].allow_applicant + " - Applicants"
                        }
                    }
                    i_1.visibility = View.VISIBLE
                    i_2.visibility = View.VISIBLE
                    txt_Doc.visibility = View.GONE
                    txt_email.visibility = View.GONE
                    txt_year.text = "$ " + list!![3].yearlyprice + " Yealry"
                    if (list!![3].allow_unit.equals("0", ignoreCase = true)) {
                        txt_unit_count.text = "Unlimited Units"
                    } else {
                        if (list!![3].allow_unit.equals("1", ignoreCase = true)) {
                            txt_unit_count.text =
                                "Per Property " + list!![3].allow_unit + " - Unit"
                        } else {
                            txt_unit_count.text =
                                "Per Property " + list!![3].allow_unit + " - Units"
                        }
                    }
                    tzt_title.text = list!![3].m_name!!.uppercase(Locale.getDefault())
                    txt_value.text = list!![3].monthlyprice
                    if (list!![3].allow_property.equals("0", ignoreCase = true)) {
                        txt_pro_count.text = "Unlimited - Properties"
                    } else {
                        txt_pro_count.text = list!![3].allow_property + " - Properties"
                    }
                    if (list!![3].allow_tenants.equals("0", ignoreCase = true)) {
                        txt_ten_count.text = "Unlimited - Tenants"
                    } else {
                        txt_ten_count.text = list!![3].allow_tenants + " - Tenants"
                    }
                    if (list!![3].allow_image.equals("0", ignoreCase = true)) {
                        txt_rent_lease.text = "Unlimited - Images"
                    } else {
                        txt_rent_lease.text = list!![3].allow_image + " - Images"
                    }
                    tzt_title.background =
                        ContextCompat.getDrawable(this@ActivityPackage, R.drawable.rect_platinum)
                    txt_buy_now.background =
                        ContextCompat.getDrawable(this@ActivityPackage, R.drawable.rect_buy_now_platinum)
                    txt_c_s.visibility = View.VISIBLE
                    txt_c_m.visibility = View.VISIBLE
                    txt_buy_now.text = "BUY NOW"
                    arrow.setImageDrawable(
                        ContextCompat.getDrawable(
                            this@ActivityPackage,
                            R.drawable.platinum_arrow
                        )
                    )
                    best_value.visibility = View.GONE
                    arrow.visibility = View.VISIBLE
                }
            }
            // The click goes on the row's top area. The checks run in order: is this already the
            // current plan, which plan id was tapped, and does the current property count exceed
            // that plan's limit. A tapped plan whose m_id is not "1" to "4" does nothing.
            rel_top.setOnClickListener {
                if (StaticValues.pkg.equals(list!![position].m_id, ignoreCase = true)) {
                    mAllMethods!!.ShowDialog(
                        this@ActivityPackage,
                        "Validation Error",
                        "You are already subscribed to this package.",
                        "OK"
                    )
                } else if (list!![position].m_id.equals("1", ignoreCase = true)) {
                    // Both sides fall back to 0 when they do not parse as integers. The limit is
                    // read from a fixed index that matches the plan id rather than from the tapped
                    // position.
                    if ((StaticValues.mStringPropertyCount?.toIntOrNull()
                            ?: 0) > (list!![0].allow_property!!.toIntOrNull()
                            ?: 0)
                    ) {
                        // The number of properties to delete first: a current count of "7" against
                        // a limit of "5" gives j = 2, and the dialog asks for 2 properties to be
                        // removed.
                        val j: Int =
                            (StaticValues.mStringPropertyCount?.toIntOrNull()
                                ?: 0) - (list!![0].allow_property!!.toIntOrNull()
                                ?: 0)
                        mAllMethods!!.ShowDialog(
                            this@ActivityPackage,
                            "Validation Error",
                            "To downgrade your current plan, you will have to remove " + j.toString() + " properties that you have entered to match new plan.",
                            "OK"
                        )
                    } else {
                        // The free plan is switched on directly through the API, with no browser
                        // step.
                        if (mAllMethods!!.check_Internet()) {
                            activeFreePackage()
                        } else {
                            mAllMethods!!.ShowDialog(
                                this@ActivityPackage,
                                "Validation Error",
                                "Please check your Internet connection.",
                                "OK"
                            )
                        }
                    }
                } else if (list!![position].m_id.equals("2", ignoreCase = true)) {
                    if ((StaticValues.mStringPropertyCount?.toIntOrNull()
                            ?: 0) > (list!![1].allow_property!!.toIntOrNull()
                            ?: 0)
                    ) {
                        val j: Int =
                            (StaticValues.mStringPropertyCount?.toIntOrNull()
                                ?: 0) - (list!![1].allow_property!!.toIntOrNull()
                                ?: 0)
                        mAllMethods!!.ShowDialog(
                            this@ActivityPackage,
                            "Validation Error",
                            "To downgrade your current plan, you will have to remove " + j.toString() + " properties that you have entered to match new plan.",
                            "OK"
                        )
                    } else {
                        // Paid plans save the chosen id, prices and name in the companion fields
                        // before leaving for the browser; an unparseable m_id stores 0. The plan
                        // id is then appended to the upgrade page address.
                        MID = list!![1].m_id!!.toIntOrNull() ?: 0
                        mStringAMount = list!![1].monthlyprice
                        mStringYMount = list!![1].yearlyprice
                        mStringPaln = list!![1].m_name
                        startActivity(
                            Intent(
                                Intent.ACTION_VIEW,
                                Uri.parse("https://secure.leasehub.example/openurl/upgradeapi/" + MID.toString())
                            )
                        )
                    }
                } else if (list!![position].m_id.equals("3", ignoreCase = true)) {
                    if ((StaticValues.mStringPropertyCount?.toIntOrNull()
                            ?: 0) > (list!![2].allow_property!!.toIntOrNull()
                            ?: 0)
                    ) {
                        val j: Int =
                            (StaticValues.mStringPropertyCount?.toIntOrNull()
                                ?: 0) - (list!![2].allow_property!!.toIntOrNull()
                                ?: 0)
                        mAllMethods!!.ShowDialog(
                            this@ActivityPackage,
                            "Validation Error",
                            "To downgrade your current plan, you will have to remove " + j.toString() + " properties that you have entered to match new plan.",
                            "OK"
                        )
                    } else {
                        // Gold follows the same path as silver, using index 2 for the saved fields
                        // and the page address.
                        MID = list!![2].m_id!!.toIntOrNull() ?: 0
                        mStringAMount = list!![2].monthlyprice
                        mStringYMount = list!![2].yearlyprice
                        mStringPaln = list!![2].m_name
                        startActivity(
                            Intent(
                                Intent.ACTION_VIEW,
                                Uri.parse("https://secure.leasehub.example/openurl/upgradeapi/" + MID.toString())
                            )
                        )
                    }
                } else if ((list!![position].m_id.equals("4", ignoreCase = true))) {
                    if ((StaticValues.mStringPropertyCount?.toIntOrNull()
                            ?: 0) > (list!![3].allow_property!!.toIntOrNull()
                            ?: 0)
                    ) {
                        val j: Int =
                            (StaticValues.mStringPropertyCount?.toIntOrNull()
                                ?: 0) - (list!![3].allow_property!!.toIntOrNull()
                                ?: 0)
                        mAllMethods!!.ShowDialog(
                            this@ActivityPackage,
                            "Validation Error",
                            "To downgrade your current plan, you will have to remove " + j.toString() + " properties that you have entered to match new plan.",
                            "OK"
                        )
                    } else {
                        // Platinum follows the same path, using index 3.
                        MID = list!![3].m_id!!.toIntOrNull() ?: 0
                        mStringAMount = list!![3].monthlyprice
                        mStringYMount = list!![3].yearlyprice
                        mStringPaln = list!![3].m_name
                        startActivity(
                            Intent(
                                Intent.ACTION_VIEW,
                                Uri.parse("https://secure.leasehub.example/openurl/upgradeapi/" + MID.toString())
                            )
                        )
                    }
                }
            }
            return myView
        }
    }

    /**
     * Picks the largest binary unit the value reaches and rounds half up by adding 0.5 before
     * truncating. For example, 1023 gives "1023 Bytes" and 1536 gives 1.5 + 0.5 = 2, so "2 KB".
     * Just under MEGA, 1,048,575 rounds to "1024 KB" because the KB branch still applies. A
     * negative value is below KILO and prints as bytes.
     */
    fun formatFileSize(pBytes: Long): String {
        val fileSize: String
        // Each branch assigns fileSize exactly once, which the val declared without an initialiser
        // requires.
        if (pBytes < KILO) fileSize = pBytes.toString() + BYTES
        else if (pBytes < MEGA) fileSize = (pBytes.toDouble() / KILO + 0.5).toInt()
            .toString() + KILOBYTES
        else if (pBytes < GIGA) fileSize = (pBytes.toDouble() / MEGA + 0.5).toInt()
            .toString() + MEGABYTES
        else fileSize = (pBytes.toDouble() / GIGA + 0.5).toInt().toString() + GIGABYTES
        return fileSize
    }

    /**
     * Reports the screen view every time the screen comes to the front, including on return from
     * the browser; if MyApplication.instance is null, the report is skipped.
     */
    override fun onResume() {
        super.onResume()
        MyApplication.instance?.trackScreenView("Package Screen")
    }

    /**
     * Static holders for the plan last chosen for purchase; they are shared by every instance of
     * this screen, last for the life of the process and change only when another paid plan is
     * tapped.
     */
    companion object {
        var MID: Int = 0
        var mStringAMount: String? = ""
        var mStringYMount: String? = ""
        var mStringPaln: String? = ""
    }

}
