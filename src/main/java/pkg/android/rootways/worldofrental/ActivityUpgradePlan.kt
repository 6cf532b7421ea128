/*
 * Shows four membership packages in a swipeable pager, with four tab labels where the current
 * page's label is green. onCreate styles the toolbar and status bar, resolves an access key from
 * shared preferences and, when the network is up, calls AllPackageDataAsync. That method sends two
 * requests. One stores a property count in StaticValues. The other returns the membership list,
 * which setMemberData sorts by position into four shared lists before initControls builds the
 * pager and tabs. The pager, tab views and page listener exist only after a non-empty membership
 * response, so page callbacks depend on that response.
 */
package pkg.android.rootways.worldofrental

import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.lifecycleScope
import androidx.viewpager.widget.ViewPager
import fragment.DialogFragmentScreenHelp
import fragment.FragmentFreePlan
import fragment.FragmentGoldPlan
import fragment.FragmentPlatinumPlan
import fragment.FragmentSilverPlan
import kotlinx.coroutines.launch
import parser.AllCountData
import parser.GetAllCount
import parser.GetMemberShip
import parser.MemberData
import retrofit.OnApiResp
import retrofit.RepoImp
import retrofit.showErrorMsg

/**
 * Acts as its own ViewPager listener; only onPageSelected does work, recolouring the four tab
 * labels.
 */
class ActivityUpgradePlan : AppCompatActivity(), ViewPager.OnPageChangeListener {
    var toolbar: Toolbar? = null
    private lateinit var typeFaceBold: Typeface
    private lateinit var typeFaceRegular: Typeface
    private var mProgressDialog: ProgressDialog? = null
    private lateinit var viewPager: ViewPager
    private lateinit var mPageOneTxt: TextView
    private lateinit var mPageTwoTxt: TextView
    private lateinit var mPageThreeTxt: TextView
    private lateinit var mPageFourTxt: TextView

