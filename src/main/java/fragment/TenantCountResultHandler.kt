/*
 * Handles the tenant-count API result for the tenant dashboard fragment, acting as a callback
 * function object. An error shows its message on the fragment's activity. A success stores the
 * response on the fragment and publishes its tenants_master value as a string in StaticValues. It
 * then calls PkgData if check_Internet reports a connection, or shows a validation dialog
 * otherwise.
 */
package fragment

import parser.GetTenantCount

import pkg.android.rootways.worldofrental.StaticValues

import retrofit.OnApiResp
import retrofit.showErrorMsg

class TenantCountResultHandler(val tenant: FragmentDashboardTenant) :
    (OnApiResp<GetTenantCount>) -> Unit {
    override fun invoke(result: OnApiResp<GetTenantCount>) {
        when (result) {
            is OnApiResp.Error -> tenant.requireActivity().showErrorMsg(result.msg)
            is OnApiResp.Success -> {
                tenant.mGetTenantCount = result.resp
                if (!tenant.mGetTenantCount!!.tenants_master.equals(
                        "",
                        ignoreCase = true
                    )
                ) {
                    StaticValues.mStringTenantCount = tenant.mGetTenantCount!!.tenants_master.toString()
                    if (StaticValues.mStringTenantCount.length == 1) {

                    }
                } else {
                    // A blank tenants_master is published as "00" instead.
                    StaticValues.mStringTenantCount = "00"
                }
                if (tenant.mAllMethods!!.check_Internet()) {
                    tenant.PkgData()
                } else {
                    tenant.mAllMethods!!.ShowDialog(
                        tenant.requireActivity(),
                        "Validation Error",
                        "Please check your Internet connection.",
                        "OK"
                    )
                }
            }
        }
    }
}
