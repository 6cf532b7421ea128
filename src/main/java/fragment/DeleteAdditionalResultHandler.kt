/*
 * Reacts to a GetSecretKey response for TransactionAddFragment. On success it stores the response,
 * then rebuilds the additional tax adapter and recalculates the additional tax, without inspecting
 * the response content. Errors go to showErrorMsg.
 */
package fragment

import parser.GetSecretKey
import retrofit.OnApiResp
import retrofit.showErrorMsg

class DeleteAdditionalResultHandler(private val fragment: TransactionAddFragment) :
    (OnApiResp<GetSecretKey>) -> Unit {
    override fun invoke(it: OnApiResp<GetSecretKey>) {
        when (it) {
            is OnApiResp.Error -> fragment.requireActivity().showErrorMsg(it.msg)
            is OnApiResp.Success -> {
                fragment.getSecretKey = it.resp
                fragment.setAdditionalTaxAdapter()
                fragment.calculateAdditionalTax()
            }
        }
    }
}
