package fragment

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import parser.AdditionalTaxModel
import pkg.android.rootways.worldofrental.databinding.LayoutTransactionBinding

class FragmentTransactionPropertyWise : Fragment(), View.OnKeyListener {

    /**
     * These fields are shared by every instance of this fragment, so a value set by one instance
     * is seen by all.
     */
    companion object {
        var mStringGetRentAmount: String? = null
        var USCATID: String? = null
    }

    // ── Income state ─────────────────────────────────────────────────────────
    var GetPId: Int = 0
    private var TenantId: Int = 0
    var binding: LayoutTransactionBinding? = null
    var fileSize: Long = 0
    private var unitId: Int = 0
    /**
     * By default, new income is visible to the tenant, paid in cash, and not recurring.
     */
    private var mGetVisibleToTenant: String = "1"
    private var mStringGetRentNote: String = ""
    private var mStringGetPaymentType: String = "cash"
    private var mStringSDate: String = ""
    private var mStringGetRentDate: String = ""
    private var mStringMakeRecuring: String = "0"
    private var mStringGetCurrentTabOption: String = "Paid"
    var mStringGetSecretKey: String = ""
    private var mGetVendorId: String = ""
    private var mStringEByDate: String = ""
    var mGetFileName: String = ""
    var picturePath: String = ""
    private var mStringEDate: String = ""
    private var mStringDay: String = ""
    private var mStringEAfert: String = ""
    private val mAdditionalTaxArr = ArrayList<AdditionalTaxModel>()

    fun addIncome() {

        // Values are nullable because user_cat_id and amount come from shared companion fields
        // that may still be null.
        val map = HashMap<String, String?>()

        map["accsesskey"] = mStringGetSecretKey.toString()
        map["unit_info_id"] = unitId.toString()
        map["p_id"] = GetPId.toString()
        map["i_tenants"] = TenantId.toString()
        map["user_cat_id"] = USCATID
        map["amount"] = mStringGetRentAmount
        map["note"] = mStringGetRentNote
        map["date"] = mStringGetRentDate
        map["amount_status"] = mStringGetCurrentTabOption
        map["payment_type"] = mStringGetPaymentType
        map["make_recurring"] = mStringMakeRecuring
        map["startdate"] = mStringSDate
        map["enddate"] = mStringEDate
        // The binding reads throw if the view binding is null, so this must run only while the
        // view exists.
        map["recurring_period"] = binding!!.edtExpenseRecuEvery!!.text.toString()
        map["day"] = mStringDay
        map["end_after"] = mStringEAfert
        map["end_by"] = mStringEByDate
        // total_recurring is always sent as "0".
        map["total_recurring"] = "0"
        map["include_tax"] = binding!!.edtTaxAmount!!.text.toString()
        map["total_amount"] = binding!!.edtRentFinalAmount!!.text.toString()
        map["vendor_name"] = mGetVendorId
        map["tax_amount"] = binding!!.edtTaxAmountVal!!.text.toString()

        map["file_name"] = mGetFileName
        map["file_size"] = fileSize.toString()
        map["attech_file"] = picturePath
        map["viewtenant"] = mGetVisibleToTenant
        map["billing_start"] = binding!!.edtStartBillingDate!!.text.toString()
        map["billing_end"] = binding!!.edtEndBillingDate!!.text.toString()
        // The counter must equal the number of indexed tax entries sent below, so the indexed keys
        // run from 0 to counter minus 1.
        map["counter"] = mAdditionalTaxArr.size.toString()
        // OTHER PARAMS FOR ADDITIONAL TAX
        val mGetArrSize = mAdditionalTaxArr.size
        // Each extra tax adds five keys suffixed with its index. An empty list sends counter "0"
        // and no indexed keys.
        for (i in 0 until mGetArrSize) {

            map["dedu_type$i"] = mAdditionalTaxArr[i].taxType.toString()
            map["tax_value$i"] = mAdditionalTaxArr[i].taxCurrency.toString()
            map["include_tax$i"] = mAdditionalTaxArr[i].taxAmount.toString()
            map["tax_amount$i"] = mAdditionalTaxArr[i].totalAmount.toString()
            map["opration$i"] = mAdditionalTaxArr[i].isAddition.toString()
        }
        // The request runs in lifecycleScope, so it is cancelled once this fragment's lifecycle is
        // destroyed.
        lifecycleScope.launch {
            repoImp.incomeAdd(map, true, incomeAddCallback(this@FragmentTransactionPropertyWise))
        }
    }

    /**
     * The property id comes from FragmentPropertyDetail.getPropertId, not from GetPId.
     */
    fun incomeAfterPaidlist() {
        lifecycleScope.launch {
            repoImp.incomePropertyWiseTrans(
                hashMapOf(
                    "accsesskey" to mStringGetSecretKey.toString(),
                    "p_id" to FragmentPropertyDetail.getPropertId.toString()
                ), true, incomePropertyWiseCallback(this@FragmentTransactionPropertyWise)
            )
        }
    }


    /**
     * This sends the same request as incomeAfterPaidlist and incomePaidlistOnResume and differs
     * only in the callback that handles the result.
     */
    fun incomePaidlist() {
        lifecycleScope.launch {
            repoImp.incomePropertyWiseTrans(
                hashMapOf(
                    "accsesskey" to mStringGetSecretKey.toString(),
                    "p_id" to FragmentPropertyDetail.getPropertId.toString()
                ), true, incomePaidlistCallback(this@FragmentTransactionPropertyWise)
            )
        }
    }


    fun incomePaidlistOnResume() {
        lifecycleScope.launch {
            repoImp.incomePropertyWiseTrans(
                hashMapOf(
                    "accsesskey" to mStringGetSecretKey.toString(),
                    "p_id" to FragmentPropertyDetail.getPropertId.toString()
                ), true, incomePaidlistOnResumeCallback(this@FragmentTransactionPropertyWise)
            )
        }
    }

    /**
     * Unlike the paid lists, the unpaid list uses this fragment's GetPId.
     */
    fun incomeAfterUnPaidlist() {
        lifecycleScope.launch {
            repoImp.incomeUnpaid(
                hashMapOf(
                    "accsesskey" to mStringGetSecretKey.toString(),
                    "p_id" to GetPId.toString()
                ), true, incomeUnpaidCallback(this@FragmentTransactionPropertyWise)
            )
        }
    }

    fun RemoveAttachmentAsync() {
        lifecycleScope.launch {

            repoImp.incomeRemoveAttachment(
                hashMapOf(
                    "accsesskey" to mStringGetSecretKey.toString(),
                    "t_master_id" to GetCommonID.toString(),
                ), true, removeAttachmentCallback(this@FragmentTransactionPropertyWise)
            )
        }

    }




}
