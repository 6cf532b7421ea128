/*
 * Processes the reply to the transaction-type request for TransactionAddFragment. Errors go to
 * showErrorMsg, and a success is stored in getTransList.
 */
package fragment

import parser.GetTransList

import retrofit.OnApiResp
import retrofit.showErrorMsg

class TransactionTypeResponseHandler(private val fragment: TransactionAddFragment) :
    (OnApiResp<GetTransList>) -> Unit {

    override fun invoke(resp: OnApiResp<GetTransList>) {
        when (resp) {
            is OnApiResp.Error -> {
                fragment.requireActivity().showErrorMsg(resp.msg)
            }
            is OnApiResp.Success -> {
                fragment.getTransList = resp.resp

                // setTransactionType runs only for a non-null reply with transction_type entries.
                // An empty list is stored but triggers no update.
                if (fragment.getTransList != null && fragment.getTransList!!.transction_type.size > 0) {
                    fragment.setTransactionType()
                }
            }
        }
    }
}
