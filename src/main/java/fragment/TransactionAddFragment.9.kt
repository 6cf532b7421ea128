package fragment

import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.widget.AdapterView
import android.widget.CompoundButton
import android.widget.RadioGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import parser.AdditionalTaxModel
import pkg.android.rootways.worldofrental.LoginActivity
import pkg.android.rootways.worldofrental.R
import pkg.android.rootways.worldofrental.databinding.FragmentTransactionBinding

class TransactionAddFragment : Fragment(), AdapterView.OnItemSelectedListener, View.OnClickListener,
    RadioGroup.OnCheckedChangeListener, AdapterView.OnItemClickListener, View.OnKeyListener,
    CompoundButton.OnCheckedChangeListener {

    var fileSize: Long = 0
    var mGetPropertyId = "0"
    var mGetUnitId = "0"
    var picturePath = ""
    var mGetFileName = ""
    var mGetTransSubType = "0"
    var mGetTenantId: String? = null
    var mGetVendorId: String? = null
    private var mGetTransDate: String? = null
    private var mGetSubTotal: String? = null
    private val mGetTax: String? = null
    private val mGetTaxAmount: String? = null
    private var mGetTotalAmount: String? = null
    var mGetPaymentStatus: String? = null
    var mGetPaymentMethod: String? = null
    private var mGetTransactionId: String? = null
    private var mGetSecrateKey: String? = null
    private var mGetMetaID: String? = null
    private var isVisibleToTenant: String? = null
    private val mAdditionalTaxArr: ArrayList<AdditionalTaxModel> = ArrayList()
    var binding: FragmentTransactionBinding? = null

    companion object

    fun UpdateTransactionAsync() {
        // requireActivity() throws if the fragment is not attached. Mode 0 is MODE_PRIVATE.
        val mGetData =
            requireActivity().getSharedPreferences(LoginActivity.MY_PREF, 0)
        val getSecratekey = mGetData.getString("secratekey", "")
        // Nullable fields go through toString(), so one that was never set is sent as the text
        // "null" rather than left out.
        val params = HashMap<String, String>()
        params["accsesskey"] = getSecratekey.toString()
        params["t_master_id"] = mGetTransactionId.toString()
        params["unit_info_id"] = mGetUnitId
        params["p_id"] = mGetPropertyId
        params["i_tenants"] = mGetTenantId.toString()
        params["user_cat_id"] = mGetTransSubType
        params["amount"] = mGetSubTotal.toString()
        // binding!! throws once the view is destroyed, so this must run while the view exists. The
        // trim strips spaces and control characters at both ends.
        params["note"] = binding!!.edtNotes.text.toString().trim { it <= ' ' }
        params["date"] = mGetTransDate.toString()
        params["payment_type"] = mGetPaymentMethod.toString()
        params["amount_status"] = mGetPaymentStatus.toString()
        params["make_recurring"] = ""
        // The start date repeats the transaction date, while the other recurring fields go out
        // blank with total_recurring "0".
        params["startdate"] = mGetTransDate.toString()
        params["enddate"] = ""
        params["recurring_period"] = ""
        params["day"] = ""
        params["end_after"] = ""
        params["end_by"] = ""
        params["total_recurring"] = "0"
        params["include_tax"] = mGetTax.toString()
        params["total_amount"] = mGetTotalAmount.toString()
        params["vendor_name"] = mGetVendorId.toString()
        params["tax_amount"] = mGetTaxAmount.toString()
        params["file_name"] = mGetFileName
        params["file_size"] = fileSize.toString()
        params["attech_file"] = picturePath
        params["viewtenant"] = isVisibleToTenant.toString()
        params["billing_start"] = binding!!.txtStartBillingDate.text.toString()
        params["billing_end"] = binding!!.txtEndBillingDate.text.toString()

        // Extra tax rows go out as keys with an index suffix plus a count. Two rows send counter
        // "2" and keys dedu_type0 and dedu_type1, and so on. With no rows, neither counter nor any
        // indexed key is sent.
        if (mAdditionalTaxArr.size > 0) {
            params["counter"] = mAdditionalTaxArr.size.toString()
            for (i in mAdditionalTaxArr.indices) {
                params["dedu_type$i"] = mAdditionalTaxArr[i].taxType.toString()
                params["tax_value$i"] = mAdditionalTaxArr[i].taxCurrency.toString()
                params["include_tax$i"] = mAdditionalTaxArr[i].taxAmount.toString()
                params["tax_amount$i"] = mAdditionalTaxArr[i].totalAmount.toString()
                params["opration$i"] = mAdditionalTaxArr[i].isAddition.toString()
                params["meta_id$i"] = mAdditionalTaxArr[i].metaId.toString()
            }
        }

        // The request is tied to the fragment's lifecycle and is cancelled when the fragment is
        // destroyed. The callback gets this fragment to deliver results to.
        lifecycleScope.launch {
            getRepoImp().incomeEdit(params, true, updateTransactionCallback(this@TransactionAddFragment))
        }
    }

    fun RemoveAttachmentAsync() {
        val mGetData =
            requireActivity().getSharedPreferences(LoginActivity.MY_PREF, 0)
        val mGetSecrate = mGetData.getString("secratekey", "")

        lifecycleScope.launch {
            getRepoImp().incomeRemoveAttachment(hashMapOf(
                "accsesskey" to mGetSecrate.toString(),
                "t_master_id" to mGetTransactionId.toString()
            ), true, removeAttachmentCallback(this@TransactionAddFragment))
        }
    }

    /**
     * This reads the key from mGetSecrateKey rather than preferences, so that field must already
     * be set.
     */
    fun TransactionDetailAsync() {
        lifecycleScope.launch {
            getRepoImp().incomeDetail(hashMapOf(
                "accsesskey" to mGetSecrateKey.toString(),
                "t_master_id" to mGetTransactionId.toString()
            ), true, transactionDetailCallback(this@TransactionAddFragment))
        }
    }

    fun DeleteAdditionalAsync() {
        lifecycleScope.launch {
            getRepoImp().incomeDeleteMetaInfo(hashMapOf(
                "accsesskey" to mGetSecrateKey.toString(),
                "meta_id" to mGetMetaID.toString()
            ), true, deleteAdditionalCallback(this@TransactionAddFragment))
        }
    }

    fun GetRecurringDetailAsync() {
        lifecycleScope.launch {
            // The recurring id comes from a value shared through FragmentTransactionRecurring, not
            // from this fragment's state.
            getRepoImp().incomeRecDetail(hashMapOf(
                "accsesskey" to mGetSecrateKey.toString(),
                "rec_id" to FragmentTransactionRecurring.getCommonID.toString()
            ), true, recurringDetailCallback(this@TransactionAddFragment))
        }
    }

    /**
     * Of the items set here, only save is shown. The add item is retitled but stays hidden.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.income_menu, menu)
        menu.findItem(R.id.action_dasbboard).isVisible = false
        menu.findItem(R.id.action_feedback).isVisible = false
        menu.findItem(R.id.terms).isVisible = false
        menu.findItem(R.id.policy).isVisible = false
        menu.findItem(R.id.add_new_item).title = "Add Transaction"
        menu.findItem(R.id.add_new_item).isVisible = false
        menu.findItem(R.id.add_save).isVisible = false
        menu.findItem(R.id.save).isVisible = true
        menu.findItem(R.id.export_data).isVisible = false
    }

}
