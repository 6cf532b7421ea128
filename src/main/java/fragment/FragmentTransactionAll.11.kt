package fragment

import android.content.Context
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.appcompat.app.ActionBar
import androidx.appcompat.widget.SearchView
import androidx.core.view.MenuItemCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import parser.AddressBookData
import parser.GetAllRentList
import parser.IncomeListData
import parser.PropertyData
import parser.RentData
import parser.TenantData
import pkg.android.rootways.worldofrental.DrawerActivity
import pkg.android.rootways.worldofrental.MyApplication
import pkg.android.rootways.worldofrental.R
import pkg.android.rootways.worldofrental.databinding.LayoutTransactionBinding

class FragmentTransactionAll : Fragment(), View.OnKeyListener {

    var binding: LayoutTransactionBinding? = null

    private var optionsMenu: Menu? = null
    private var mGetAllRentList: GetAllRentList? = null

    private val mAddressBookList: ArrayList<AddressBookData> = ArrayList()

    fun getAllRents(): ArrayList<RentData> {

        val userDataList: ArrayList<RentData> = ArrayList()

        // Requires mGetAllRentList to be set, otherwise this throws. Each rent_master entry is
        // copied field by field into a new RentData, keeping the original order.
        val size = mGetAllRentList!!.rent_master.size

        for (i in 0 until size) {

            val rent = RentData()
            rent.p_id = mGetAllRentList!!.rent_master[i].p_id
            rent.rent_id = mGetAllRentList!!.rent_master[i].rent_id
            rent.rent_payment_type = mGetAllRentList!!.rent_master[i].rent_payment_type
            rent.t_id = mGetAllRentList!!.rent_master[i].t_id
            rent.t_mail = mGetAllRentList!!.rent_master[i].t_mail
            rent.t_status = mGetAllRentList!!.rent_master[i].t_status
            rent.attech_file = mGetAllRentList!!.rent_master[i].attech_file
            rent.t_name = mGetAllRentList!!.rent_master[i].t_name
            rent.t_lname = mGetAllRentList!!.rent_master[i].t_lname
            rent.trans_id = mGetAllRentList!!.rent_master[i].trans_id
            rent.total_amount = mGetAllRentList!!.rent_master[i].total_amount
            rent.make_recurring = mGetAllRentList!!.rent_master[i].make_recurring

            // Commas, spaces and semicolons are stripped so the amount parses as a plain number,
            // e.g. "1,250.00" becomes "1250.00"; a null or empty amount becomes "0.00".
            if (mGetAllRentList!!.rent_master[i].amount != null && mGetAllRentList!!.rent_master[i].amount!!.isNotEmpty()) {
                rent.amount =
                    mGetAllRentList!!.rent_master[i].amount!!.replace("[, ;]".toRegex(), "")
                val mString = "mString ${rent.amount}"
                println(mString)
            } else {
                rent.amount = "0.00"
            }
            rent.amount_status = mGetAllRentList!!.rent_master[i].amount_status
            rent.t_master_id = mGetAllRentList!!.rent_master[i].t_master_id
            rent.unit_info_id = mGetAllRentList!!.rent_master[i].unit_info_id
            rent.user_cat_id = mGetAllRentList!!.rent_master[i].user_cat_id
            rent.date = mGetAllRentList!!.rent_master[i].date
            rent.note = mGetAllRentList!!.rent_master[i].note
            rent.cat_name = mGetAllRentList!!.rent_master[i].cat_name
            rent.p_name = mGetAllRentList!!.rent_master[i].p_name
            rent.unit_name = mGetAllRentList!!.rent_master[i].unit_name
            rent.p_city = mGetAllRentList!!.rent_master[i].p_city
            rent.p_address = mGetAllRentList!!.rent_master[i].p_address
            rent.p_state = mGetAllRentList!!.rent_master[i].p_state
            rent.p_zipcode = mGetAllRentList!!.rent_master[i].p_zipcode
            rent.state_name = mGetAllRentList!!.rent_master[i].state_name
            rent.name = mGetAllRentList!!.rent_master[i].name
            rent.property_active = mGetAllRentList!!.rent_master[i].property_active
            rent.p_is_active = mGetAllRentList!!.rent_master[i].p_is_active

            userDataList.add(rent)


        }

        return userDataList
    }

    /**
     * Returns the index of the matching address_book_id. When nothing matches it also returns 0,
     * so a miss looks the same as a match on the first entry.
     */
    internal fun findVendrNameById(sPosition: String): Int {
        val size = mAddressBookList.size
        for (i in 0 until size) {
            if (mAddressBookList[i].address_book_id == sPosition) {
                return i
            }
        }
        return 0
    }

    fun detailIncome() {
        // Runs in lifecycleScope, so the request is cancelled if the fragment is destroyed first.
        lifecycleScope.launch {
            getRepoImp().incomeDetail(
                hashMapOf(
                    "accsesskey" to mStringGetSecretKey.toString(),
                    "t_master_id" to getCommonID.toString()
                ),
                true,
                IncomeDetailCallback((this@FragmentTransactionAll))
            )

        }

    }

