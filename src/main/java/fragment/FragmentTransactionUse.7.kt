package fragment

import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.google.android.material.bottomsheet.BottomSheetDialog
import kotlinx.coroutines.launch
import pkg.android.rootways.worldofrental.R
import pkg.android.rootways.worldofrental.databinding.LayoutTransactionBinding
import retrofit.RepoImp

class FragmentTransactionUse : Fragment() {
    var binding: LayoutTransactionBinding? = null

    //URL Link=====================================
    val pathurl = "http://api.example/product/app/public/api"

    //Progress Dialog==============================
    var progressDone: ProgressDone? = null
    private var fileSize: Long = 0

    //Get From Conatnt============================
    var mStringGetSecretKey: String? = ""
    var GetPId = 0
    private var TenantId = 0
    var unitId = 0
    var TYID: Int = 0
    var USTATUS = 0
    /**
     * These defaults are what addIncome sends if no tab or payment type is chosen.
     */
    var mStringGetCurrentTabOption: String? = "Paid"
    var mStringGetPaymentType: String? = "cash"
    var mStringGetRentDate: String? = ""
    var mStringGetRentNote: String? = ""
    var unitList: Unit_List? = null

    var mGetFileName = ""
    var mStringDay = ""

    //for bill date
    var mStringSDate: String? = ""

    var mStringEDate: String? = ""

    /**
     * "0" is sent as make_recurring unless it is changed before addIncome runs.
     */
    var mStringMakeRecuring: String? = "0"
    var mStringEByDate: String? = ""
    var mStringEAfert: String? = ""

    var mStringIsRecurring: String? = ""
    var mStringIsTax: String? = ""
    var mStringFinalAmount: String? = null
    var mStringTaxAmount: String? = null

    private var SubTypeList: SettingTransSubTypeListModle? = null
    private var USTYPE: String? = null
    var mStringCatName: String? = null
    var mStringCatid: String? = null
    private var mUserData: Data? = null
    var mCurrencyList: CurrancyGetModle? = null
    var mTenantList: Tenant_List? = null

    //vendor data================
    var mVendorList: VendorGetModle? = null
    var mGetVendorId: String? = ""

    private var mMap: HashMap<String?, String?>? = null
    var service: ServiceURL? = null
    private var loadingBottomSheetUnit: BottomSheetDialog? = null


    //bottom sheet
    private var loadingBottomSheetTransUse: BottomSheetDialog? = null

    //Global Variable==============================
    var mFragmentExpenseCat: FragmentExpenseCat? = null

    //Picture====================================
    var picturePath = ""

    //Loading Of Progress===============================
    protected fun showProgressDoneTransUse(message: String?) {
        // A second call while the sheet is open does nothing, so the first message stays and
        // sheets never stack.
        if (loadingBottomSheetTransUse == null) {
            loadingBottomSheetTransUse =
                BottomSheetDialog(requireContext(), R.style.CustomLoadingDialog_Email)
            loadingBottomSheetTransUse!!.setContentView(R.layout.loading_email)
            loadingBottomSheetTransUse!!.setCancelable(false)
            val loadingText = loadingBottomSheetTransUse!!.findViewById<TextView>(R.id.loading_text)
            loadingText?.text = message
            loadingBottomSheetTransUse!!.show()
        }
    }

    protected fun hideProgressDoneTransUse() {
        if (loadingBottomSheetTransUse != null && loadingBottomSheetTransUse!!.isShowing) {
            loadingBottomSheetTransUse!!.dismiss()
            // Clearing the reference lets the next show call build a fresh sheet.
            loadingBottomSheetTransUse = null
        }
    }

    /**
     * A new repository is built on every call, so it picks up whatever `service` holds at that
     * moment.
     */
    private fun getRepoImp(): RepoImp {
        return RepoImp(service = service)
    }
    // *********add income***********

