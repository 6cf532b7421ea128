/*
 * Hosts the transactions screen: it inflates a ViewPager with tabs, colours the drawer activity's
 * bars, and fills the pager with All, Paid and Unpaid child fragments. onCreateView runs the setup
 * in order, then makes the back key open the dashboard. The pager and filter image live in
 * companion fields shared by all instances, so onDestroyView clears them only while they still
 * belong to this view.
 */
package fragment

import android.annotation.SuppressLint
import android.app.ProgressDialog
import android.graphics.Color
import android.os.AsyncTask
import android.os.Bundle
import android.util.Log
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import androidx.viewpager.widget.ViewPager.OnPageChangeListener
import com.google.android.material.tabs.TabLayout
import parser.GetAllRentList
import pkg.android.rootways.worldofrental.AllMethods
import pkg.android.rootways.worldofrental.DrawerActivity
import pkg.android.rootways.worldofrental.PostParseGet
import pkg.android.rootways.worldofrental.R

class TransactionFragment : Fragment(), OnPageChangeListener {
    private var allMethods: AllMethods? = null
    private var mProgressDialog: ProgressDialog? = null
    private var tabLayout: TabLayout? = null
    private var getAllRentList: GetAllRentList? = null
    private var postParseGet: PostParseGet? = null
    private var rootView: View? = null
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        rootView = inflater.inflate(R.layout.fragment_transaction_list, container, false)
        (activity as DrawerActivity?)!!.supportActionBar?.show()
        (activity as DrawerActivity?)!!.setActionBarTitle("Transactions")
        val window = requireActivity().window
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = Color.parseColor("#3A4A59")
        // This is a safe cast, so the ?. chain skips the toolbar colouring when the activity,
        // binding or toolbar is null.
        val mDrawerActivity: DrawerActivity? = (
            requireActivity()
                as? DrawerActivity)
        mDrawerActivity?.binding?.toolbar?.toolbar?.setBackgroundColor(Color.parseColor("#495C6D"))
        allMethods = AllMethods()
        postParseGet = PostParseGet(requireActivity())
        getAllRentList = GetAllRentList(emptyList())
        // initControls and onBackPressed both dereference rootView, so they must run after the
        // inflate above.
        initControls()
        onBackPressed()
        setHasOptionsMenu(true)
        return rootView
    }

    private fun initControls() {
        viewPager = rootView!!.findViewById<View>(R.id.pager) as ViewPager
        viewPager!!.setOnPageChangeListener(this)
        // With three pages, a limit of 3 keeps every tab's fragment alive while the user swipes.
        viewPager!!.offscreenPageLimit = 3
        setupViewPager(viewPager)
        tabLayout = rootView!!.findViewById<View>(R.id.tabs) as TabLayout
        // setupWithViewPager reads the tab labels from the adapter's getPageTitle, so it must
        // follow setupViewPager.
        tabLayout!!.setupWithViewPager(viewPager)
        mFilterImg = rootView!!.findViewById<View>(R.id.img_filter) as ImageView
    }

    private fun setupViewPager(viewPager: ViewPager?) {
        // childFragmentManager ties the tab fragments to this fragment's lifecycle rather than the
        // activity's.
        val adapter = ViewPagerAdapter(childFragmentManager)
        adapter.addFrag(TransactionAllFragment(), "All")
        adapter.addFrag(TransactionPaidFragment(), "Paid")
        adapter.addFrag(TransactionUnpaidFragment(), "Unpaid")
        viewPager!!.adapter = adapter
    }

    override fun onPageSelected(position: Int) {}
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
    override fun onPageScrollStateChanged(state: Int) {}

    override fun onDestroyView() {
        super.onDestroyView()
        // Each companion field is nulled only if it is the same object found in this root view, so
        // a newer instance's views survive. This has to happen before rootView is cleared.
        if (viewPager === rootView?.findViewById<View>(R.id.pager)) viewPager = null
        if (mFilterImg === rootView?.findViewById<View>(R.id.img_filter)) mFilterImg = null
        rootView = null
    }

    @SuppressLint("ResourceAsColor")
    private fun onBackPressed() {
        // The root view must be focusable and hold focus, or the key listener below never receives
        // the back key.
        rootView!!.isFocusableInTouchMode = true
        rootView!!.requestFocus()
        rootView!!.setOnKeyListener { v, keyCode, e ->
            Log.i("", "keyCode: $keyCode")
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                // Only the back key's ACTION_UP is consumed. Its ACTION_DOWN and all other keys
                // fall through to return false and normal handling.
                if (e.action == KeyEvent.ACTION_UP) {
                    // Back key goes to the dashboard
                    requireActivity().supportFragmentManager
                        .beginTransaction()
                        .replace(R.id.content_frame, FragmentDashboard())
                        .addToBackStack(null)
                        .commit()
                    requireActivity().invalidateOptionsMenu()
                    return@setOnKeyListener true
                }
            }

            false
        }
    }

    /**
     * addFrag fills two parallel lists, so index i of each describes the same tab. getItem and
     * getPageTitle throw for positions outside them.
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

    private inner class GetUnPaidTransactionAsync : AsyncTask<Void?, Void?, Void?>() {
        override fun onPreExecute() {
            super.onPreExecute()
        }

        override fun doInBackground(vararg params: Void?): Void? {
            return null
        }

        override fun onPostExecute(aVoid: Void?) {
            super.onPostExecute(aVoid)
        }
    }

    companion object {
        /**
         * Companion fields are shared by every instance, can be reached from other classes, and
         * outlive any single view.
         */
        var viewPager: ViewPager? = null
        var mFilterImg: ImageView? = null
    }
}
