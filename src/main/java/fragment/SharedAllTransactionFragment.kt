/*
 * Shows a tenant's shared transactions in a list, loaded from the network each time the fragment
 * resumes, and lets the user narrow them with a type-filter popup or a search box. onResume
 * rebuilds the helper objects and, if no network error is reported, launches a request with the
 * stored access key and the tenant id held on SharedTransactionFragment. A successful response
 * with transactions creates a new SharedTransactionAdapter and binds it to the list. The filter
 * image and view pager are static members of SharedTransactionFragment, so this fragment takes the
 * image's click listener only while the pager shows page 0. Type filtering and text search both
 * run through the adapter, and a returned count of 0 shows the no-data text.
 */
package fragment

import adapter.SharedTransactionAdapter

import android.app.ProgressDialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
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

import pkg.android.rootways.worldofrental.AllMethods
import pkg.android.rootways.worldofrental.DrawerActivity
import pkg.android.rootways.worldofrental.LoginActivity
import pkg.android.rootways.worldofrental.PostParseGet
import pkg.android.rootways.worldofrental.R

import retrofit.OnApiResp
import retrofit.RepoImp
import retrofit.showErrorMsg

class SharedAllTransactionFragment : Fragment(), View.OnClickListener {

    /**
     * Recreated in onCreateView, setUserVisibleHint and onResume; this class reads only its
     * isNetError flag.
     */
    private var mPostParseGet: PostParseGet? = null
    var mNoDataTxt: TextView? = null
    private var mAllSharedTransList: ListView? = null
    private var mSharedTransactionAdapter: SharedTransactionAdapter? = null
    var rootView: View? = null
    private var mProgressDialog: ProgressDialog? = null
    /**
     * Replaced with an empty instance on each resume and visibility change, and with the response
     * body on success; setTransactionData reads its transaction list.
     */
    var mGetSharedTransList: GetSharedTransList? = null
    private var mAllMethods: AllMethods? = null
    /**
     * Lazy, so requireActivity is not called until the first request runs, when the fragment is
     * attached.
     */
    private  val repoImp: RepoImp by lazy { RepoImp(requireActivity()) }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        rootView =
            inflater.inflate(R.layout.fragment_all_shared_transaction, container, false)
        mPostParseGet = PostParseGet(requireActivity())
        mGetSharedTransList = GetSharedTransList()
        mAllMethods = AllMethods()
        initControls()
        // Without this, onCreateOptionsMenu is never called and the search view is not added.
        setHasOptionsMenu(true)
        return rootView
    }

    private fun initControls() {
        // This must run after the layout is inflated in onCreateView, because it reads views from
        // rootView.
        mAllSharedTransList = rootView!!.findViewById(R.id.list_shared_trans_all)
        mNoDataTxt = rootView!!.findViewById(R.id.txt_no_data)
    }

    fun setTransactionData() {
        // The adapter receives a new mutable copy of the list. The double !! throws if the list is
        // null, so callers must check it first, as GetAllTransactionAsync does.
        mSharedTransactionAdapter = SharedTransactionAdapter(
            requireActivity(),
            mGetSharedTransList!!.transaction!!.toMutableList()
        )
        mAllSharedTransList!!.adapter = mSharedTransactionAdapter
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.img_filter -> {
                // The popup is anchored to the filter image shared through
                // SharedTransactionFragment; the !! throws if that image has not been set.
                val popup = PopupMenu(requireActivity(), SharedTransactionFragment.mFilterImg!!)
                popup.menuInflater.inflate(R.menu.popup_filter_trans, popup.menu)
                popup.setOnMenuItemClickListener { item ->
                    val itemId = item.itemId
                    // Stays 0 for an unlisted menu id or when no adapter exists (the ?: 0
                    // fallbacks), so those cases show the no-data text.
                    var items = 0
                    when (itemId) {
                        R.id.action_filter_income -> items =
                            mSharedTransactionAdapter?.filterByType("Income") ?: 0

                        R.id.action_filter_expense -> items =
                            mSharedTransactionAdapter?.filterByType("Expense") ?: 0

                        R.id.action_filter_liability -> items =
                            mSharedTransactionAdapter?.filterByType("Liability") ?: 0

                        // The "all" option passes an empty type string to the same adapter method.
                        R.id.action_filter_all -> items =
                            mSharedTransactionAdapter?.filterByType("") ?: 0
                    }
                    if (items == 0) {
                        mNoDataTxt!!.visibility = View.VISIBLE
                        mNoDataTxt!!.text = "No result(s) found."
                    } else {
                        mNoDataTxt!!.visibility = View.GONE
                    }
                    // Returning true marks the menu click as handled.
                    true
                }
                popup.show()
            }
        }
    }

    fun GetAllTransactionAsync() {
        val app_preferences = requireActivity().getSharedPreferences(
            LoginActivity.MY_PREF,
            Context.MODE_PRIVATE
        )
        // A missing preference falls back to the empty-string default.
        val secretKey = app_preferences.getString("secratekey", "")
        lifecycleScope.launch {
            var map = HashMap<String, String>()
            map["accsesskey"] = secretKey.toString()
            map["tenant_id"] = SharedTransactionFragment.mTenantId.toString()
            // The callback reports either an Error, shown as a message on the activity, or a
            // Success that carries the parsed list.
            repoImp.tenantsSharedTransaction(map, true) {
                when (it) {
                    is OnApiResp.Error -> {
                        // call when error response
                        requireActivity().showErrorMsg(it.msg)
                    }

                    is OnApiResp.Success -> {
                        // call when success response
                        try {
                            mGetSharedTransList = it.resp
                            // A null or empty transaction list clears the previous adapter and
                            // shows the no-data text.
                            if (mGetSharedTransList != null && !mGetSharedTransList!!.transaction.isNullOrEmpty()) {
                                mNoDataTxt!!.visibility = View.GONE
                                setTransactionData()
                            } else {
                                // Dropping the adapter reference also stops the search listener
                                // from filtering old data, because it checks for null first.
                                mSharedTransactionAdapter = null
                                mAllSharedTransList!!.adapter = null
                                mNoDataTxt!!.visibility = View.VISIBLE
                                mNoDataTxt!!.text = "No result(s) found."
                            }
                        } catch (e: Exception) {
                            // Any exception while updating the views, such as a !! on a null view,
                            // is printed and ignored, and the screen stays as it was.
                            e.printStackTrace()
                        }
                    }
                }
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.income_menu, menu)
        val tc: Context
        // Hides the shared menu's other items, so search is the only entry left visible.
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
        // The cast requires the host activity to be a DrawerActivity; the action bar's themed
        // context gives the SearchView the toolbar's styling.
        val actionBar = (activity as DrawerActivity?)!!.supportActionBar
        tc = actionBar!!.themedContext
        val sv = SearchView(tc)
        // COLLAPSE_ACTION_VIEW lets the search field collapse back to its icon when it is closed.
        MenuItemCompat.setShowAsAction(
            menu.findItem(R.id.search), MenuItemCompat.SHOW_AS_ACTION_IF_ROOM
                    or MenuItemCompat.SHOW_AS_ACTION_COLLAPSE_ACTION_VIEW
        )
        MenuItemCompat.setActionView(menu.findItem(R.id.search), sv)
        sv.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String): Boolean {
                // Returning false leaves submission to the SearchView's default handling, because
                // filtering already happens as the user types.
                return false
            }

            override fun onQueryTextChange(newText: String): Boolean {
                if (mSharedTransactionAdapter != null) {
                    // Filtering runs on every keystroke. Before any data has loaded the adapter is
                    // null, so typing changes nothing and the no-data text keeps its current
                    // state.
                    val items = mSharedTransactionAdapter!!.filter(newText)
                    if (items == 0) {
                        mNoDataTxt!!.visibility = View.VISIBLE
                        mNoDataTxt!!.text = "No result(s) found."
                    } else {
                        mNoDataTxt!!.visibility = View.GONE
                    }
                }
                return false
            }
        })
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // When the tab becomes visible, the type filter is reset by calling filterByType("") and
        // the no-data text is updated from the resulting count.
        if (isVisibleToUser) {
            try {
                mPostParseGet = PostParseGet(requireActivity())
                mGetSharedTransList = GetSharedTransList()
                mAllMethods = AllMethods()
                // Only page 0 claims the shared filter image, so a sibling tab does not lose its
                // listener to this fragment.
                if (SharedTransactionFragment.viewPager!!.currentItem == 0) SharedTransactionFragment.mFilterImg!!
                    .setOnClickListener(this)
                if (mSharedTransactionAdapter != null) {
                    val items = mSharedTransactionAdapter!!.filterByType("")
                    if (items == 0) {
                        mNoDataTxt!!.visibility = View.VISIBLE
                        mNoDataTxt!!.text = "No result(s) found."
                    } else {
                        mNoDataTxt!!.visibility = View.GONE
                    }
                }
            } catch (e: Exception) {
                // A null pager, filter image or text view here is printed and ignored rather than
                // crashing the tab switch.
                e.printStackTrace()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        mPostParseGet = PostParseGet(requireActivity())
        // This empty instance replaces the old response before the request starts; the adapter
        // keeps showing its earlier copy until new data arrives.
        mGetSharedTransList = GetSharedTransList()
        mAllMethods = AllMethods()
        // The request is sent only when PostParseGet reports no network error; otherwise a dialog
        // shows the network error string with an "Ok" button.
        if (!mPostParseGet!!.isNetError) {
            GetAllTransactionAsync()
        } else {
            mAllMethods!!.ShowDialog(
                requireActivity(),
                getString(R.string.network_error),
                "Ok"
            )
        }
        // Runs on every resume, so the filter image listener is set again when the app returns to
        // this tab on page 0.
        if (SharedTransactionFragment.viewPager!!.currentItem == 0) SharedTransactionFragment.mFilterImg!!.setOnClickListener(
            this
        )
    }
}