    fun addIncome() {
        // The map is filled before the coroutine starts, so it captures the field values as they
        // are when addIncome is called. Calling toString() on a null String? gives the text
        // "null", so unset nullable fields are sent as "null", not as an empty value.
        val hashMap = HashMap<String, String>()

        hashMap["accsesskey"] = mStringGetSecretKey.toString()
        hashMap["unit_info_id"] = unitId.toString()
        hashMap["p_id"] = GetPId.toString()
        hashMap["i_tenants"] = TenantId.toString()
        // USCATID lives in the companion object, so every instance of this fragment shares one
        // value.
        hashMap["user_cat_id"] = USCATID.toString()
        hashMap["amount"] = mStringGetRentAmount.toString()
        hashMap["note"] = mStringGetRentNote.toString()
        hashMap["date"] = mStringGetRentDate.toString()
        hashMap["amount_status"] = mStringGetCurrentTabOption.toString()
        hashMap["payment_type"] = mStringGetPaymentType.toString()

        //for recurring
        hashMap["make_recurring"] = mStringMakeRecuring.toString()
        hashMap["startdate"] = mStringSDate.toString()
        hashMap["enddate"] = mStringEDate.toString()
        // binding!! throws if the view binding is null, so this must only run while the fragment's
        // view exists.
        hashMap["recurring_period"] =
            binding!!.edtExpenseRecuEvery.text.toString().toString()
        hashMap["day"] = mStringDay.toString()
        hashMap["end_after"] = mStringEAfert.toString()
        hashMap["end_by"] = mStringEByDate.toString()
        // The total recurring count and the counter below are always sent as "0" from here.
        hashMap["total_recurring"] = "0"
        hashMap["include_tax"] = binding!!.edtTaxAmount.text.toString().toString()
        hashMap["total_amount"] =
            binding!!.edtRentFinalAmount.text.toString().toString()
        hashMap["vendor_name"] = mGetVendorId.toString()
        hashMap["tax_amount"] = binding!!.edtTaxAmountVal.text.toString().toString()
        hashMap["file_name"] = mGetFileName.toString()
        hashMap["file_size"] = fileSize.toString()
        hashMap["attech_file"] = picturePath.toString()
        hashMap["viewtenant"] = ""
        hashMap["billing_start"] =
            binding!!.edtStartBillingDate.text.toString().toString()
        hashMap["billing_end"] = binding!!.edtEndBillingDate.text.toString().toString()
        hashMap["counter"] = "0"


        // The request runs in lifecycleScope, so it is cancelled if the fragment is destroyed
        // before it finishes.
        lifecycleScope.launch {
            getRepoImp().incomeAdd(hashMap, true, addIncomeCallback(this@FragmentTransactionUse))
        }


    }

    /**
     * This sends the same request as incomePaidlist and differs only in the callback that handles
     * the result.
     */
    fun incomeAfterPaidlist() {

        lifecycleScope.launch {
            val repo = getRepoImp()
            val params = hashMapOf(
                "accsesskey" to mStringGetSecretKey.toString(),
                "p_id" to GetPId.toString()
            )
            repo.income(
                obMap = params,
                loader = true,
                mListener = incomeAfterPaidCallback(this@FragmentTransactionUse)
            )
        }

    }

    fun incomePaidlist() {

        lifecycleScope.launch {
            val repo = getRepoImp()
            val params = hashMapOf(
                "accsesskey" to mStringGetSecretKey.toString(),
                "p_id" to GetPId.toString()
            )
            repo.income(
                obMap = params,
                loader = true,
                mListener = incomePaidCallback(this@FragmentTransactionUse)
            )
        }

    }


    /**
     * This sends the same request as incomeUnPaidlist and differs only in the callback it uses.
     */
    fun incomeAfterUnPaidlist() {

        lifecycleScope.launch {
            val repo = getRepoImp()
            val params = hashMapOf(
                "accsesskey" to mStringGetSecretKey.toString(),
                "p_id" to GetPId.toString()
            )
            repo.incomeUnpaid(
                obMap = params,
                loader = true,
                mListener = incomeAfterUnPaidCallback(this@FragmentTransactionUse)
            )
        }

    }

    /**
     * TYID and mStringCatName must be set first; a null category name is sent as "null".
     */
    fun addTrasType() {

        lifecycleScope.launch {
            val repo = getRepoImp()
            val params = hashMapOf(
                "accsesskey" to mStringGetSecretKey.toString(),
                "trans_id" to TYID.toString(),
                "cat_name" to mStringCatName.toString()

            )
            repo.settingTransAdd(
                obMap = params,
                loader = true,
                mListener = addTransTypeCallback(this@FragmentTransactionUse)
            )
        }


    }


    fun transSubTypeAfterAdd() {


        lifecycleScope.launch {
            val repo = getRepoImp()
            val params = hashMapOf(
                "accsesskey" to mStringGetSecretKey.toString(),
                "trans_id" to TYID.toString()
            )
            repo.recurringTranCat(
                obMap = params,
                loader = true,
                mListener = transSubTypeAfterAddCallback(this@FragmentTransactionUse)
            )
        }

    }

    fun incomeUnPaidlist() {

        lifecycleScope.launch {
            val repo = getRepoImp()
            val params = hashMapOf(
                "accsesskey" to mStringGetSecretKey.toString(),
                "p_id" to GetPId.toString()
            )
            repo.incomeUnpaid(
                obMap = params,
                loader = true,
                mListener = incomeUnPaidCallback(this@FragmentTransactionUse)
            )
        }

    }


    companion object {
        var USCATID: String? = ""

        /**
         * The rent amount is null until something assigns it, and it is shared by all instances.
         * addIncome sends "null" if it is still unset.
         */
        private var mStringGetRentAmount: String? = null

    }

}
