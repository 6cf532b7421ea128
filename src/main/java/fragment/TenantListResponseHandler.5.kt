package fragment

import android.app.Activity
import android.view.View
import parser.GetTenantList
import retrofit.OnApiResp
import retrofit.showErrorMsg

private class TenantListResponseHandler(
    private val tenant: FragmentTenant
): (OnApiResp<GetTenantList>) -> Unit
{
    override operator fun invoke(it: OnApiResp<GetTenantList>) {
        when (it) {
            is OnApiResp.Error -> {
                showErrorMsg(tenant.requireActivity() as Activity, it.msg)
            }
            is OnApiResp.Success -> {
                tenant.mGetTenantList = it.resp as GetTenantList
                tenant.mGetTenantList?.let {

                    // The tenants spinner list is hidden in both branches. Only a non-empty reply
                    // replaces the spinner adapter; an empty reply keeps the previous one.
                    if (it.country.size > 0) {
                        // The data list is assigned before the adapter is built from it. The `!!`
                        // calls assume allTDAta gives a non-null list.
                        tenant.mArrayListTenantDatas = tenant.allTDAta
                        tenant.binding!!.tanentSpinTenantsList.visibility = View.GONE
                        println("mArrayListTenantDatas " + tenant.mArrayListTenantDatas!!.size)
                        tenant.mActiveTanantAdapter = tenant.ActiveTanantAdapter(
                            tenant.mArrayListTenantDatas!!
                        )
                        tenant.binding!!.spnProTenant.adapter = tenant.mActiveTanantAdapter
                    } else {
                        tenant.binding!!.tanentSpinTenantsList.visibility = View.GONE
                    }
                }
            }
        }
    }
}
