package fragment

import parser.AdditionalTaxModel

class AdditionalTaxSelectionListener(
    private val task: FragmentPropertyWiseTask,
    private val position: Int,
) : DialogAdditionalTax.Listener {
    /**
     * A null result changes nothing. Otherwise the entry at position is replaced, then the adapter
     * and totals are refreshed.
     */
    override fun returnData(additionalTaxModel: AdditionalTaxModel?) {
        if (additionalTaxModel != null) {
            task.mAdditionalTaxArr!![position] = additionalTaxModel
            task.setAdditionalTaxAdapter()
            task.calculateAdditionalTax()
        }
    }
}
