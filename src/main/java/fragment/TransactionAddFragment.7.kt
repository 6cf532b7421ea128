package fragment

import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.KeyEvent
import android.view.View
import android.widget.AdapterView
import android.widget.CompoundButton
import android.widget.RadioGroup
import androidx.appcompat.widget.PopupMenu
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import java.util.ArrayList
import parser.AdditionalTaxModel
import parser.AddressBookData
import parser.TenantData
import parser.TransListData
import parser.TransSubCatListData
import parser.UnitListData
import pkg.android.rootways.worldofrental.AllMethods
import pkg.android.rootways.worldofrental.LoginActivity
import pkg.android.rootways.worldofrental.PostParseGet
import pkg.android.rootways.worldofrental.R
import pkg.android.rootways.worldofrental.databinding.FragmentTransactionBinding
import retrofit.RepoImp

class TransactionAddFragment : Fragment(), AdapterView.OnItemSelectedListener,
    View.OnClickListener, RadioGroup.OnCheckedChangeListener,
    AdapterView.OnItemClickListener, View.OnKeyListener,
    CompoundButton.OnCheckedChangeListener {
    private val repoImp: RepoImp by lazy { RepoImp() }
    var binding: FragmentTransactionBinding? = null
    var allMethods: AllMethods? = null
    var postParseGet: PostParseGet? = null
    var mGetPropertyId: String = "0"
    var mGetUnitId: String = "0"
    var mGetTransType: String = "0"
    var mGetTransSubType: String = "0"
    private var mVendorName: String? = null
    var mGetTenantId: String? = null
    var mGetVendorId: String? = null

    private var mGetMetaID: String? = null
    private var isVisibleToTenant: String? = null
    val mAdditionalTaxArr: ArrayList<AdditionalTaxModel>? = ArrayList()

    /**
     * Returns the index of the first unit whose unit_info_id equals mGetUnitId, or 0 when none
     * match or the list is empty, so the first entry becomes the fallback selection.
     */
    private fun findUnitById(data: ArrayList<UnitListData>): Int {
        for (i in data.indices) {
            if (data[i].unit_info_id == mGetUnitId) {
                return i
            }
        }
        return 0
    }

    /**
     * Same lookup as findUnitById, keyed on t_id; an empty list or no match gives 0.
     */
    private fun findTenantById(data: ArrayList<TenantData>): Int {
        for (i in data.indices) {
            if (data[i].t_id == mGetTenantId) {
                return i
            }
        }
        return 0
    }

    private fun findTransactionTypeById(data: ArrayList<TransListData>): Int {
        for (i in data.indices) {
            if (data[i].trans_id == mGetTransType) {
                return i
            }
        }
        return 0
    }

    private fun findTransactionCategoryById(data: ArrayList<TransSubCatListData>): Int {
        for (i in data.indices) {
            if (data[i].user_cat_id == mGetTransSubType) {
                return i
            }
        }
        return 0
    }

    private fun findVendorById(data: ArrayList<AddressBookData>): Int {
        for (i in data.indices) {
            if (data[i].address_book_id == mGetVendorId) {
                return i
            }
        }
        return 0
    }

    override fun onItemClick(
        parent: AdapterView<*>, view: View, position: Int,
        id: Long
    ) {
        val wrapper = ContextThemeWrapper(
            requireActivity(),
            R.style.PopupMenu
        )
        val popup = PopupMenu(wrapper, view)
        popup.menuInflater.inflate(R.menu.edit_delete_additional_tax, popup.menu)
        val viewModel = parent.getItemAtPosition(position) as AdditionalTaxModel

        popup.setOnMenuItemClickListener { menuItem ->
            val id: Int = menuItem.itemId
            if (id == R.id.action_edit) {
                // An isAddition value of "0" is labelled as a deduction; every other value counts
                // as an addition.
                val reference: String =
                    if (viewModel.isAddition() == "0") "Deduction(s)" else "Addition(s)"
                val taxType: String = viewModel.getTaxCurrency()
                // Only a tax currency of exactly "per" maps to "0"; any other value, including an
                // empty string, maps to "1".
                var taxCurrency = "0"
                if (taxType != "per") {
                    taxCurrency = "1"
                }

                // Trimming with it <= ' ' removes all ASCII control characters and spaces, not
                // only whitespace.
                val subTotal = binding!!.edtSubtotal!!.text.toString().trim { it <= ' ' }

                val mAdditionalTaxDialog = DialogAdditionalTax()
                val bundle = Bundle()
                bundle.putString("Refrence", reference)
                bundle.putString("From", "Edit")
                bundle.putString("TaxType", viewModel.getTaxType())
                bundle.putString("TaxAmount", viewModel.getTaxAmount())
                bundle.putString("TotalAmount", viewModel.getTotalAmount())
                bundle.putString("TaxCurrency", taxCurrency)
                bundle.putString("SubTotal", subTotal)
                mAdditionalTaxDialog.arguments = bundle
                mAdditionalTaxDialog.setListener(OnTaxEditListener(this, position))
                mAdditionalTaxDialog.show(
                    requireActivity().supportFragmentManager,
                    "Additional Tax"
                )


            }
            if (id == R.id.action_delete) {
                // The meta id is stored before DeleteAdditionalAsync is called.
                mGetMetaID = viewModel.getMetaId()
                if (!postParseGet!!.isNetError) {
                    DeleteAdditionalAsync()
                    // The row is removed only when no network error is reported; on error the list
                    // is left as it was and a dialog is shown. Removing by position assumes the
                    // clicked adapter position is the same as the index in mAdditionalTaxArr.
                    mAdditionalTaxArr!!.removeAt(position)
                } else allMethods!!
                    .ShowDialog(requireActivity(), getString(R.string.network_error), "Ok")
            }
            true
        }
        popup.show()
    }

    // Releasing the back key inside the subtotal or notes field moves focus back to the root view.
    override fun onKey(v: View, keyCode: Int, event: KeyEvent): Boolean {
        // Only the key release is handled, so the press and release of one back tap are not both
        // acted on.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
            when (v.id) {
                R.id.edt_notes -> {
                    // The root must be focusable in touch mode, or requestFocus would fail and the
                    // field would keep focus.
                    binding!!.root.isFocusableInTouchMode = true
                    binding!!.root.requestFocus()
                    onBackKeyAction()
                    // Returning false lets the back event continue to the default handling after
                    // focus has moved.
                    return false
                }

                R.id.edt_subtotal -> {
                    binding!!.root.isFocusableInTouchMode = true
                    binding!!.root.requestFocus()
                    onBackKeyAction()
                    return false
                }

                else -> return true
            }
        }
        return false
    }



    companion object

    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        // The flag is inverted: checked stores "0" and unchecked stores "1".
        isVisibleToTenant = if (isChecked) "0" else "1"
    }

    fun GetPropertyListAsync() {
        val sharedPreferences: SharedPreferences =
            requireActivity().getSharedPreferences(LoginActivity.Companion.MY_PREF, Context.MODE_PRIVATE)
        val accessKey: String? =
            sharedPreferences.getString("secratekey", "")

            // Launching in lifecycleScope cancels the request when the fragment's lifecycle is
            // destroyed.
            lifecycleScope.launch {

                repoImp.property(hashMapOf("accsesskey" to accessKey.toString()),true, GetPropertyListCallback(this@TransactionAddFragment))
        }

    }

    fun GetUnitListAsync() {
        val sharedPreferences: SharedPreferences =
            requireActivity().getSharedPreferences(LoginActivity.Companion.MY_PREF, Context.MODE_PRIVATE)
        val accessKey: String? =
            sharedPreferences.getString("secratekey", "")
         lifecycleScope.launch {
            // Sends the current mGetPropertyId, which stays "0" until a property has been chosen.
            repoImp.assignProUnit(hashMapOf("accsesskey" to accessKey.toString(),
                "p_id" to mGetPropertyId.toString()),
                true,GetUnitListCallback(this@TransactionAddFragment))
        }

    }

    fun AddAddressBookAsync() {
        val sharedPreferences: SharedPreferences =
            requireActivity().getSharedPreferences(LoginActivity.Companion.MY_PREF, Context.MODE_PRIVATE)
        val accessKey: String? =
            sharedPreferences.getString("secratekey", "")
             lifecycleScope.launch {
            repoImp.helpAddressBookAdd(hashMapOf("accsesskey" to accessKey.toString(),"name" to mVendorName.toString()
            ,"company_name" to "","phone" to "","email_id" to "","address" to "","city" to "","zipcode" to "","notes" to ""),true,
                callBack = (AddAddressBookCallback(this@TransactionAddFragment)))
        }

    }

    fun GetTenantListAsync() {
        val sharedPreferences: SharedPreferences =
            requireActivity().getSharedPreferences(LoginActivity.MY_PREF, Context.MODE_PRIVATE)
        val accessKey: String? =
            sharedPreferences.getString("secratekey", "")
        lifecycleScope.launch {
            // Tenants are filtered by both the selected property and the selected unit, so both
            // ids should be set before this runs.
            repoImp.incomeTenantsName(hashMapOf("accsesskey" to accessKey.toString(),
                "p_id" to mGetPropertyId.toString(),
                "unit_info_id" to mGetUnitId.toString()
            ),true,callBack=GetTenantListCallback(this@TransactionAddFragment))
        }
    }
}
