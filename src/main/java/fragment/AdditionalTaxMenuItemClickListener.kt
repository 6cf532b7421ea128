/*
 * Handles the Edit and Delete choices of a popup menu shown for one additional-tax row. Edit opens
 * DialogAdditionalTax, filled in from the row's model and the fragment's current subtotal. An
 * AdditionalTaxEditListener bound to the same row position receives the dialog's result. Delete
 * stores the row's meta id on the fragment, then either starts the delete call and drops the row
 * from mAdditionalTaxArr, or shows a network-error dialog when mPostParseGet reports a net error.
 */
package fragment

import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.widget.PopupMenu
import parser.AdditionalTaxModel
import pkg.android.rootways.worldofrental.R

class AdditionalTaxMenuItemClickListener(
    private val additionalTaxModel: AdditionalTaxModel,
    private val fragment: FragmentPropertyTIMET,
    private val position: Int
) : PopupMenu.OnMenuItemClickListener {

    override fun onMenuItemClick(item: MenuItem): Boolean {

        when (item.itemId) {

            R.id.action_edit -> {

                // An isAddition of "0" labels the row as a deduction; any other value, null
                // included, gives "Addition(s)".
                val reference: String = if (additionalTaxModel.isAddition == "0") {
                    "Deduction(s)"
                } else {
                    "Addition(s)"
                }

                // TaxCurrency is sent as a flag: "0" when the model's taxCurrency is "per", and
                // "1" for any other value.
                var taxCurrency = "0"
                if (additionalTaxModel.taxCurrency != "per") {
                    taxCurrency = "1"
                }

                // The trim predicate strips spaces and control characters at both ends, so " 120 "
                // is passed as "120".
                val subTotal = fragment.binding!!.edtSubTotal.text.toString().trim { it <= ' ' }

                val dialogAdditionalTax = DialogAdditionalTax()
                val bundle = Bundle()
                bundle.putString("Refrence", reference)
                bundle.putString("From", "Edit")
                bundle.putString("TaxType", additionalTaxModel.taxType)
                bundle.putString("TaxAmount", additionalTaxModel.taxAmount)
                bundle.putString("TotalAmount", additionalTaxModel.totalAmount)
                bundle.putString("TaxCurrency", taxCurrency)
                bundle.putString("SubTotal", subTotal)
                dialogAdditionalTax.arguments = bundle
                dialogAdditionalTax.setListener(
                    AdditionalTaxEditListener(fragment, position)
                )
                dialogAdditionalTax.show(
                    fragment.requireActivity().supportFragmentManager,
                    "Additional Tax"
                )
            }

            R.id.action_delete -> {

                // The meta id is assigned before DeleteAdditionalAsync is started.
                fragment.mGetMetaID = additionalTaxModel.metaId

                if (!fragment.mPostParseGet!!.isNetError) {
                    fragment.DeleteAdditionalAsync()
                    // The row is removed right after the call is started, not when it finishes, so
                    // position must still point at this row.
                    fragment.mAdditionalTaxArr!!.removeAt(position)
                } else {
                    fragment.mAllMethods!!.ShowDialog(
                        fragment.requireActivity(),
                        fragment.getString(
                            R.string.network_error
                        ),
                        "Ok"
                    )
                }

            }
        }

        // true marks the click as handled for either action and also for any other menu id.
        return true
    }


}