    fun deleteIncome() {
        // Same scope rule as detailIncome; the delete request is dropped if the fragment is
        // destroyed before it runs.
        lifecycleScope.launch {
            getRepoImp().incomeDelete(
                hashMapOf(
                    "accsesskey" to mStringGetSecretKey.toString(),
                    "t_master_id" to getCommonID.toString()
                ),
                true,
                IncomeDeleteCallback((this@FragmentTransactionAll))
            )

        }

    }

    /*Tenant position from ID*/
    fun getIndexFromMemberElement(
        adapter: ArrayAdapter<TenantData>?,
        element: String
    ): Int {
        // Throws if adapter is null or holds a null item. A missing t_id falls back to index 0,
        // the same as a match on the first item.
        for (i in 0 until adapter!!.count) {
            val item: TenantData? = adapter.getItem(i)

            if (item!!.t_id == element) {
                return i
            }
        }
        return 0 // notfound
    }

    fun getIndexFromProeprtyElement(
        adapter: ArrayAdapter<PropertyData>?,
        element: String
    ): Int {
        // Same lookup by p_id; a miss falls back to index 0.
        for (i in 0 until adapter!!.count) {
            val item: PropertyData? = adapter.getItem(i)

            if (item!!.p_id == element) {
                return i
            }
        }
        return 0 // notfound
    }

    fun getIndexFromCategoryElement(
        adapter: ArrayAdapter<IncomeListData>,
        element: String
    ): Int {
        // Same lookup by user_cat_id; a miss falls back to index 0.
        for (i in 0 until adapter.count) {
            val item: IncomeListData? = adapter.getItem(i)

            if (item!!.user_cat_id == element) {
                return i
            }
        }
        return 0 // notfound
    }

    override fun onResume() {
        super.onResume()
        MyApplication.instance?.trackScreenView("Transaction Screen")
        // Clears any saved receipt path each time this screen returns to the foreground.
        FragmentEmailReceipt.savedFilePath = ""
    }

    override fun onDestroy() {
        super.onDestroy()
        deleteTempFile()

        println("Destroy Income")

    }

    private fun unbindDrawables(view: View) {
        if (view.background != null) {
            // Detaches the background drawable from this view.
            view.background.callback = null
        }
        // The cast fails for a non-ViewGroup view; the exception is caught and only logged.
        try {
            (view as ViewGroup).removeAllViews()
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }


    override fun onPrepareOptionsMenu(menu: Menu) {
        with(binding!!) {
            if (listIncome.visibility == View.VISIBLE) {
                menu.findItem(R.id.save).isVisible = false
                menu.findItem(R.id.add_save).isVisible = true
                menu.findItem(R.id.search).isVisible = true
                menu.findItem(R.id.export_data).isVisible = true
            }
            // Checked after the list, so if both views are visible the add-expense menu state
            // wins. If neither is visible, the items keep their current visibility.
            if (sclAddExpense.visibility == View.VISIBLE) {
                menu.findItem(R.id.save).isVisible = true
                menu.findItem(R.id.add_save).isVisible = false
                menu.findItem(R.id.search).isVisible = false
                menu.findItem(R.id.export_data).isVisible = false
            }
        }
        super.onPrepareOptionsMenu(menu)
    }

    var mRenntAdpater: RentAdapter? = null

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.income_menu, menu)
        optionsMenu = menu

        menu.findItem(R.id.action_dasbboard).isVisible = false
        menu.findItem(R.id.action_feedback).isVisible = false
        menu.findItem(R.id.terms).isVisible = false
        menu.findItem(R.id.policy).isVisible = false
        menu.findItem(R.id.add_new_item).title = "Add Transaction"
        menu.findItem(R.id.add_new_item).isVisible = false
        menu.findItem(R.id.add_save).isVisible = true
        menu.findItem(R.id.search).isVisible = true

        val searchView: SearchView

        // Throws unless the host is a DrawerActivity with a support action bar.
        val mDrawerActivity = activity as DrawerActivity
        val actionbar: ActionBar? = mDrawerActivity.supportActionBar
        // The themed context makes the SearchView follow the action bar theme rather than the
        // fragment's theme.
        val themedContext: Context = actionbar?.themedContext!!
        searchView = SearchView(themedContext)

        // With COLLAPSE_ACTION_VIEW the search box shows as an icon and only expands when tapped.
        MenuItemCompat.setShowAsAction(
            menu.findItem(R.id.search),
            MenuItem.SHOW_AS_ACTION_IF_ROOM or MenuItem.SHOW_AS_ACTION_COLLAPSE_ACTION_VIEW
        )
        MenuItemCompat.setActionView(menu.findItem(R.id.search), searchView)

        // Filter the rent list as the query text changes
        searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextChange(newText: String): Boolean {
                // Throws if typing starts before mRenntAdpater has been assigned. Returning false
                // leaves the default SearchView handling in place.
                mRenntAdpater!!.filter(newText)
                return false
            }

            override fun onQueryTextSubmit(query: String): Boolean {
                return false
            }
        })

    }

}
