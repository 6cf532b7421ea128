/*
 * Fills TransactionAddFragment from a recurring transaction's detail. On success it stores the
 * response and, if income_master has entries, copies the first entry's date, amounts and ids into
 * the form and the fragment's fields. It then reapplies property and type selection, builds
 * mAdditionalTaxArr from the deduction list and rebinds its adapter. A null response or an empty
 * income_master leaves the form untouched, and errors go to showErrorMsg.
 */
package fragment

import parser.AdditionalTaxModel
import parser.GetTransDetail
import retrofit.OnApiResp
import retrofit.showErrorMsg

class GetRecurringDetailResultHandler(private val fragment: TransactionAddFragment) :
    (OnApiResp<GetTransDetail>) -> Unit {
    override fun invoke(it: OnApiResp<GetTransDetail>) {
        when (it) {
            is OnApiResp.Error -> fragment.requireActivity().showErrorMsg(it.msg)
            is OnApiResp.Success -> {
                fragment.getTransDetail = it.resp
                if (fragment.getTransDetail != null) {
                    // Only the first income_master entry is used; any further entries are ignored.
                    if (fragment.getTransDetail!!.income_master.size > 0) {
                        if (fragment.getTransDetail!!.income_master[0].date.equals(
                                "",
                                ignoreCase = true
                            )
                        ) { //Default current date set
                            fragment.getCurrentDate()
                        } else {
                            fragment.binding!!.edtTransDate.setText(
                                fragment.getTransDetail!!.income_master[0].date
                            )
                        }
                        fragment.binding!!.edtSubtotal.setText(
                            fragment.getTransDetail!!.income_master[0].amount
                        )
                        // Commas are turned into dots before parsing, so "1234,5" becomes 1234.5.
                        // It is then shown with two decimals, "1234.50", using the default
                        // locale's format.
                        fragment.binding!!.edtTotal.setText(
                            java.lang.String.format(
                                "%.2f",
                                fragment.getTransDetail!!.income_master[0].total_amount!!.replace(
                                    ",",
                                    "."
                                )
                                    .toDouble()
                            )
                        )
                        // A null id becomes an empty string.
                        fragment.mGetPropertyId =
                            fragment.getTransDetail!!.income_master[0].p_id ?: ""
                        fragment.mGetUnitId =
                            fragment.getTransDetail!!.income_master[0].unit_info_id ?: ""
                        fragment.mGetTransType =
                            fragment.getTransDetail!!.income_master[0].trans_id ?: ""
                        fragment.mGetTransSubType =
                            fragment.getTransDetail!!.income_master[0].user_cat_id ?: ""
                        fragment.mGetTenantId = fragment.getTransDetail!!.income_master[0].t_id ?: ""
                        // The property and type lists may have come before this detail: their
                        // spinners then select the template's entries here, as on Edit.
                        fragment.setPropertyData()
                        fragment.setTransactionType()
                        for (i in fragment.getTransDetail!!.deduction.indices) { //Additional Tax List Created
                            // Each deduction becomes one AdditionalTaxModel. The field names cross
                            // over: include_tax fills taxAmount, tax_amount fills totalAmount, and
                            // tax_value fills taxCurrency.
                            val addModel = AdditionalTaxModel()
                            addModel.isAddition =
                                fragment.getTransDetail!!.deduction[i].opration ?: ""
                            addModel.taxType =
                                fragment.getTransDetail!!.deduction[i].dedu_type ?: ""
                            addModel.taxAmount =
                                fragment.getTransDetail!!.deduction[i].include_tax ?: ""
                            addModel.totalAmount =
                                fragment.getTransDetail!!.deduction[i].tax_amount ?: ""
                            addModel.taxCurrency =
                                fragment.getTransDetail!!.deduction[i].tax_value ?: ""
                            // tempTaxCurrency is the display unit. A tax_value of "val" shows
                            // mGetCurrencySymbol, which must be set, and any other value shows
                            // "%".
                            addModel.tempTaxCurrency =
                                if (fragment.getTransDetail!!
                                        .deduction[i].tax_value == "val"
                                ) fragment.mGetCurrencySymbol!! else "%"
                            // Entries are appended to whatever mAdditionalTaxArr already holds;
                            // this handler does not clear the list first.
                            fragment.mAdditionalTaxArr!!.add(addModel)
                        }
                        // The adapter is rebuilt once, after every deduction has been added.
                        fragment.setAdditionalTaxAdapter()
                    }
                }
            }
        }
    }
}
