package fragment

import android.util.Log
import android.view.View
import parser.GetPropertyAssignList
import retrofit.OnApiResp
import retrofit.showErrorMsg

/**
 * Handles the property-assignment load for FragmentSelectAsTenant. A successful response always
 * ends in GetPropertyAfterData when online, or an Internet dialog when offline. An error only
 * shows its message.
 */
class LoadTenantTaskCallback(private val tenant: FragmentSelectAsTenant) : (OnApiResp<GetPropertyAssignList>) -> Unit {
    override fun invoke(resp: OnApiResp<GetPropertyAssignList>) {
        when (resp) {
            is OnApiResp.Success -> {
                // The response is stored even when null, so later reads of mGetPropertyAssignList
                // see this result and not an older one.
                tenant.mGetPropertyAssignList = resp.resp
                if (tenant.mGetPropertyAssignList != null) {
                    if (tenant.mGetPropertyAssignList!!.property_assign.size > 0) {
                        System.out.println("DONE")
                        tenant.binding!!.edtProAddress.visibility = View.GONE
                        tenant.binding!!.listviewTenant.visibility = View.VISIBLE
                        // The list is filled from tenant.allTenants, not from resp directly.
                        tenant.mArrayListPropertyAssignDatas = tenant.allTenants
                        Log.d("TAG", "AllTenantList:FlowFlag>>2522")
                        tenant.mTenantAdapter = tenant.TenantAdapter(tenant.mArrayListPropertyAssignDatas)
                        tenant.binding!!.listviewTenant.setAdapter(tenant.mTenantAdapter)
                        if (tenant.mAllMethods!!.check_Internet()) {
                            tenant.GetPropertyAfterData()
                        } else {
                            tenant.mAllMethods!!.ShowDialog(
                                tenant.requireActivity(), "Validation Error", "Please check your Internet connection.", "OK"
                            )
                        }
                    } else {
                        // Empty list: an adapter is still built, but the list view is detached so
                        // no rows show. The address field's visibility is left as it was.
                        Log.d("TAG", "AllTenantList:FlowFlag>>2534")
                        tenant.mTenantAdapter = tenant.TenantAdapter(tenant.mArrayListPropertyAssignDatas)
                        tenant.binding!!.listviewTenant.setAdapter(null)
                        if (tenant.mAllMethods!!.check_Internet()) {
                            tenant.GetPropertyAfterData()
                        } else {
                            tenant.mAllMethods!!.ShowDialog(
                                tenant.requireActivity(), "Validation Error", "Please check your Internet connection.", "OK"
                            )
                        }
                    }
                } else {
                    // Null response: handled like the empty case, but the address field is also
                    // hidden.
                    Log.d("TAG", "AllTenantList:FlowFlag>>2545")
                    tenant.mTenantAdapter = tenant.TenantAdapter(tenant.mArrayListPropertyAssignDatas)
                    tenant.binding!!.listviewTenant.setAdapter(null)
                    tenant.binding!!.edtProAddress.visibility = View.GONE
                    if (tenant.mAllMethods!!.check_Internet()) {
                        tenant.GetPropertyAfterData()
                    } else {
                        tenant.mAllMethods!!.ShowDialog(
                            tenant.requireActivity(), "Validation Error", "Please check your Internet connection.", "OK"
                        )
                    }
                }
            }
            is OnApiResp.Error -> {
                tenant.requireActivity().showErrorMsg(resp.msg)
            }
        }
    }
}
