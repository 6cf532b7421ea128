/*
 * Shows the tenant transactions whose status is "Unpaid" in a list, with type filtering from a
 * popup and text search from the action bar. Each onResume replaces the helpers and starts a
 * fetch, and a successful response is stored in mGetSharedTransList before setTransactionData
 * builds a new adapter from it. The filter popup, the search box and the visibility hook all route
 * through the adapter's filter methods and use a zero result to show the no-data text. The page
 * index, filter image and tenant id are read from static members of SharedTransactionFragment.
 */
package fragment

import adapter.SharedTransactionAdapter

import android.app.ProgressDialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import android.widget.TextView

import androidx.appcompat.widget.PopupMenu
import androidx.appcompat.widget.SearchView
import androidx.core.view.MenuItemCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope

import kotlinx.coroutines.launch

import parser.GetSharedTransList
import parser.SharedTransData

import pkg.android.rootways.worldofrental.AllMethods
import pkg.android.rootways.worldofrental.DrawerActivity
import pkg.android.rootways.worldofrental.LoginActivity
import pkg.android.rootways.worldofrental.PostParseGet
import pkg.android.rootways.worldofrental.R

import retrofit.OnApiResp
import retrofit.RepoImp
import retrofit.showErrorMsg

class SharedUnPaidTransactionFragment : Fragment(), View.OnClickListener {

    /**
     * Bound in initControls, so it is only usable after onCreateView has run.
     */
    private lateinit var mAllSharedTransList: ListView
    private var mAllMethods: AllMethods? = null
    private var mPostParseGet: PostParseGet? = null
    internal lateinit var mNoDataTxt: TextView
    private var mProgressDialog: ProgressDialog? = null
    private var mSharedTransactionAdapter: SharedTransactionAdapter? = null
    /**
     * Holds the latest response; onResume and setUserVisibleHint swap in an empty instance until a
     * fetch succeeds.
     */
    internal var mGetSharedTransList: GetSharedTransList? = null
    var rootView: View? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {

        rootView = inflater.inflate(R.layout.fragment_all_shared_transaction, container, false)
        mPostParseGet = PostParseGet(requireActivity())
        mGetSharedTransList = GetSharedTransList()
        mAllMethods = AllMethods()

        initControls()
        setHasOptionsMenu(true)

        return rootView
    }

    private fun initControls() {
        // Both views are looked up in rootView, so this must run after the layout is inflated.
        mAllSharedTransList = rootView!!.findViewById(R.id.list_shared_trans_all)!!
        mNoDataTxt = rootView!!.findViewById(R.id.txt_no_data)!!
    }

    /**
     * Built on first use in GetAllTransactionAsync; requireActivity throws if the fragment is not
     * attached at that moment.
     */
    private val repoImp: RepoImp by lazy {
        RepoImp(requireActivity())
    }

    /**
     * Keeps only rows whose amount_status equals "Unpaid" exactly, case included; for statuses
     * Unpaid, Paid, Unpaid the list shows two rows. A null transaction list leaves the array
     * empty.
     */
    internal fun setTransactionData() {
        var filteredArray = mutableListOf<SharedTransData>()

        mGetSharedTransList?.transaction?.let {
            filteredArray = it.filter { st ->
                (st.amount_status == "Unpaid")
            }.toMutableList()
        }

        // A new adapter is made on every call, which drops any search or type filter applied to
        // the old one.
        mSharedTransactionAdapter = SharedTransactionAdapter(requireActivity(), filteredArray)
        mAllSharedTransList.adapter = mSharedTransactionAdapter
        if (filteredArray.size == 0) {
            mNoDataTxt.visibility = View.VISIBLE
            mNoDataTxt.text = "No transaction shared with Tenant."
        } else
            mNoDataTxt.visibility = View.GONE
    }


    override fun onClick(view: View) {

        if (view.id == R.id.img_filter) {
            // The popup anchors to the filter image owned by SharedTransactionFragment, not to the
            // clicked view.
            val popup = PopupMenu(requireActivity(), SharedTransactionFragment.mFilterImg!!)

            // Inflate the menu from xml
            popup.menuInflater.inflate(R.menu.popup_filter_trans, popup.menu)
            // Holds the adapter's result count; with no adapter every choice yields 0 and the
            // no-result text appears.
            var filtered = 0
            popup.setOnMenuItemClickListener { item ->
                filtered = when (item.itemId) {
                    R.id.action_filter_income -> mSharedTransactionAdapter?.filterByType("Income")
                            ?: 0
                    R.id.action_filter_expense -> mSharedTransactionAdapter?.filterByType("Expense")
                            ?: 0
                    R.id.action_filter_liability -> mSharedTransactionAdapter?.filterByType("Liability")
                            ?: 0
                    // The "all" entry passes an empty type to the adapter.
                    R.id.action_filter_all -> mSharedTransactionAdapter?.filterByType("") ?: 0
                    else -> 0
                }

                if (filtered==0){
                    mNoDataTxt.visibility = View.VISIBLE
                    mNoDataTxt.text = "No result(s) found."
                }
                else
                    mNoDataTxt.visibility = View.GONE

                // Returning true marks the menu click as handled.
                true
            }

            popup.show()
        }
    }

