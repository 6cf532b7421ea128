/*
 * Stores the tenant-counter response on the fragment and sets isAddTenant to whether its country
 * list has entries; errors go to the activity.
 */
package fragment

import parser.GetAllTenantList
import retrofit.OnApiResp
import retrofit.showErrorMsg

internal class GetTenantCounterResponseHandler(val fragment: FragmentTenantAssignPropertyWise): (OnApiResp<GetAllTenantList>) -> Unit {
    override fun invoke(it: OnApiResp<GetAllTenantList>) {
        when(it) {
            is OnApiResp.Success -> {
                fragment.mGetAllTenantList = it.resp
                // A null response leaves isAddTenant at its previous value.
                if (fragment.mGetAllTenantList != null) {
                    fragment.isAddTenant = fragment.mGetAllTenantList!!.country.size > 0
                }
            }
            is OnApiResp.Error -> fragment.requireActivity().showErrorMsg(it.msg)
        }
    }
}
