/*
 * Shows a three-tab pager (All, Paid, Unpaid) of shared transactions for one tenant, whose ID and
 * name arrive as fragment arguments. onCreateView stores those arguments, sets the title, and
 * recolours the status bar and toolbar. It then calls initControls, which builds the pager through
 * setupViewPager and the inner adapter and links the tab strip to it. The pager, filter image and
 * tenant ID live in the companion object, so they are shared across instances and overwritten by
 * each new view. A key listener on the root view turns a released back key into a switch to
 * FragmentTenant.
 */
package fragment

import android.app.ProgressDialog
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import parser.GetAllRentList
import pkg.android.rootways.worldofrental.AllMethods
import pkg.android.rootways.worldofrental.DrawerActivity
import pkg.android.rootways.worldofrental.PostParseGet
import pkg.android.rootways.worldofrental.R

class SharedTransactionFragment : Fragment(), ViewPager.OnPageChangeListener {
    private var rootView: View? = null
    private lateinit var allMethods: AllMethods

    private var mProgressDialog: ProgressDialog? = null
    private var tabLayout: TabLayout? = null
    private lateinit var  getAllRentList: GetAllRentList
    private var mTenantName:String? = ""
    private lateinit var postParseGet: PostParseGet

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflate the layout for this fragment
        rootView = inflater.inflate(R.layout.fragment_shared_transactions, container, false)
        // "ID" and "NAME" are read only when arguments exist; otherwise mTenantId keeps whatever a
        // previous instance stored and the title uses the empty default name.
        if (arguments != null) {
            mTenantId = requireArguments().getString("ID")
            mTenantName = requireArguments().getString("NAME")
        }
        (activity as DrawerActivity?)!!.supportActionBar?.show()
        (activity as DrawerActivity?)!!.setActionBarTitle("Shared Transactions with $mTenantName")
        // statusBarColor takes effect only while FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is set, so the
        // flag is added before the colour.
        val window: Window = requireActivity().window

        // add FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS flag to the window
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)

        // finally change the color
        window.statusBarColor = Color.parseColor("#3A4A59")
        // With the safe cast, the toolbar is recoloured only if the host is a DrawerActivity and
        // every link of the binding chain is non-null.
        val dra = requireActivity() as? DrawerActivity
        dra?.binding?.toolbar?.toolbar?.setBackgroundColor(Color.parseColor("#495C6D"))
        allMethods = AllMethods()
        postParseGet = PostParseGet(requireActivity())
        getAllRentList = GetAllRentList(emptyList())
        // Runs after rootView is inflated, since initControls and onBackPressed both dereference it
        // with !!.
        initControls()
        onBackPressed()
        setHasOptionsMenu(true)
        return rootView
    }

    private fun initControls() {
        viewPager = rootView!!.findViewById<View>(R.id.pager) as ViewPager
        viewPager!!.setOnPageChangeListener(this)
        // There are three pages, so a limit of 3 keeps every tab's fragment attached and switching
        // tabs does not recreate them.
        viewPager!!.offscreenPageLimit = 3
        setupViewPager(viewPager)
        tabLayout = rootView!!.findViewById<View>(R.id.tabs) as TabLayout
        tabLayout!!.setupWithViewPager(viewPager)
        mFilterImg = rootView!!.findViewById<View>(R.id.img_filter) as ImageView
    }

    private fun setupViewPager(viewPager: ViewPager?) {
        val adapter = ViewPagerAdapter(childFragmentManager)
        adapter.addFrag(SharedAllTransactionFragment(), "All")
        adapter.addFrag(SharedPaidTransactionFragment(), "Paid")
        adapter.addFrag(SharedUnPaidTransactionFragment(), "Unpaid")
        viewPager!!.adapter = adapter
    }

    /**
     * Fragments and titles sit in two parallel lists. addFrag appends to both, so index i pairs
     * page i with its title, and getCount follows the fragment list.
     */
    inner class ViewPagerAdapter(manager: FragmentManager?) : FragmentPagerAdapter(manager!!) {
        private val mFragmentList: MutableList<Fragment> = ArrayList()
        private val mFragmentTitleList: MutableList<String> = ArrayList()

        override fun getItem(position: Int): Fragment {
            return mFragmentList[position]
        }

        override fun getCount(): Int {
            return mFragmentList.size
        }

        fun addFrag(fragment: Fragment, title: String) {
            mFragmentList.add(fragment)
            mFragmentTitleList.add(title)
        }

        override fun getPageTitle(position: Int): CharSequence? {
            return mFragmentTitleList[position]
        }
    }

    /**
     * These page-change callbacks are registered in initControls but have empty bodies, so paging
     * triggers no extra work here.
     */
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
    override fun onPageSelected(position: Int) {}
    override fun onPageScrollStateChanged(state: Int) {}

    /**
     * The key listener only receives events while rootView holds focus, hence the focus request
     * first.
     */
    private fun onBackPressed() {
        rootView!!.isFocusableInTouchMode = true
        rootView!!.requestFocus()
        rootView!!.setOnKeyListener { v: View?, keyCode: Int, event: KeyEvent ->
            Log.i("", "keyCode: $keyCode")
            // Only ACTION_UP is consumed. The matching ACTION_DOWN returns false, so one press of
            // back causes a single replacement.
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                if (event.action == KeyEvent.ACTION_UP) {
                    val fragmentManager1 = requireActivity().supportFragmentManager
                    // Replaces content_frame with a new FragmentTenant and adds the transaction to
                    // the back stack, so system back can return here. The options menu is then
                    // rebuilt for the new screen.
                    fragmentManager1.beginTransaction().replace(R.id.content_frame, FragmentTenant())
                            .addToBackStack(null).commit()
                    requireActivity().invalidateOptionsMenu()
                    return@setOnKeyListener true
                }
            }
            false
        }
    }

    /**
     * These static fields outlive the fragment. Each call to onCreateView and initControls
     * overwrites them.
     */
    companion object {
        var viewPager: ViewPager? = null
        var mFilterImg: ImageView? = null
        var mTenantId: String? = null
    }
}
