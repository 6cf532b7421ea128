package fragment

import android.app.DatePickerDialog.OnDateSetListener
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.CompoundButton
import android.widget.RadioGroup
import androidx.fragment.app.Fragment
import java.util.Calendar
import parser.AddressBookData
import parser.PropertyData
import parser.TenantData
import parser.TransListData
import parser.TransSubCatListData
import parser.UnitListData
import pkg.android.rootways.worldofrental.AllMethods
import pkg.android.rootways.worldofrental.PostParseGet
import pkg.android.rootways.worldofrental.R
import pkg.android.rootways.worldofrental.databinding.FragmentTransactionBinding

/**
 * One listener for every spinner; onItemSelected branches on the parent view id.
 */
class TransactionAddFragment : Fragment(), AdapterView.OnItemSelectedListener, View.OnClickListener,
    RadioGroup.OnCheckedChangeListener, AdapterView.OnItemClickListener, View.OnKeyListener,
    CompoundButton.OnCheckedChangeListener {
    var allMethods: AllMethods? = null
    var binding: FragmentTransactionBinding? = null
    var day = 0
    var month = 0
    var postParseGet: PostParseGet? = null
    var year = 0
    var mGetPropertyId = "0"
    var mGetUnitId = "0"
    var mGetTransType = "0"
    var mGetTransSubType = "0"
    private var mStringCatName: String? = null
    var mGetTenantId: String? = null
    var mGetVendorId: String? = null
    lateinit var transDate: OnDateSetListener
    lateinit var startBillingDate: OnDateSetListener
    lateinit var endBillingDate: OnDateSetListener

    /**
     * Opens a DatePickerFragment for the field named by refrence, seeded from that field's current
     * text; the chosen date goes to the given listener.
     */
    private fun datePickerDialog(
        name: OnDateSetListener?,
        refrence: String
    ) {
        val newFragment = DatePickerFragment()
        Calendar.getInstance()
        // For "StartDate" and "EndDate" with empty text, year, month and day keep the values from
        // the previous call, or 0 before any call.
        if (refrence == "Transaction") {
            // Set DatePickerDialog start date
            val trDate = binding!!.edtTransDate.text.toString().trim { it <= ' ' }.split("-".toRegex())
                .dropLastWhile { it.isEmpty() }
                .toTypedArray()

            // The text must split on "-" into at least three parts in year-month-day order, or the
            // indexing throws; a part that is not a number becomes 0.
            year = trDate[0].toIntOrNull() ?: 0
            month = trDate[1].toIntOrNull() ?: 0
            day = trDate[2].toIntOrNull() ?: 0
        } else if (refrence == "StartDate" &&
            binding!!.txtStartBillingDate.text.toString().trim { it <= ' ' } != ""
        ) {
            // Set DatePickerDialog start date
            val bdDate =
                binding!!.txtStartBillingDate.text.toString().trim { it <= ' ' }.split("-".toRegex())
                    .dropLastWhile { it.isEmpty() }
                    .toTypedArray()
            year = bdDate[0].toIntOrNull() ?: 0
            month = bdDate[1].toIntOrNull() ?: 0
            day = bdDate[2].toIntOrNull() ?: 0
        } else if (refrence == "EndDate") {
            val bdedDate = binding!!.txtEndBillingDate.text.toString().trim { it <= ' ' }
            if (bdedDate != "") {
                val bdEDate =
                    binding!!.txtEndBillingDate.text.toString().trim { it <= ' ' }.split("-".toRegex())
                        .dropLastWhile { it.isEmpty() }
                        .toTypedArray()
                year = bdEDate[0].toIntOrNull() ?: 0
                month = bdEDate[1].toIntOrNull() ?: 0
                day = bdEDate[2].toIntOrNull() ?: 0
            }
        }
        val args = Bundle()
        args.putInt("year", year)
        // The text holds a 1-based month, but the picker arguments take a 0-based month as
        // java.util.Calendar does, so a text month of 3 is passed as 2.
        args.putInt("month", month - 1)
        args.putInt("day", day)
        newFragment.setArguments(args)
        newFragment.setCallBack(name)
        newFragment.show(requireFragmentManager(), "Date Picker")
    }

    override fun onItemSelected(
        parent: AdapterView<*>,
        view: View,
        position: Int,
        l: Long
    ) {
        if (parent.id == R.id.spn_property) {
            val data = parent.getItemAtPosition(position) as PropertyData
            // A null id becomes "", not the "0" the field starts with.
            mGetPropertyId = data.p_id ?: ""

            if (binding!!.spnProperty.selectedItemId != 0L) {
                if (!postParseGet!!.isNetError) {
                    GetUnitListAsync()
                    GetTenantListAsync()
                } else allMethods!!.ShowDialog(
                    requireActivity(),
                    getString(R.string.network_error),
                    "Ok"
                )
            }
        } else if (parent.id == R.id.spn_unit) {
            val data = parent.getItemAtPosition(position) as UnitListData
            mGetUnitId = data.unit_info_id ?: ""
            // Unlike the property spinner, this reloads tenants for every unit, including id 0.
            if (!postParseGet!!.isNetError) GetTenantListAsync() else allMethods!!.ShowDialog(
                requireActivity(),
                getString(R.string.network_error),
                "Ok"
            )
        } else if (parent.id == R.id.spn_tenant) {
            val data = parent.getItemAtPosition(position) as TenantData
            mGetTenantId = data.t_id ?: ""

            // Hiding the row also unchecks the box, so a tenant with id 0 never keeps a checked
            // visibility flag.
            if (binding!!.spnTenant.selectedItemId == 0L) {
                binding!!.llVisibleToTenant.visibility = View.GONE
                binding!!.chkVisibleTenant.isChecked = false
            } else {
                binding!!.llVisibleToTenant.visibility = View.VISIBLE
            }
        } else if (parent.id == R.id.spn_trans_type) {
            val data = parent.getItemAtPosition(position) as TransListData
            mGetTransType = data.trans_id ?: ""
            mStringCatName = data.trans_name ?: ""
            if (binding!!.spnTransType.selectedItemId != 0L) {
                if (!postParseGet!!.isNetError) GetTransTypeCatAsync() else allMethods!!.ShowDialog(
                    requireActivity(),
                    getString(R.string.network_error),
                    "Ok"
                )
            }
            // A type name other than these three leaves the vendor row and subtype label as they
            // were.
            if (data.trans_name == "Expense") {
                binding!!.llVendor.visibility = View.VISIBLE
                binding!!.txtTransSubtype.text = "Select Expense Category"
                VendorListAsync()
            } else if (data.trans_name == "Income") {
                binding!!.llVendor.visibility = View.GONE
                binding!!.txtTransSubtype.text = "Select Income Category"
            } else if (data.trans_name == "Liability") {
                binding!!.txtTransSubtype.text = "Select Liability Category"
                binding!!.llVendor.visibility = View.GONE
            }
        } else if (parent.id == R.id.spn_trans_subtype) {
            val data = parent.getItemAtPosition(position) as TransSubCatListData
            mGetTransSubType = data.user_cat_id ?: ""
        } else if (parent.id == R.id.spn_select_vendor) {
            val data = parent.getItemAtPosition(position) as AddressBookData

            // An id of 0 leaves mGetVendorId unchanged, so it still holds the earlier vendor, or
            // null if none was chosen.
            if (binding!!.spnSelectVendor.selectedItemId != 0L) mGetVendorId = data.address_book_id ?: ""
        }
    }

}
