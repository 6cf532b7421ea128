/*
 * Handles the response of a transaction-detail request and fills a FragmentTransactionUse form
 * with its income record. An error shows its message through the owner's activity. A success
 * stores the result on the owner. It then copies the first income_master entry into the date,
 * amount and tax fields, into the owner's id fields and into the shared USCATID. Last, it selects
 * the matching property in the spinner.
 */
package fragment

import android.widget.ArrayAdapter
import parser.GetTransDetail
import retrofit.OnApiResp
import retrofit.showErrorMsg

/**
 * Implementing the function type lets an instance be passed directly as a callback taking
 * OnApiResp<GetTransDetail>; all results are written into the owner it holds.
 */
class IncomeDetailHandler(private val owner: FragmentTransactionUse) : (OnApiResp<GetTransDetail>) -> Unit {
    override fun invoke(resp: OnApiResp<GetTransDetail>) {
        // Only Error and Success do anything; any other OnApiResp state reaches the else branch
        // and is ignored.
        when (resp) {
            is OnApiResp.Error -> owner.requireActivity().showErrorMsg(resp.msg)
            is OnApiResp.Success -> {
                // Assigned before the null check, so a null result also replaces any earlier
                // detail on the owner.
                owner.mGetTransDetail = resp.resp
                if (owner.mGetTransDetail != null) {
                    // Only the first entry is read; an empty list leaves the form and ids
                    // unchanged.
                    if (owner.mGetTransDetail!!.income_master.size > 0) {

                        // An empty date makes the owner fill in the current time; any other value
                        // is shown as it is.
                        if (owner.mGetTransDetail!!.income_master[0].date.equals("", true)) {
                            owner.setCurrentTime()

                        } else {
                            owner.binding!!.txtRentDataTime.setText(
                                owner.mGetTransDetail!!.income_master[0].date
                            )
                        }

                        owner.binding!!.edtTaxAmount.setText(owner.mGetTransDetail!!.income_master[0].include_tax)
                        owner.binding!!.edtRentFinalAmount.setText(owner.mGetTransDetail!!.income_master[0].total_amount)

                        // Null or non-numeric ids fall back to 0, so "12" gives 12 and "12a" gives
                        // 0. The same rule applies to unitId, TYID and TenantId.
                        owner.GetPId =
                            owner.mGetTransDetail!!.income_master[0].p_id?.toIntOrNull() ?: 0
                        owner.unitId =
                            owner.mGetTransDetail!!.income_master[0].unit_info_id?.toIntOrNull()
                                ?: 0
                        owner.TYID =
                            owner.mGetTransDetail!!.income_master[0].trans_id?.toIntOrNull() ?: 0
                        // USCATID lives on FragmentTransactionUse itself rather than the owner
                        // instance; a null category id becomes an empty string.
                        FragmentTransactionUse.USCATID =
                            owner.mGetTransDetail!!.income_master[0].user_cat_id ?: ""
                        owner.TenantId =
                            owner.mGetTransDetail!!.income_master[0].t_id?.toIntOrNull() ?: 0
                        // Must run after GetPId is assigned above, since the spinner position is
                        // looked up by matching GetPId as text.
                        val id =
                            owner.getIndexFromProeprtyElement(
                                owner.mPropertyListApdter,
                                owner.GetPId.toString()
                            )
                        println("id $id");
                        owner.binding!!.spnPropertyProperty.setSelection(id)
                        owner.binding!!.edtRentAmount.setText(owner.mGetTransDetail!!.income_master[0].amount)
                        owner.binding!!.edtTaxAmount.setText(owner.mGetTransDetail!!.income_master[0].include_tax)
                        owner.binding!!.edtRentFinalAmount.setText(owner.mGetTransDetail!!.income_master[0].total_amount)

                    }

                }
            }
            else -> Unit
        }
    }
}
