package fragment

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import parser.AdditionalTaxModel
import parser.GetTenantList
import parser.TenantData
import pkg.android.rootways.worldofrental.databinding.LayoutTransactionRecurringBinding

class FragmentTransactionRecurring : Fragment(), View.OnKeyListener {

    /**
     * These two values live in the companion object, so every instance of this fragment shares
     * them. A value set by one instance is what addIncome sends from any other instance, until it
     * is overwritten.
     */
    companion object {
        private var USCATID = String()
        private var mStringGetRentAmount = String()
    }

    private lateinit var binding: LayoutTransactionRecurringBinding

    private var unitId: Int = 0
    private var GetPId: Int = 0
    private var TenantId: Int = 0
    private val mAdditionalTaxArr : ArrayList<AdditionalTaxModel> = ArrayList<AdditionalTaxModel>()


    private var mStringGetRentNote = String()
    /**
     * Defaults used if nothing changes them: payment "cash", tab "Paid", and not recurring ("0").
     */
    private var mStringGetPaymentType = "cash"
    private var mStringGetRentDate = String()
    private var mStringMakeRecuring = "0"


    private var mStringGetCurrentTabOption = "Paid"
    private var mStringGetSecretKey = ""

    private var mStringEByDate = String()
    private var mStringEDate = "0"
    private var mStringDay = String()
    private var mStringEAfert= String()



    fun TenantList() {
        lifecycleScope.launch {
            getRepoImp().incomeTenantsName(
                hashMapOf(
                    "accsesskey" to getMStringGetSecretKey().toString(),
                    "p_id" to getGetPId().toString(),
                    "unit_info_id" to getUnitId().toString()
                ), isNetProgress = true, TenantListCallback(this@FragmentTransactionRecurring)
            )
        }
    }

        /**
         * Sends the same parameters as TenantList. Only the callback that handles the reply
         * differs.
         */
        fun EditTenantList() {

            lifecycleScope.launch {
                getRepoImp().incomeTenantsName(
                    hashMapOf(
                        "accsesskey" to getMStringGetSecretKey().toString(),
                        "p_id" to getGetPId().toString(),
                        "unit_info_id" to getUnitId().toString()
                    ), isNetProgress = true, EditTenantListCallback(this@FragmentTransactionRecurring)
                )
            }
        }



    private lateinit var mGetTenantList: GetTenantList


    /**
     * Returns the tenant list with a "--- Select ---" entry at index 0 whose t_id is "0". Real
     * tenants start at index 1. mGetTenantList must be assigned first, or reading it throws
     * UninitializedPropertyAccessException. If country is empty, the result holds only the
     * placeholder.
     */
    fun getAllTDAta(): ArrayList<TenantData> {
        val ItemCatData = ArrayList<TenantData>()
        val mItemData = TenantData()
        mItemData.t_name = "--- Select ---"
        mItemData.t_id = "0"
        ItemCatData.add(0, mItemData)
        for (inx in 0 until mGetTenantList.country.size) {
            val mItemData = TenantData()
            mItemData.t_id = mGetTenantList.country[inx].t_id
            mItemData.t_name = mGetTenantList.country[inx].t_name
            mItemData.t_lname = mGetTenantList.country[inx].t_lname
            mItemData.t_status = mGetTenantList.country[inx].t_status
            ItemCatData.add(mItemData)
        }
        return ItemCatData
    }




    fun addIncome() {
        val params = HashMap<String, String>()
        params["accsesskey"] = mStringGetSecretKey.toString()
        params["p_id"] = GetPId.toString()
        params["i_tenants"] = TenantId.toString()
        params["unit_info_id"] = unitId.toString()
        params["user_cat_id"] = USCATID.toString()
        params["amount"] = mStringGetRentAmount.toString()
        params["note"] = mStringGetRentNote.toString()
        params["date"] = mStringGetRentDate.toString()
        params["amount_status"] = mStringGetCurrentTabOption.toString()
        params["payment_type"] = mStringGetPaymentType.toString()
        params["make_recurring"] = mStringMakeRecuring.toString()

        // The start date and recurring period are read from the views when this runs, so binding
        // must already be initialised.
        params["startdate"] = binding.edtExpenseDateTime.text.toString().toString()
        params["enddate"] = mStringEDate.toString()
        params["recurring_period"] = binding.edtExpenseRecuEvery.text.toString().toString()
        params["day"] = mStringDay.toString()

        params["end_after"] = mStringEAfert.toString()
        params["end_by"] = mStringEByDate.toString()
        params["total_recurring"] ="0"

        // trim with it <= ' ' drops spaces and control characters from both ends.
        params["temp_name"] = binding.edtTempName.text.toString().trim { it <= ' ' }.toString()
        params["include_tax"] = ""


        params["total_amount"] = binding.edtRentFinalAmount.text.toString().toString()

        // Each tax becomes a set of keys suffixed with its index. For example, two taxes send
        // counter "2" plus dedu_type0, dedu_type1, tax_value0, tax_value1 and so on. With no
        // taxes, counter and every suffixed key are left out.
        if (mAdditionalTaxArr.size > 0) {
            params["counter"] = mAdditionalTaxArr.size.toString()
            for (inx in 0 until mAdditionalTaxArr.size) {
                params["dedu_type" + inx] = mAdditionalTaxArr[inx].taxType.toString()
                params["tax_value" + inx] = mAdditionalTaxArr[inx].taxCurrency.toString()
                params["include_tax" + inx] = mAdditionalTaxArr[inx].taxAmount.toString()
                params["tax_amount" + inx] = mAdditionalTaxArr[inx].totalAmount.toString()
                params["opration" + inx] = mAdditionalTaxArr[inx].isAddition.toString()

            }
        }

        // lifecycleScope cancels this call when the fragment's lifecycle is destroyed.
        lifecycleScope.launch {
            getRepoImp().incomeRecurringAdd(
                params, isNetProgress = true, addIncomeCallback(this@FragmentTransactionRecurring)
            )
        }
    }

    fun addTrasType() {
        lifecycleScope.launch {
            getRepoImp().settingTransAdd(
                hashMapOf(
                    "accsesskey" to getMStringGetSecretKey().toString(),
                    "trans_id" to getTYID().toString(),
                    "cat_name" to getMStringCatName().toString()
                ), isNetProgress = true, addTransTypeCallback(this@FragmentTransactionRecurring)
            )
        }



    }

    fun transSubTypeAfterAdd() {
        lifecycleScope.launch {
            getRepoImp().recurringTranCat(
                hashMapOf(
                    "accsesskey" to getMStringGetSecretKey().toString(),
                    "trans_id" to getTYID().toString()
                ), isNetProgress = true, transSubTypeCallback(this@FragmentTransactionRecurring)
            )
        }
    }





    fun incomeAfterPaidlist() {
        lifecycleScope.launch {
            getRepoImp().incomeRecList(
                hashMapOf("accsesskey" to getMStringGetSecretKey().toString(),

                    "p_id" to getGetPId().toString()
                ), isNetProgress = true, incomeAfterPaidlistCallback(this@FragmentTransactionRecurring)
            )
        }
    }




}
