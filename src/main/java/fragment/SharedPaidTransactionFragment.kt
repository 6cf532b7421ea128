/*
 * Shows a tenant's shared transactions whose amount status is "Paid" in a list that the user can
 * narrow by search text or by transaction type. onResume fetches the data through RepoImp, and the
 * success callback stores the response and calls setTransactionData, which filters the rows and
 * builds a fresh adapter. The search box in the options menu and the filter popup both work on
 * that adapter and use the count it returns to show or hide the no-data text. The tenant id, the
 * view pager and the filter button all come from static members of SharedTransactionFragment.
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

class SharedPaidTransactionFragment : Fragment(), View.OnClickListener {
    private var mAllSharedTransList: ListView? = null
    internal var mNoDataTxt: TextView? = null
    var rootView: View? = null
    private var mSharedTransactionAdapter: SharedTransactionAdapter? = null
    internal var mGetSharedTransList: GetSharedTransList? = null
    private var mProgressDialog: ProgressDialog? = null
    private var mPostParseGet: PostParseGet? = null
    private var mAllMethods: AllMethods? = null
    /**
     * Built on first use, which happens inside GetAllTransactionAsync after onResume, so
     * requireActivity() finds an attached activity.
     */
    private val repoImp by lazy { RepoImp(requireActivity()  ) }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        rootView = inflater.inflate(R.layout.fragment_all_shared_transaction, container, false)

        mPostParseGet = PostParseGet(requireActivity())
        mGetSharedTransList = GetSharedTransList();
        mAllMethods = AllMethods()

        initControls()
        setHasOptionsMenu(true)
        return rootView
    }

    private fun initControls() {
        // rootView must already be inflated, which is why onCreateView calls initControls only
        // after inflate.
        mAllSharedTransList = rootView!!.findViewById<View>(R.id.list_shared_trans_all) as ListView
        mNoDataTxt = rootView!!.findViewById<View>(R.id.txt_no_data) as TextView
    }

    //Set data to adapter
    internal fun setTransactionData() {
        // Only rows whose amount_status equals "Paid" exactly are kept. For example, statuses
        // Paid, Unpaid, Paid give a list of two rows.
        var mFilterSharedTrans = ArrayList<SharedTransData>()

        // Leaves the list empty when there is no response object or it has no transaction list.
        if (mGetSharedTransList != null && mGetSharedTransList!!.transaction != null) {
            for (position in 0 until mGetSharedTransList!!.transaction!!.size) {
                if (mGetSharedTransList!!.transaction!!.get(position).amount_status == "Paid") {
                    mFilterSharedTrans.add(mGetSharedTransList!!.transaction!!.get(position))
                }
            }
        }
        // A new adapter is built on every call, so any search text or type filter set on the
        // previous adapter no longer applies to the rows shown.
        mSharedTransactionAdapter = SharedTransactionAdapter(requireActivity(), mFilterSharedTrans)
        mAllSharedTransList!!.setAdapter(mSharedTransactionAdapter)

        if (mFilterSharedTrans.size == 0) {
            mNoDataTxt!!.visibility = View.VISIBLE
            mNoDataTxt!!.text = "No transaction shared with Tenant."
        } else {
            mNoDataTxt!!.visibility = View.GONE
        }
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.img_filter -> {
                // The popup is anchored to the filter image held by the parent
                // SharedTransactionFragment, not to a view in this fragment.
                val popup = PopupMenu(requireActivity(), SharedTransactionFragment.mFilterImg!!)
                val inflater = popup.menuInflater
                inflater.inflate(R.menu.popup_filter_trans, popup.menu)

                popup.setOnMenuItemClickListener { item ->
                    var items = 0
                    when (item.itemId) {
                        R.id.action_filter_income -> {
                            if (mSharedTransactionAdapter != null)
                                items = mSharedTransactionAdapter!!.filterByType("Income");
                        }
                        R.id.action_filter_expense -> {
                            if (mSharedTransactionAdapter != null)
                                items = mSharedTransactionAdapter!!.filterByType("Expense");
                        }
                        R.id.action_filter_liability -> {
                            if (mSharedTransactionAdapter != null)
                                items = mSharedTransactionAdapter!!.filterByType("Liability");
                        }
                        R.id.action_filter_all -> {
                            if (mSharedTransactionAdapter != null)
                                // The empty type is the "All" choice. setUserVisibleHint passes
                                // the same value to reset the type filter.
                                items = mSharedTransactionAdapter!!.filterByType("");
                        }
                        else -> {}
                    }

                    if (items == 0) {
                        mNoDataTxt!!.visibility = View.VISIBLE
                        mNoDataTxt!!.text = "No result(s) found."
                    } else {
                        mNoDataTxt!!.visibility = View.GONE
                    }
                    // Returning true marks the menu click as handled.
                    true;
                }
                popup.show()
            }
            else -> {

            }
        }
    }

    //Get all Transaction
    fun GetAllTransactionAsync() {
        // The stored key is sent as "accsesskey" and falls back to an empty string when it is
        // missing from preferences.
        val pref = requireActivity().getSharedPreferences(LoginActivity.MY_PREF, Context.MODE_PRIVATE)
        val mSecreteKey = pref.getString("secratekey", "")

        lifecycleScope.launch {
            val body: HashMap<String, String> = hashMapOf(
                "accsesskey" to mSecreteKey.toString(),
                "tenant_id" to SharedTransactionFragment.mTenantId.toString()
            )
            // The callback rebuilds the list from every successful response, so an empty result
            // clears the list and shows the no-data text.
            repoImp.tenantsSharedTransaction(body, true) {
                when (it) {
                    is OnApiResp.Error -> requireActivity().showErrorMsg(it.msg)
                    is OnApiResp.Success -> {
                        try {
                            // The response replaces the empty GetSharedTransList set in onResume.
                            // A null response leaves the list and the no-data text as they were.
                            mGetSharedTransList = it.resp
                            if (mGetSharedTransList != null) {
                                mNoDataTxt!!.visibility = View.GONE
                                setTransactionData()
                            }
                        } catch (e: Exception) {
                            // Any exception while binding the result is only printed, so the
                            // screen keeps its previous state.
                            e.printStackTrace()
                        }
                    }
                }
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // The shared income_menu is reused here, and every item except search is hidden below.
        inflater.inflate(R.menu.income_menu, menu)

        menu.findItem(R.id.action_dasbboard).isVisible = false
        menu.findItem(R.id.action_feedback).isVisible = false
        menu.findItem(R.id.terms).isVisible = false
        menu.findItem(R.id.policy).isVisible = false
        menu.findItem(R.id.add_new_item).isVisible = false
        menu.findItem(R.id.add_save).isVisible = false
        menu.findItem(R.id.search).isVisible = true
        menu.findItem(R.id.action_help).isVisible = false
        menu.findItem(R.id.export_data).isVisible = false

        // The SearchView is created with the action bar's themed context so it matches the toolbar
        // styling. The host activity must be a DrawerActivity.
        val themedContext = (activity as DrawerActivity?)!!.supportActionBar?.themedContext!!;
        val searchView = SearchView(themedContext)
        // With collapse-action-view the search item appears as an icon and expands into the
        // SearchView when tapped.
        MenuItemCompat.setShowAsAction(
            menu.findItem(R.id.search), MenuItem.SHOW_AS_ACTION_IF_ROOM
                    or MenuItem.SHOW_AS_ACTION_COLLAPSE_ACTION_VIEW
        )
        MenuItemCompat.setActionView(menu.findItem(R.id.search), searchView)

        // Filter the list as the search text changes
        searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextChange(newText: String): Boolean {
                if (mSharedTransactionAdapter != null) {
                    // Filtering runs on each keystroke, and the count the adapter returns decides
                    // the no-data text. Nothing happens before the first successful load has
                    // created an adapter.
                    val items = mSharedTransactionAdapter!!.filter(newText)

                    if (items == 0) {
                        mNoDataTxt!!.visibility = View.VISIBLE
                        mNoDataTxt!!.text = "No result(s) found."
                    } else {
                        mNoDataTxt!!.visibility = View.GONE
                    }
                }
                // Returning false leaves the SearchView's default handling in place for both text
                // changes and submit.
                return false
            }

            override fun onQueryTextSubmit(query: String): Boolean {
                return false
            }
        })
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser) {
            try {
                // The helpers are recreated on each visible switch.
                mPostParseGet = PostParseGet(requireActivity())
                mGetSharedTransList = GetSharedTransList();
                mAllMethods = AllMethods()

                // The shared filter button is pointed at this fragment only when the pager is on
                // page index 1. Otherwise another page keeps it.
                if (SharedTransactionFragment.viewPager!!.currentItem == 1) {
                    SharedTransactionFragment.mFilterImg!!.setOnClickListener(this)
                }

                if (mSharedTransactionAdapter != null) {
                    // Becoming visible clears any type filter chosen earlier, and the returned
                    // count decides whether "No result(s) found." is shown.
                    if (mSharedTransactionAdapter!!.filterByType("") == 0) {
                        mNoDataTxt!!.visibility = View.VISIBLE
                        mNoDataTxt!!.text = "No result(s) found."
                    } else {
                        mNoDataTxt!!.visibility = View.GONE
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        mPostParseGet = PostParseGet(requireActivity())
        // The previous response is replaced by an empty holder before the fetch, and the callback
        // fills it again.
        mGetSharedTransList = GetSharedTransList();
        mAllMethods = AllMethods()

        // The fetch starts only when the network check reports no error. Otherwise a dialog shows
        // the network_error string.
        if (!mPostParseGet!!.isNetError) {
            GetAllTransactionAsync()
        } else {
            mAllMethods!!.ShowDialog(
                requireActivity(),
                this.getString(R.string.network_error),
                "Ok"
            )
        }

        // Repeats the filter-button wiring from setUserVisibleHint so it also happens when the
        // fragment resumes on page index 1.
        if (SharedTransactionFragment.viewPager!!.currentItem == 1) {
            SharedTransactionFragment.mFilterImg!!.setOnClickListener(this)
        }
    }
}
