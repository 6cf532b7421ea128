/*
 * Processes the reply to the transaction sub-category request for TransactionAddFragment. Errors
 * go to showErrorMsg, and a success is stored in getTransSubCatList.
 */
package fragment

import parser.GetTransSubCatList

import retrofit.OnApiResp
import retrofit.showErrorMsg

class TransTypeCatResponseHandler(private val fragment: TransactionAddFragment) :
    (OnApiResp<GetTransSubCatList>) -> Unit {

    override fun invoke(resp: OnApiResp<GetTransSubCatList>) {
        when (resp) {
            is OnApiResp.Error -> {
                fragment.requireActivity().showErrorMsg(resp.msg)
            }
            is OnApiResp.Success -> {
                fragment.getTransSubCatList = resp.resp
                // A null reply or an empty expense_cat list is still stored, but setTransSubType
                // is not called.
                if (fragment.getTransSubCatList != null && fragment.getTransSubCatList!!.expense_cat.size > 0) {
                    fragment.setTransSubType()
                }
            }
        }
    }
}