    /**
     * Created in onCreate; its isNetError flag decides whether the package requests are sent at
     * all.
     */
    private lateinit var mPostParseGet: PostParseGet
    /**
     * Access key sent as "accsesskey" in both requests and passed to the live-help call; resolved
     * once in onCreate.
     */
    var mGetSecrateKey: String? = null
    /**
     * Starts as an empty membership list in onCreate and is replaced by the server response before
     * setMemberData reads it.
     */
    var mGetMemberShip: GetMemberShip? = null
    var getAllCount: GetAllCount? = null
    private lateinit var mAllMethods: AllMethods

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.fragment_upgrade_plan)

        // Both fonts load before initControls runs, because the tab labels take typeFaceRegular
        // there.
        typeFaceBold = Typeface.createFromAsset(assets, "fonts/AsapBold.ttf")
        typeFaceRegular = Typeface.createFromAsset(assets, "fonts/AsapRegular.ttf")

        toolbar = findViewById<View>(R.id.toolbar) as Toolbar
        setSupportActionBar(toolbar)
        val ab = supportActionBar
        if (ab != null) {
            ab.setHomeAsUpIndicator(R.drawable.nav_back_arrow)
        }
        ab?.setDisplayHomeAsUpEnabled(true)
        ab?.title = "Packages"

        toolbar!!.setBackgroundColor(
            ContextCompat.getColor(
                this@ActivityUpgradePlan,
                R.color.main_header
            )
        )
        // Draws the status bar in the same header colour as the toolbar, which needs
        // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS to be set first.
        val window = window
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = ContextCompat.getColor(
            this@ActivityUpgradePlan,
            R.color.main_header
        )

        // The launch intent's data is read only when StaticValues.mStringKey is empty; in every
        // branch a stored "secratekey" preference still takes priority over the fallback.
        if (StaticValues.mStringKey.equals("", ignoreCase = true)) {
            val appLinkIntent = intent
            val appLinkData = appLinkIntent.data

            if (appLinkData != null) {
                appLinkData.scheme
                appLinkData.host
                appLinkData.path
                val path = appLinkData.path ?: ""
                // Uri paths usually start with "/", so the first segment is empty: "/a/b/c/d"
                // splits to ["", "a", "b", "c", "d"], and index 3 is "c". With "/a/" only ["",
                // "a"] remains, index 3 is null and mStringKey is used.
                val segments = path.split("/".toRegex()).dropLastWhile { it.isEmpty() }
                    .toTypedArray()

                val email = segments.getOrNull(0)
                val referId = segments.getOrNull(1)
                val myKey = segments.getOrNull(2)
                val IMAGEId = segments.getOrNull(3) ?: StaticValues.mStringKey

                // Without a stored key, the fourth path segment of the app link is used
                mGetSecrateKey = getSharedPreferences(
                    LoginActivity.MY_PREF,
                    Context.MODE_PRIVATE
                ).getString("secratekey", IMAGEId)
                System.out.println("111111")
            } else {
                // No link data: the fallback stays StaticValues.mStringKey and a short error toast
                // is shown, but loading continues.
                mGetSecrateKey = getSharedPreferences(
                    LoginActivity.MY_PREF,
                    Context.MODE_PRIVATE
                ).getString("secratekey", StaticValues.mStringKey)
                Toast.makeText(
                    this,
                    "System error occured...",
                    Toast.LENGTH_SHORT
                ).show()
            }
        } else {

            // A non-empty static key is used directly as the fallback, and the intent data is
            // ignored.
            mGetSecrateKey = getSharedPreferences(
                LoginActivity.MY_PREF,
                Context.MODE_PRIVATE
            )
                .getString("secratekey", StaticValues.mStringKey)
            System.out.println("2222222")
        }

        // Both holders start with empty lists, so they are non-null before any response replaces
        // them.
        mGetMemberShip = GetMemberShip(emptyList())
        mPostParseGet = PostParseGet(this@ActivityUpgradePlan)
        getAllCount = GetAllCount(emptyList())

        mAllMethods = AllMethods()

        // Without a network both requests are skipped and only a dialog appears, so the pager and
        // tab views are never set up on this path.
        if (!mPostParseGet.isNetError) {
            AllPackageDataAsync()
        } else {
            mAllMethods.ShowDialog(
                this@ActivityUpgradePlan,
                getString(R.string.network_error),
                "Ok"
            )
        }

    }

    /**
     * Must run only after setMemberData has filled the shared lists; it assigns the lateinit tab
     * views that onPageSelected uses later.
     */
    internal fun initControls() {
        viewPager = findViewById<View>(R.id.pager_my_plan) as ViewPager
        // The listener is registered before the adapter is set, so a page change caused by
        // attaching the adapter also reaches onPageSelected.
        viewPager.setOnPageChangeListener(this)
        viewPager.adapter = MyPagerAdapter(supportFragmentManager)


        mPageOneTxt = findViewById<View>(R.id.txt_one) as TextView
        mPageOneTxt.typeface = typeFaceRegular
        mPageTwoTxt = findViewById<View>(R.id.txt_two) as TextView
        mPageTwoTxt.typeface = typeFaceRegular
        mPageThreeTxt = findViewById<View>(R.id.txt_three) as TextView
        mPageThreeTxt.typeface = typeFaceRegular
        mPageFourTxt = findViewById<View>(R.id.txt_four) as TextView
        mPageFourTxt.typeface = typeFaceRegular

    }

    /**
     * Copies each membership entry into a new MemberData and routes it by position: 0 Free, 1
     * Silver, 2 Gold, 3 Platinum. For example, a five-entry response fills each list with one
     * item, and the fifth entry goes into none of them.
     */
    fun setMemberData() {
        val obj_model_list = ArrayList<MemberData>()
        // Clearing first means a repeated response replaces the lists instead of adding
        // duplicates, since these static lists outlive the activity.
        mArrListFree.clear()
        mArrListSilver.clear()
        mArrListGold.clear()
        mArrListPlatinum.clear()
        // mGetMemberShip is asserted non-null here; it is only called from the success branch
        // after a non-empty check.
        for (i in 0 until mGetMemberShip!!.membership.size) {
            val objModel = MemberData()
            objModel.allow_image = mGetMemberShip!!.membership[i].allow_image
            objModel.allow_property = mGetMemberShip!!.membership[i].allow_property
            objModel.allow_tenants = mGetMemberShip!!.membership[i].allow_tenants
            objModel.m_id = mGetMemberShip!!.membership[i].m_id
            objModel.m_name = mGetMemberShip!!.membership[i].m_name
            objModel.monthlyprice = mGetMemberShip!!.membership[i].monthlyprice
            objModel.allow_memory_space = mGetMemberShip!!.membership[i].allow_memory_space
            objModel.yearlyprice = mGetMemberShip!!.membership[i].yearlyprice
            objModel.allow_unit = mGetMemberShip!!.membership[i].allow_unit
            objModel.allow_applicant = mGetMemberShip!!.membership[i].allow_applicant

            objModel.yearlyprice = mGetMemberShip!!.membership[i].yearlyprice

            when (i) {
                0 -> mArrListFree.add(objModel)
                1 -> mArrListSilver.add(objModel)
                2 -> {
                    mArrListGold.add(objModel)
                }
                3 -> mArrListPlatinum.add(objModel)
                else -> {
                }
            }
            obj_model_list.add(objModel)
        }
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

    }

    /**
     * Highlights the tab matching the selected page in green and turns the other three gray.
     * Positions outside 0 to 3 change nothing.
     */
    override fun onPageSelected(position: Int) {
        when (position) {


            0 -> {
                // Re-looking up txt_one returns the same view that initControls already stored, so
                // the result matches using the field directly.
                mPageOneTxt = findViewById<View>(R.id.txt_one) as TextView
                mPageOneTxt.setBackgroundResource(R.drawable.rect_textview_round_green)
                mPageTwoTxt.setBackgroundResource(R.drawable.rect_textview_round_gray)
                mPageThreeTxt.setBackgroundResource(R.drawable.rect_textview_round_gray)
                mPageFourTxt.setBackgroundResource(R.drawable.rect_textview_round_gray)
            }

            1 -> {
                mPageOneTxt = findViewById<View>(R.id.txt_one) as TextView
                mPageOneTxt.setBackgroundResource(R.drawable.rect_textview_round_gray)
                mPageTwoTxt.setBackgroundResource(R.drawable.rect_textview_round_green)
                mPageThreeTxt.setBackgroundResource(R.drawable.rect_textview_round_gray)
                mPageFourTxt.setBackgroundResource(R.drawable.rect_textview_round_gray)
            }

            2 -> {
                mPageOneTxt = findViewById<View>(R.id.txt_one) as TextView
                mPageOneTxt.setBackgroundResource(R.drawable.rect_textview_round_gray)
                mPageTwoTxt.setBackgroundResource(R.drawable.rect_textview_round_gray)
                mPageThreeTxt.setBackgroundResource(R.drawable.rect_textview_round_green)
                mPageFourTxt.setBackgroundResource(R.drawable.rect_textview_round_gray)
            }

            3 -> {
                mPageOneTxt = findViewById<View>(R.id.txt_one) as TextView
                mPageOneTxt.setBackgroundResource(R.drawable.rect_textview_round_gray)
                mPageTwoTxt.setBackgroundResource(R.drawable.rect_textview_round_gray)
                mPageThreeTxt.setBackgroundResource(R.drawable.rect_textview_round_gray)
                mPageFourTxt.setBackgroundResource(R.drawable.rect_textview_round_green)
            }
        }
    }

    override fun onPageScrollStateChanged(state: Int) {

    }

    /*Loads the property count and the membership packages*/
    fun AllPackageDataAsync() {
        // Reads the app's own version name to send as "app_version"; packageInfo is asserted
        // non-null just after.
        var packageInfo: PackageInfo? = null
        try {
            packageInfo = packageManager.getPackageInfo(packageName, 0)
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }

        val version = packageInfo!!.versionName

        // One RepoImp instance serves both requests.
        val repoImp = RepoImp(this@ActivityUpgradePlan)

        // The two requests run in separate coroutines on lifecycleScope, so they are cancelled
        // with the activity and may finish in either order. The pager setup waits only for the
        // membership request, not for the count.
        lifecycleScope.launch {
            val jsonParams = hashMapOf(
                "accsesskey" to mGetSecrateKey.toString(),
                "financial_year" to StaticValues.mFinancialYear.toString(),
                "app_version" to version.toString(),
                "mobile_os" to "a"
            )

            // The boolean argument is passed as true to both repository calls.
            repoImp.settingCountData(jsonParams, true) { response ->
                response.apply {
                    when (this) {
                        is OnApiResp.Error -> {
                            showErrorMsg(msg)
                        }

                        is OnApiResp.Success -> {
                            getAllCount = resp as GetAllCount
                            getAllCount?.let {
                                // Only the first property_master entry is read, so the list needs
                                // at least one element. A value of "0" or "" stores "0" and
                                // returns early, skipping the log line.
                                if ((it.property_master[0] as AllCountData).property == "0" ||
                                    (it.property_master[0] as AllCountData).property == ""
                                ) {
                                    StaticValues.mStringPropertyCount = "0"
                                    return@settingCountData
                                }
                                // Any other value is stored unchanged, and null becomes "" through
                                // the elvis fallback; for example "3" stores "3".
                                StaticValues.mStringPropertyCount =
                                    (it.property_master[0] as AllCountData).property ?: ""
                                println("PROPERTY COUNT IS : " + StaticValues.mStringPropertyCount)
                            }
                        }

                    }
                }
            }
        }

        lifecycleScope.launch {
            val jsonParams = hashMapOf(
                "accsesskey" to mGetSecrateKey.toString()
            )

            // The membership request sends only the access key; success replaces mGetMemberShip
            // and may build the UI.
            repoImp.upgradeAllPkgDetail(jsonParams, true) { response ->
                response.apply {
                    when (this) {
                        is OnApiResp.Error -> {
                            showErrorMsg(msg)
                        }

                        is OnApiResp.Success -> {
                            mGetMemberShip = resp as GetMemberShip
                            mGetMemberShip?.let {
                                // An empty membership list leaves the shared lists untouched and
                                // never calls initControls, so no pages or tabs are shown.
                                if (it.membership.size > 0) {
                                    setMemberData()
                                    initControls()
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Inflates the shared menu and hides six of its entries; live help, about, help and the home
     * arrow still reach onOptionsItemSelected.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.income_menu, menu)
        menu.findItem(R.id.action_dasbboard).isVisible = false
        menu.findItem(R.id.action_feedback).isVisible = false
        menu.findItem(R.id.terms).isVisible = false
        menu.findItem(R.id.export_data).isVisible = false
        menu.findItem(R.id.policy).isVisible = false
        menu.findItem(R.id.add_new_item).isVisible = false
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Live help needs a connection; mGetSecrateKey is asserted non-null here, so a null key
        // throws instead of opening help.
        if (item.itemId == R.id.live_help) {
            if (mAllMethods.check_Internet()) {
                DisplayHelp(
                    this@ActivityUpgradePlan,
                    mPostParseGet,
                    mGetSecrateKey!!,
                    "21"
                )
            } else {
                mAllMethods.ShowDialog(
                    this,
                    "Validation Error",
                    "Network not available.",
                    "OK"
                )
            }
            return true
        }
        // Handlers for terms and policy remain, though onCreateOptionsMenu hides both items.
        if (item.itemId == R.id.terms) {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse("http://leasing-app.example/terms-of-service/"))
            startActivity(intent)
            return true
        }

        if (item.itemId == R.id.policy) {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse("http://leasing-app.example/privacy-policy/"))
            startActivity(intent)
            val i = Intent(this@ActivityUpgradePlan, ActivityVersion::class.java)
            startActivity(i)
            return true
        }
        if (item.itemId == R.id.about) {
            val i = Intent(this@ActivityUpgradePlan, ActivityVersion::class.java)
            startActivity(i)
            return true
        }
        // The toolbar's up arrow closes this screen instead of navigating to a parent activity.
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        // Opens the screen-help dialog with a "Title" and "Data" argument bundle, using the title
        // as the fragment tag.
        if (item.itemId == R.id.action_help) {
            val fragmentManager = supportFragmentManager
            val dialog = DialogFragmentScreenHelp()
            val args = Bundle()
            val screenHelp = ScreenHelp()
            args.putString("Title", "Upgrade/Downgrade Plans")
            args.putString("Data", screenHelp.UPGEADE_DOWNGRADE_PLAN)
            dialog.arguments = args
            dialog.show(fragmentManager, "Upgrade/Downgrade Plans")
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * The fragment manager is asserted non-null; the activity passes supportFragmentManager.
     */
    private inner class MyPagerAdapter(fm: FragmentManager?) : FragmentPagerAdapter(fm!!) {
        /**
         * The page count is fixed at four, regardless of how many membership entries arrived.
         */
        override fun getCount(): Int {
            return 4
        }

        /**
         * Maps each position to its plan fragment; any other position falls back to a Free plan
         * page.
         */
        override fun getItem(pos: Int): Fragment {

            when (pos) {

                0 -> return FragmentFreePlan.newInstance("FreePlan, Instance 1")
                1 -> return FragmentSilverPlan.newInstance("SilverPlan, Instance 2")
                2 -> return FragmentGoldPlan.newInstance("GoldPlan, Instance 3")
                3 -> return FragmentPlatinumPlan.newInstance("PlatinumPlan, Instance 4")
                else -> return FragmentFreePlan.newInstance("FirstFragment, Instance 1")
            }
        }
    }


    /**
     * Static lists hold one plan each after setMemberData; they persist across activity instances
     * until the next successful membership response clears them.
     */
    companion object {

        var mArrListFree = ArrayList<MemberData>()
        var mArrListSilver = ArrayList<MemberData>()
        var mArrListGold = ArrayList<MemberData>()
        var mArrListPlatinum = ArrayList<MemberData>()
    }
}