    fun GetAllTransactionAsync() {
        val pref = requireActivity().getSharedPreferences(LoginActivity.MY_PREF, Context.MODE_PRIVATE)
        // Falls back to an empty string when no key is stored.
        val secretKey = pref.getString("secratekey", "")
        lifecycleScope.launch {
            repoImp.tenantsSharedTransaction(hashMapOf("accsesskey" to secretKey.toString(),
                    "tenant_id" to SharedTransactionFragment.mTenantId.toString()), true) {
                when (it) {
                    is OnApiResp.Success -> {
                        try {
                            // A response of another type throws ClassCastException, which the
                            // catch below logs and leaves the list unchanged.
                            mGetSharedTransList = (it.resp as GetSharedTransList)
                            // The list is rebuilt from every successful response, so an empty
                            // result clears the list and shows the no-data text.
                            if (mGetSharedTransList != null) {
                                mNoDataTxt.visibility = View.GONE
                                setTransactionData()
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }

                    }
                    is OnApiResp.Error -> {
                        // API errors are shown to the user and leave the current list as it is.
                        showErrorMsg(requireActivity(), it.msg)
                    }
                }
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.income_menu, menu)

        // The shared menu is inflated and everything except search is hidden for this screen.
        menu.findItem(R.id.action_dasbboard).isVisible = false
        menu.findItem(R.id.action_feedback).isVisible = false
        menu.findItem(R.id.terms).isVisible = false
        menu.findItem(R.id.policy).isVisible = false
        menu.findItem(R.id.add_new_item).title = "Add Transaction"
        menu.findItem(R.id.add_new_item).isVisible = false
        menu.findItem(R.id.add_save).isVisible = false
        menu.findItem(R.id.search).isVisible = true
        menu.findItem(R.id.action_help).isVisible = false
        menu.findItem(R.id.export_data).isVisible = false

        // Assumes the host activity is a DrawerActivity with an action bar; otherwise the cast or
        // the !! throws.
        val actionBar = (activity as DrawerActivity).supportActionBar
        val themedContext = actionBar!!.themedContext
        val searchView = SearchView(themedContext)
        // The search item collapses to an icon and expands into the SearchView set below.
        MenuItemCompat.setShowAsAction(menu.findItem(R.id.search),
                MenuItem.SHOW_AS_ACTION_IF_ROOM or MenuItem.SHOW_AS_ACTION_COLLAPSE_ACTION_VIEW)

        MenuItemCompat.setActionView(menu.findItem(R.id.search), searchView)

        searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {

            override fun onQueryTextSubmit(query: String): Boolean {
                // Returning false lets the SearchView apply its default submit handling.
                return false
            }

            override fun onQueryTextChange(newText: String): Boolean {
                if (mSharedTransactionAdapter != null) {
                    // Filters on each keystroke; a 0 result count switches to the no-result
                    // message.
                    if (mSharedTransactionAdapter!!.filter(newText) == 0) {
                        mNoDataTxt.visibility = View.VISIBLE
                        mNoDataTxt.text = "No result(s) found."
                    } else
                        mNoDataTxt.visibility = View.GONE
                }
                return false
            }
        })
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser) {
            try {
                mPostParseGet = PostParseGet(requireActivity())
                mGetSharedTransList = GetSharedTransList()
                mAllMethods = AllMethods()

                // The filter image is shared, so this fragment claims its clicks only when the
                // pager shows index 2.
                if (SharedTransactionFragment.viewPager!!.currentItem == 2)
                    SharedTransactionFragment.mFilterImg!!.setOnClickListener(this)

                if (mSharedTransactionAdapter != null) {
                    val transactionType = ""
                    // Becoming visible resets the type filter with an empty type and updates the
                    // empty-state text from the count.
                    if (mSharedTransactionAdapter!!.filterByType(transactionType) == 0) {
                        mNoDataTxt.visibility = View.VISIBLE
                        mNoDataTxt.text = "No result(s) found."
                    } else
                        mNoDataTxt.visibility = View.GONE
                }
            } catch (e: Exception) {
                // Exceptions here, such as an unattached fragment or a null pager, are logged and
                // the visibility change continues.
                e.printStackTrace()
            }

        }
    }

    override fun onResume() {
        super.onResume()
        mPostParseGet = PostParseGet(requireActivity())
        mGetSharedTransList = GetSharedTransList()
        mAllMethods = AllMethods()
        // The fetch runs only when PostParseGet reports no network error; otherwise a dialog shows
        // the network error text.
        if (!mPostParseGet!!.isNetError)
            GetAllTransactionAsync()
        else
            mAllMethods!!.ShowDialog(requireActivity(), getString(R.string.network_error), "Ok")

        // Re-registers the filter click after resume, since another page may have taken the shared
        // image's listener.
        if (SharedTransactionFragment.viewPager!!.currentItem == 2)
            SharedTransactionFragment.mFilterImg!!.setOnClickListener(this)
    }
}
