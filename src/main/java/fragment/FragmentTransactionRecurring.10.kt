package fragment

import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.widget.ArrayAdapter
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import parser.AdditionalTaxModel
import parser.PropertyData
import parser.TenantData
import pkg.android.rootways.worldofrental.MyApplication
import pkg.android.rootways.worldofrental.R
import pkg.android.rootways.worldofrental.databinding.LayoutTransactionRecurringBinding
import retrofit.RepoImp
import java.util.ArrayList
import java.util.HashMap

class FragmentTransactionRecurring :  Fragment(), View.OnKeyListener {

    private var binding: LayoutTransactionRecurringBinding? = null

    private var menu: Menu? = null
    private val mAdditionalTaxArr  = ArrayList<AdditionalTaxModel>()

    private var GetPId = 0
    var mStringGetSecretKey: String? = ""

    private var TenantId = 0

    private var unitId = 0

    private var mStringGetRentNote = ""

    // get Payment Type
    private var mStringGetPaymentType = "cash"

    // get Rent Date
    private var mStringGetRentDate = ""


    private var mStringMakeRecuring ="0"

    private var mStringGetCurrentTabOption = "Paid"

    private var mStringEByDate = ""

    private var mStringEDate = "0"

    private var mStringDay = ""

    private var mStringEAfert = ""

    private val repoImp: RepoImp by lazy { RepoImp() }

    fun editIncome(){
        val payload: HashMap<String, String> = HashMap()
        payload["accsesskey"] = mStringGetSecretKey.toString()
        payload["p_id"] = GetPId.toString()
        payload["i_tenants"] = TenantId.toString()
        payload["rec_id"] =getCommonID.toString()
        payload["unit_info_id"] =unitId.toString()
        payload["user_cat_id"] =USCATID.toString()
        payload["amount"] =mStringGetRentAmount.toString()
        payload["note"] =mStringGetRentNote.toString()
        payload["date"] =mStringGetRentDate.toString()
        payload["amount_status"] =mStringGetCurrentTabOption.toString()
        payload["payment_type"] =mStringGetPaymentType.toString()
        payload["make_recurring"] =mStringMakeRecuring.toString()
        payload["startdate"] =binding!!.edtExpenseDateTime.text.toString().toString()
        payload["enddate"] =mStringEDate.toString()
        payload["recurring_period"] =binding!!.edtExpenseRecuEvery.text.toString().toString()
        payload["day"] =mStringDay.toString()
        payload["end_after"] =mStringEAfert.toString()
        payload["end_by"] =mStringEByDate.toString()
        payload["total_recurring"] ="0"
        // Trimming drops leading and trailing spaces and control characters (anything up to ' ').
        payload["temp_name"] =binding!!.edtTempName.text.toString().trim { it <= ' ' }.toString()
        payload["include_tax"] =""
        payload["total_amount"] =binding!!.edtRentFinalAmount.text.toString().toString()

        // The tax fields are indexed from 0, with counter giving how many there are. For example,
        // two taxes send dedu_type0, dedu_type1 and counter "2". With no taxes, neither counter
        // nor any indexed key is sent.
        if (mAdditionalTaxArr.size > 0){
            payload["counter"] = mAdditionalTaxArr.size.toString()
            for (i in 0 until mAdditionalTaxArr.size){
                payload["dedu_type$i"] = mAdditionalTaxArr.get(i).taxType.toString()
                payload["tax_value$i"] = mAdditionalTaxArr.get(i).taxCurrency.toString()
                payload["include_tax$i"] = mAdditionalTaxArr.get(i).taxAmount.toString()
                payload["tax_amount$i"] = mAdditionalTaxArr.get(i).totalAmount.toString()
                payload["opration$i"] = mAdditionalTaxArr.get(i).isAddition.toString()
                payload["meta_id$i"] = mAdditionalTaxArr.get(i).metaId.toString()
            }
        }

        // The request runs in lifecycleScope, so it is cancelled if the fragment is destroyed
        // first.
        lifecycleScope.launch {
            repoImp.incomeRecurringEdit(payload,true) {
            }
        }

    }

    fun deleteIncome(){
        lifecycleScope.launch {
            // Deleting sends only the key and rec_id.
            val payload = HashMap<String, String>()
            payload["accsesskey"] = mStringGetSecretKey.toString()
            payload["rec_id"] = getCommonID.toString()
            repoImp.incomeRecurringDelete(payload,true) {
            }
        }

    }
    /**
     * Returns 0 when no tenant's t_id matches, so an unknown id selects the first item, the same
     * as a real match at index 0. The adapter and each of its items must be non-null.
     */
    fun getIndexFromMemberElement(items: ArrayAdapter<TenantData?>?, element: String): Int {
        var i = 0
        while (i < items!!.count) {
            val item = items.getItem(i)
            if (item!!.t_id == element) {
                return i
            }
            i++
        }
        return 0
    }
    /**
     * Same lookup by p_id: no match also gives 0, the first property.
     */
    fun getIndexFromProeprtyElement(items: ArrayAdapter<PropertyData?>?, element: String): Int {
        var i = 0
        while (i < items!!.count) {
            val item = items.getItem(i)
            if (item!!.p_id == element) {
                return i
            }
            i++
        }
        return 0
    }

    override fun onResume() {
        super.onResume()
        MyApplication.instance?.trackScreenView("Recurring Transaction Screen")
    }

    override fun onDestroy() {
        super.onDestroy()
        println("Destroy Income")
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        // Change options menu value
        if (binding!!.listIncome.visibility == View.VISIBLE) {
            menu.findItem(R.id.add_save).setVisible(true)
            menu.findItem(R.id.save).setVisible(false)
            menu.findItem(R.id.export_data).setVisible(true)

        }
        // If both views are visible, this block runs last, so its settings win.
        if (binding!!.sclAddExpense.visibility == View.VISIBLE) {
            menu.findItem(R.id.add_save).setVisible(false)
            menu.findItem(R.id.save).setVisible(true)
            menu.findItem(R.id.export_data).setVisible(false)

        }


    }


    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {


        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.income_menu, menu)

        // Keeps the inflated menu so it can be changed after creation.
        this.menu = menu
        menu.findItem(R.id.action_feedback).setVisible(false)
        menu.findItem(R.id.policy).setVisible(false)
        menu.findItem(R.id.terms).setVisible(false)
        menu.findItem(R.id.add_new_item).setTitle("Add Recurring Trasnaction")
        menu.findItem(R.id.add_new_item).setVisible(false)
        menu.findItem(R.id.add_save).setVisible(true)


    }


    companion object {

        /**
         * Companion values are shared by every instance of this fragment. They must be set before
         * editIncome or deleteIncome reads them.
         */
        var getCommonID = 0

        var mStringGetRentAmount = ""

        var USCATID = ""

    }

}
