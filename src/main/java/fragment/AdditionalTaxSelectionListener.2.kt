package fragment

import parser.AdditionalTaxModel

class AdditionalTaxSelectionListener(
    private val fragment: TransactionAddFragment,
    private val position: Int
) : DialogAdditionalTax.Listener {

    override fun returnData(data: AdditionalTaxModel?) {
        // This replaces the chosen row, then redraws the list and recalculates tax.
        fragment.mAdditionalTaxArr!![position] = data!!
        fragment.setAdditionalTaxAdapter()
        fragment.calculateAdditionalTax()
    }
}
