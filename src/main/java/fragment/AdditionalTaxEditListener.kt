/*
 * Dialog callback that overwrites the additional tax at the position given at construction, then
 * refreshes the fragment's adapter and reruns the tax calculation.
 */
package fragment

import parser.AdditionalTaxModel

class AdditionalTaxEditListener(
    private val fragment: FragmentPropertyTIMET,
    private val position: Int,
) : DialogAdditionalTax.Listener {
    override fun returnData(mAdditionalTaxModel: AdditionalTaxModel) {
        if (mAdditionalTaxModel != null) {
            // position must still be a valid index into mAdditionalTaxArr when the dialog returns.
            fragment.mAdditionalTaxArr!![position] = mAdditionalTaxModel
            fragment.setAdditionalTaxAdapter()
            fragment.calculateAdditionalTax()
        }
    }
}
