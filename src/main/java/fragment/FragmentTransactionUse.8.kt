package fragment

import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import parser.GetAllRentList
import parser.GetSecretKey
import parser.GetTransDetail
import parser.PropertyData
import parser.RentData
import parser.TenantData
import pkg.android.rootways.worldofrental.MyApplication
import pkg.android.rootways.worldofrental.R
import pkg.android.rootways.worldofrental.databinding.LayoutTransactionBinding
import retrofit.OnApiResp

class FragmentTransactionUse : Fragment() {
    private var mGetAllRentList: GetAllRentList? = null
    var binding: LayoutTransactionBinding? = null

    fun getAllRents(): ArrayList<RentData> {
        val tempRentList = ArrayList<RentData>()
        // mGetAllRentList must be set before this is called. Each entry is copied field by field
        // into a new RentData, so the returned list does not share objects with rent_master.
        for (i in 0 until mGetAllRentList!!.rent_master.size) {
            val rentData = RentData()
            rentData.p_id = mGetAllRentList!!.rent_master[i].p_id
            rentData.rent_id = mGetAllRentList!!.rent_master[i].rent_id
            rentData.rent_payment_type = mGetAllRentList!!.rent_master[i].rent_payment_type
            rentData.t_id = mGetAllRentList!!.rent_master[i].t_id
            rentData.t_mail = mGetAllRentList!!.rent_master[i].t_mail
            rentData.t_status = mGetAllRentList!!.rent_master[i].t_status
            rentData.t_name = mGetAllRentList!!.rent_master[i].t_name
            rentData.t_lname = mGetAllRentList!!.rent_master[i].t_lname
            rentData.trans_id = mGetAllRentList!!.rent_master[i].trans_id
            rentData.make_recurring = mGetAllRentList!!.rent_master[i].make_recurring
            // A null or empty amount becomes "0.00"; otherwise commas, spaces and semicolons are
            // removed, so "1,250.00" becomes "1250.00" and "1 250;00" becomes "125000".
            rentData.amount = if (mGetAllRentList!!.rent_master[i].amount != null &&
                mGetAllRentList!!.rent_master[i].amount!!.isNotEmpty()
            ) {
                // Strip separators and spaces from the amount
                val mString: String = mGetAllRentList!!.rent_master[i].amount!!
                val pattern = Regex("[, ;]")
                val input: CharSequence = mString
                val replacement = ""
                val mString1 = pattern.replace(input, replacement)
                println("mString $mString1")
                mString1
            } else {
                "0.00"
            }
            rentData.amount_status = mGetAllRentList!!.rent_master[i].amount_status
            rentData.t_master_id = mGetAllRentList!!.rent_master[i].t_master_id
            rentData.unit_info_id = mGetAllRentList!!.rent_master[i].unit_info_id
            rentData.user_cat_id = mGetAllRentList!!.rent_master[i].user_cat_id
            rentData.date = mGetAllRentList!!.rent_master[i].date
            rentData.note = mGetAllRentList!!.rent_master[i].note
            rentData.cat_name = mGetAllRentList!!.rent_master[i].cat_name
            rentData.p_name = mGetAllRentList!!.rent_master[i].p_name
            rentData.unit_name = mGetAllRentList!!.rent_master[i].unit_name
            rentData.p_city = mGetAllRentList!!.rent_master[i].p_city
            rentData.p_address = mGetAllRentList!!.rent_master[i].p_address
            rentData.p_state = mGetAllRentList!!.rent_master[i].p_state
            rentData.p_zipcode = mGetAllRentList!!.rent_master[i].p_zipcode
            rentData.state_name = mGetAllRentList!!.rent_master[i].state_name
            rentData.name = mGetAllRentList!!.rent_master[i].name
            tempRentList.add(rentData)
        }
        return tempRentList
    }

    fun detailIncome() {
        lifecycleScope.launch {
            // rec_id comes from FragmentTransactionRecurring, not from this fragment.
            repoImp.incomeRecDetail(hashMapOf(
                "accsesskey" to mStringGetSecretKey.toString(),
                "rec_id" to FragmentTransactionRecurring.getCommonID.toString()
            ), true) { _: OnApiResp<GetTransDetail> ->
            }
        }
    }

    fun deleteIncome() {
        lifecycleScope.launch {
            repoImp.incomeDelete(hashMapOf(
                "accsesskey" to mStringGetSecretKey.toString(),
                "t_master_id" to getCommonID.toString()
            ), true) { _: OnApiResp<GetSecretKey> ->
            }
        }
    }

    /**
     * Returns the first position whose t_id equals element. When nothing matches it returns 0,
     * which cannot be told apart from a match on the first item.
     */
    fun getIndexFromMemberElement(adapter: ArrayAdapter<TenantData>?, element: String): Int {
        for (i in 0 until adapter!!.count) {
            val mTenant = adapter.getItem(i)!!
            if (mTenant.t_id == element)
                return i
        }
        return 0
    }

    /**
     * Matches on p_id with the same rule: first hit wins, and no match yields 0, the first
     * position.
     */
    fun getIndexFromProeprtyElement(adapter: ArrayAdapter<PropertyData>?, element: String): Int {
        for (i in 0 until adapter!!.count) {
            val mProperty = adapter.getItem(i)!!
            if (mProperty.p_id == element)
                return i
        }
        return 0
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, so returning to the screen records another view.
        MyApplication.instance?.trackScreenView("Use as Transaction Screen")
    }

    override fun onDestroy() {
        super.onDestroy()
        println("Destroy Income")
    }

    private fun unbindDrawables(view: View) {
        if (view.background != null) {
            // Detaching the callback stops the background drawable from holding a reference to
            // this view.
            view.background.callback = null
        }
        // Views that are not a ViewGroup throw ClassCastException here, which is caught and
        // printed.
        try {
            (view as ViewGroup).removeAllViews()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        // This only ever turns save on, never off. It also requires binding to be non-null.
        if (binding!!.sclAddExpense.visibility == View.VISIBLE) {
            val itemSourceLinkSave = menu.findItem(R.id.save)
            itemSourceLinkSave.isVisible = true
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.trans_menu, menu)
        // These ids must exist in trans_menu, because each findItem result is used without a null
        // check.
        val itemFeedback = menu.findItem(R.id.action_feedback)
        itemFeedback.isVisible = false
        val itemTerms = menu.findItem(R.id.terms)
        itemTerms.isVisible = false
        val itemPolicy = menu.findItem(R.id.policy)
        itemPolicy.isVisible = false
        val itemExport = menu.findItem(R.id.export_data)
        itemExport.isVisible = false
        val itemLiveHelp = menu.findItem(R.id.live_help)
        itemLiveHelp.isVisible = false
        val itemSourceLinkSave = menu.findItem(R.id.save)
        itemSourceLinkSave.isVisible = true
    }
}
