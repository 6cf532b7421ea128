/*
 * Receives the tenant list for TransactionAddFragment. On success it stores the list on the
 * fragment and calls setTenantData to bind it. Errors go to showErrorMsg.
 */
package fragment

import parser.GetTenantList
import retrofit.OnApiResp
import retrofit.showErrorMsg

class GetTenantListResultHandler(private val fragment: TransactionAddFragment) :
    (OnApiResp<GetTenantList>) -> Unit {
    override fun invoke(it: OnApiResp<GetTenantList>) {
        when (it) {
            is OnApiResp.Error -> fragment.requireActivity().showErrorMsg(it.msg)
            is OnApiResp.Success -> {
                fragment.getTenantList = it.resp
                fragment.setTenantData()
            }
        }
    }
}
