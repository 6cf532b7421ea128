/*
 * Receives the property list for TransactionAddFragment. On success it stores the list on the
 * fragment and calls setPropertyData to bind it. Errors go to showErrorMsg.
 */
package fragment

import parser.GetPropertyList
import retrofit.OnApiResp
import retrofit.showErrorMsg

class GetPropertyListResultHandler(private val fragment: TransactionAddFragment) :
    (OnApiResp<GetPropertyList>) -> Unit {
    override fun invoke(it: OnApiResp<GetPropertyList>) {
        when (it) {
            is OnApiResp.Error -> fragment.requireActivity().showErrorMsg(it.msg)
            is OnApiResp.Success -> {
                fragment.getPropertyList = it.resp
                fragment.setPropertyData()
            }
        }
    }
}
