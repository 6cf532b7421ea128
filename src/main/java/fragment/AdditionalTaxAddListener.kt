/*
 * Dialog callback that appends a newly entered additional tax to the fragment's list, then
 * refreshes its adapter and reruns the tax calculation.
 */
package fragment

import parser.AdditionalTaxModel

class AdditionalTaxAddListener(
    private val fragment: FragmentPropertyTIMET,
) : DialogAdditionalTax.Listener {
    override fun returnData(mAdditionalTaxModel: AdditionalTaxModel) {
        if (mAdditionalTaxModel != null) {
            fragment.mAdditionalTaxArr!!.add(mAdditionalTaxModel)
            fragment.setAdditionalTaxAdapter()
            fragment.calculateAdditionalTax()
        }
    }
}
