package fragment

import parser.GetTenantList
import retrofit.OnApiResp
import retrofit.showErrorMsg

class TenantListCallback(private val tenant: FragmentSelectAsTenant) : (OnApiResp<GetTenantList>) -> Unit {
    override fun invoke(resp: OnApiResp<GetTenantList>) {
        when (resp) {
            is OnApiResp.Success -> {
                tenant.mGetTenantList = resp.resp
                // A null or empty country list leaves the spinner's current adapter in place.
                if (tenant.mGetTenantList != null && tenant.mGetTenantList!!.country.size > 0) {
                    // The spinner data comes from tenant.allTDAta, not from resp directly.
                    tenant.mArrayListTenantDatas = tenant.allTDAta
                    System.out.println("mArrayListTenantDatas " + tenant.mArrayListTenantDatas!!.size)
                    tenant.mActiveTanantAdapter = tenant.ActiveTanantAdapter(tenant.mArrayListTenantDatas!!)
                    tenant.binding!!.spnProTenant.adapter = tenant.mActiveTanantAdapter
                }
            }
            is OnApiResp.Error -> {
                tenant.requireActivity().showErrorMsg(resp.msg)
            }
        }
    }
}
