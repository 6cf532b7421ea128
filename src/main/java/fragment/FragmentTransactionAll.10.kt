package fragment

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import java.io.File
import parser.GetTenantList
import parser.TenantData
import pkg.android.rootways.worldofrental.databinding.LayoutTransactionBinding

/**
 * Builds request maps from the form state and launches each call in lifecycleScope, so pending
 * calls are cancelled when the fragment's lifecycle is destroyed.
 */
class FragmentTransactionAll : Fragment(), View.OnKeyListener {

    /**
     * These ids default to 0 and are sent as "0" until they are assigned.
     */
    private var unitId = 0
    private var GetPId = 0

    private var TenantId = 0
    private var mGetTenantList: GetTenantList? = null

    var binding: LayoutTransactionBinding? = null
    private lateinit var mGetVisibleToTenant: String

    var picturePath: String = ""
    var mGetFileName: String = ""
    var fileSize: Long = 0

    private lateinit var mGetVendorName: String
    /**
     * Shared by every instance of this fragment; reading either value before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    companion object{
        private lateinit var mStringGetRentAmount: String
        private lateinit var USCATID: String
    }

    private var mStringGetSecretKey: String? = null
    private lateinit var mStringGetRentNote: String
    private lateinit var mStringGetRentDate: String
    private lateinit var mStringGetPaymentType: String
    private lateinit var mStringGetCurrentTabOption: String

    private lateinit var mStringMakeRecuring: String
    private lateinit var mStringSDate: String
    private lateinit var mStringEDate: String
    private lateinit var mStringDay: String
    private lateinit var mStringEAfert: String
    private lateinit var mStringEByDate: String

    fun EditTenantList() {

        lifecycleScope.launch {
            getRepoImp().incomeTenantsName(
                hashMapOf<String, String>().apply {
                    // If mStringGetSecretKey is null, toString() sends the text "null" rather than
                    // omitting the key.
                    this["accsesskey"] = mStringGetSecretKey.toString()
                    this["p_id"] = GetPId.toString()
                    this["unit_info_id"] = unitId.toString()
                },
                true,
                tenantListCallback(this@FragmentTransactionAll)
            )
        }

    }

    // Get All TetantList
    fun getAllTDAta(): ArrayList<TenantData> {
        // Index 0 holds a "--- Select ---" entry with t_id "0", so real tenants start at index 1;
        // for example, 3 tenants give a list of size 4.
        val reportList = arrayListOf<TenantData>()
        val model = TenantData()
        model.t_name = "--- Select ---"
        model.t_id = "0"
        reportList.add(0, model)
        // Throws if mGetTenantList has not been set yet, so call this only after the tenant list
        // has been stored.
        for (position in 0 until mGetTenantList!!.country.size) {
            // Only id, first name, last name and status are copied into each new entry.
            val model = TenantData()
            model.t_id = mGetTenantList!!.country[position].t_id
            model.t_name = mGetTenantList!!.country[position].t_name
            model.t_lname = mGetTenantList!!.country[position].t_lname
            model.t_status = mGetTenantList!!.country[position].t_status
            reportList.add(model)
        }
        return reportList
    }

    fun addIncome() {
        // The map is built before the launch, so a missing lateinit value or a null binding throws
        // here and no request is sent.
        val parms = HashMap<String, String>()
        parms.apply {
            put("accsesskey", mStringGetSecretKey.toString())
            put("unit_info_id", unitId.toString())
            put("p_id", GetPId.toString())
            put("i_tenants", TenantId.toString())
            put("user_cat_id", USCATID.toString())
            put("amount", mStringGetRentAmount.toString())
            put("note", mStringGetRentNote.toString())
            put("date", mStringGetRentDate.toString())
            put("amount_status", mStringGetCurrentTabOption.toString())
            put("payment_type", mStringGetPaymentType.toString())
            put("make_recurring", mStringMakeRecuring.toString())
            put("startdate", mStringSDate.toString())
            put("enddate", mStringEDate.toString())
            put("recurring_period", binding.toString())
            put("day", mStringDay.toString())
            put("end_after", mStringEAfert.toString())
            put("end_by", mStringEByDate.toString())
            // total_recurring and counter are always sent as "0".
            put("total_recurring", "0")
            put("include_tax", binding!!.edtTaxAmount!!.text.toString())
            put("total_amount", binding!!.edtRentFinalAmount!!.text.toString())
            put("vendor_name", mGetVendorName)
            put("tax_amount", binding!!.edtTaxAmountVal!!.text.toString())
            put("file_name", mGetFileName)
            put("file_size", fileSize.toString())
            put("attech_file", picturePath)
            put("viewtenant", mGetVisibleToTenant)
            put("billing_start", binding!!.edtStartBillingDate!!.text.toString())
            put("billing_end", binding!!.edtEndBillingDate!!.text.toString())
            put("counter", "0")
        }

        lifecycleScope.launch {
            getRepoImp().incomeAdd(parms, true, addIncomeCallback(this@FragmentTransactionAll))
        }
    }

    /**
     * An empty path means there is no temporary file. The path is cleared even when delete()
     * fails, so a second call does nothing.
     */
    fun deleteTempFile() {
        if (picturePath != "") {
            val file = File(picturePath)
            file.delete()
            picturePath = ""
        }
    }

    /**
     * Sends the same request as incomePaidlist; only the callback differs.
     */
    fun incomeAfterPaidlist() {
        lifecycleScope.launch {
            getRepoImp().income(
                hashMapOf<String, String>().apply {
                    this["accsesskey"] = mStringGetSecretKey.toString()
                    this["p_id"] = GetPId.toString()
                },
                true,
                incomeAfterPaidCallback(this@FragmentTransactionAll)
            )
        }
    }

    fun incomePaidlist() {
        lifecycleScope.launch {
            getRepoImp().income(
                hashMapOf<String, String>().apply {
                    this["accsesskey"] = mStringGetSecretKey.toString()
                    this["p_id"] = GetPId.toString()
                },
                true,
                incomePaidCallback(this@FragmentTransactionAll)
            )
        }
    }


    fun AddAddressBookAsync() {
        lifecycleScope.launch {
            getRepoImp().helpAddressBookAdd(
                hashMapOf<String, String>().apply {
                    this["accsesskey"] = mStringGetSecretKey.toString()
                    this["name"] = mVendorName.toString()
                    // Only the name is filled in; every other address-book field is sent as an
                    // empty string.
                    this["company_name"] = ""
                    this["phone"] = ""
                    this["email_id"] = ""
                    this["address"] = ""
                    this["city"] = ""
                    this["zipcode"] = ""
                    this["notes"] = ""

                },
                true,
                addressBookAddCallback(this@FragmentTransactionAll)
            )
        }
    }

    /**
     * Sends the same request as incomeUnPaidlist; only the callback differs.
     */
    fun incomeAfterUnPaidlist() {
        lifecycleScope.launch {
            getRepoImp().incomeUnpaid(
                hashMapOf<String, String>().apply {
                    this["accsesskey"] = mStringGetSecretKey.toString()
                    this["p_id"] = GetPId.toString()
                },
                true,
                incomeAfterUnpaidCallback(this@FragmentTransactionAll)
            )
        }
    }

    fun incomeUnPaidlist() {
        lifecycleScope.launch {
            getRepoImp().incomeUnpaid(
                hashMapOf<String, String>().apply {
                    this["accsesskey"] = mStringGetSecretKey.toString()
                    this["p_id"] = GetPId.toString()
                },
                true,
                incomeUnpaidCallback(this@FragmentTransactionAll)
            )
        }
    }


}
