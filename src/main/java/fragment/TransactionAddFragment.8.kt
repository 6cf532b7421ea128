package fragment

import android.content.Context
import android.view.View
import android.widget.AdapterView
import android.widget.CompoundButton
import android.widget.RadioGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import parser.AdditionalTaxModel
import pkg.android.rootways.worldofrental.LoginActivity
import pkg.android.rootways.worldofrental.databinding.FragmentTransactionBinding

/**
 * Fragment for adding a transaction. Starts the background requests that load transaction
 * types, categories and vendors, that add a transaction sub type, and the one that submits
 * a new transaction with its form values and additional tax entries.
 */
class TransactionAddFragment : Fragment(), View.OnClickListener, AdapterView.OnItemSelectedListener,
    RadioGroup.OnCheckedChangeListener, CompoundButton.OnCheckedChangeListener,
    View.OnKeyListener, AdapterView.OnItemClickListener {
    /**
     * This is non-null only while the fragment has a view. AddTransactionAsync dereferences it
     * with !!, so it throws if called after the view is destroyed.
     */
    var binding: FragmentTransactionBinding? = null
    var fileSize: Long = 0
    var mGetPropertyId = "0"
    var mGetUnitId = "0"
    var picturePath = ""
    var mGetFileName = ""
    var mGetTransType = "0"
    var mGetTransSubType = "0"
    private var mStringCatName: String? = null
    var mGetTenantId: String? = null
    var mGetVendorId: String? = null
    private var mGetTransDate: String? = null
    private var mGetSubTotal: String? = null
    private val mGetTax: String? = null
    private val mGetTaxAmount: String? = null
    private var mGetTotalAmount: String? = null
    var mGetPaymentStatus: String? = null
    var mGetPaymentMethod: String? = null
    private var isVisibleToTenant: String? = null
    /**
     * Entry order sets the index suffix each tax entry is sent under.
     */
    val mAdditionalTaxArr: ArrayList<AdditionalTaxModel>? = ArrayList()

    companion object

    /**
     * requireActivity() throws IllegalStateException when the fragment is detached. The key is
     * therefore read before the coroutine starts. A missing key falls back to an empty string.
     */
    fun GetTransactionTypeAsync() {
        val mSecrateKey = requireActivity().getSharedPreferences(LoginActivity.MY_PREF, Context.MODE_PRIVATE)
            .getString(
                "secratekey",
                ""
            )
        // lifecycleScope cancels the request when the fragment's lifecycle is destroyed.
        lifecycleScope.launch {
            getRepoImp().recurringTransType(
                hashMapOf("accsesskey" to "$mSecrateKey"),
                isShowProgress = true, transactionTypeResponse(this@TransactionAddFragment)
            )
        }
    }

    fun VendorListAsync() {
        val mSecrateKey = requireActivity().getSharedPreferences(LoginActivity.MY_PREF, Context.MODE_PRIVATE)
            .getString(
                "secratekey",
                ""
            )
        lifecycleScope.launch {
            getRepoImp().helpAddressBook(
                hashMapOf("accsesskey" to "$mSecrateKey"),
                isShowProgress = true, addressBookResponse(this@TransactionAddFragment)
            )
        }
    }

    fun GetTransTypeCatAsync() {
        val mSecrateKey = requireActivity().getSharedPreferences(LoginActivity.MY_PREF, Context.MODE_PRIVATE)
            .getString(
                "secratekey",
                ""
            )
        // The categories requested depend on whichever transaction type is in mGetTransType at
        // call time.
        lifecycleScope.launch {
            getRepoImp().recurringTranCat(
                hashMapOf(
                    "accsesskey" to "$mSecrateKey",
                    "trans_id" to "$mGetTransType"
                ),
                isShowProgress = true, transCatResponse(this@TransactionAddFragment)
            )
        }
    }

    fun AddTransSubTypeAsync() {
        val mSecrateKey = requireActivity().getSharedPreferences(LoginActivity.MY_PREF, Context.MODE_PRIVATE)
            .getString(
                "secratekey",
                ""
            )
        lifecycleScope.launch {
            getRepoImp().settingTransAdd(
                hashMapOf(
                    "accsesskey" to "$mSecrateKey",
                    "trans_id" to "$mGetTransType",
                    "cat_name" to "$mStringCatName"
                ),
                isShowProgress = true, subTypeAddResponse(this@TransactionAddFragment)
            )
        }
    }

    fun AddTransactionAsync() {
        val mSecrateKey = requireActivity().getSharedPreferences(LoginActivity.MY_PREF, Context.MODE_PRIVATE)
            .getString(
                "secratekey",
                ""
            )

        lifecycleScope.launch {
            // String templates turn a null field into the text "null", so any unset nullable value
            // here is sent as that word rather than left empty. The "0" defaults are sent when no
            // property, unit or type has been chosen.
            getRepoImp().incomeAdd(
                hashMapOf(
                    "accsesskey" to "$mSecrateKey",
                    "unit_info_id" to "$mGetUnitId",
                    "p_id" to "$mGetPropertyId",
                    "i_tenants" to "$mGetTenantId",
                    "user_cat_id" to "$mGetTransSubType",
                    "amount" to "$mGetSubTotal",
                    "note" to binding!!.edtNotes.text.toString().trim { it <= ' ' },
                    "date" to "$mGetTransDate",
                    "amount_status" to "$mGetPaymentStatus",
                    "payment_type" to "$mGetPaymentMethod",
                    "make_recurring" to "",
                    "startdate" to "$mGetTransDate",
                    "enddate" to "",
                    "recurring_period" to "",
                    "day" to "",
                    "end_after" to "",
                    "end_by" to "",
                    "total_recurring" to "0",
                    "include_tax" to "$mGetTax",
                    "total_amount" to "$mGetTotalAmount",
                    "vendor_name" to "$mGetVendorId",
                    "tax_amount" to "$mGetTaxAmount",
                    "file_name" to "$mGetFileName",
                    "file_size" to "$fileSize",
                    "attech_file" to "" + picturePath,
                    "viewtenant" to "" + isVisibleToTenant,
                    "billing_start" to "" + binding!!.txtStartBillingDate.text.toString(),
                    "billing_end" to "" + binding!!.txtEndBillingDate.text.toString(),
                    "counter" to "${mAdditionalTaxArr!!.size}"
                ).apply {
                    // Each additional tax entry is sent as a numbered key group, with "counter"
                    // giving how many groups there are. For example, two entries produce
                    // dedu_type0, tax_value0 … opration0 and dedu_type1 … opration1, with counter
                    // "2". The suffixed keys never overwrite the unsuffixed "include_tax" or
                    // "tax_amount".
                    for (i in mAdditionalTaxArr!!.indices) {
                        put("dedu_type$i", "" + mAdditionalTaxArr[i].taxType)
                        put("tax_value$i", "" + mAdditionalTaxArr[i].taxCurrency)
                        put("include_tax$i", "" + mAdditionalTaxArr[i].taxAmount)
                        put("tax_amount$i", "" + mAdditionalTaxArr[i].totalAmount)
                        put("opration$i", "" + mAdditionalTaxArr[i].isAddition)
                    }
                },
                isShowProgress = true, incomeAddResponse(this@TransactionAddFragment)
            )
        }
    }

}
