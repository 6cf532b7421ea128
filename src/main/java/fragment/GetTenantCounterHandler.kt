/*
 * Stores a tenant list response on the fragment and derives its isAddTenant flag from it; errors
 * only show the message on the activity.
 */
package fragment

import parser.GetAllTenantList
import retrofit.OnApiResp
import retrofit.showErrorMsg

class GetTenantCounterHandler(private val fragment: FragmentTenantAssign) : Function1<OnApiResp<GetAllTenantList>, Unit> {

    override fun invoke(it: OnApiResp<GetAllTenantList>) {
        when (it) {
            is OnApiResp.Error -> fragment.requireActivity().showErrorMsg(it.msg)

            is OnApiResp.Success -> {
                fragment.mGetAllTenantList = it.resp
                // True only when country is non-empty; a null response leaves the flag untouched.
                if (fragment.mGetAllTenantList != null) fragment.isAddTenant =
                    fragment.mGetAllTenantList!!.country.isNotEmpty()
            }
        }
    }
}
