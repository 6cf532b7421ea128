/*
 * Handles the result of a tenant-list request for the tenant fragment and updates its screen. An
 * error is shown through the hosting activity. A success is stored on the fragment. A non-empty
 * country list then shows the list, search row and address field, rebuilds the shared tenant list
 * and binds a new adapter. An empty country list shows a prompt instead. A null response leaves
 * the views unchanged.
 */
package fragment

import android.view.View
import parser.GetAllTenantList
import pkg.android.rootways.worldofrental.StaticValues
import retrofit.OnApiResp
import retrofit.showErrorMsg

/**
 * Implements the function type so an instance can be passed directly where a result callback is
 * expected.
 */
class AllTenantListResponse(private val fragment: FragmentTenant) : (OnApiResp<GetAllTenantList>) -> Unit {
    override fun invoke(it: OnApiResp<GetAllTenantList>) {
        when (it) {
            is OnApiResp.Error -> {
                fragment.requireActivity().showErrorMsg(it.msg)
            }
            is OnApiResp.Success -> {
                // Stored before the null check, so the fragment field is overwritten even when the
                // response is null.
                fragment.mGetAllTenantList = it.resp
                if (fragment.mGetAllTenantList != null) {
                    // Whether tenants exist is decided by the size of the country list in the
                    // response.
                    if (fragment.mGetAllTenantList!!.country.size > 0) {
                        System.out.println("DONE")
                        fragment.binding!!.edtProAddress.visibility = View.VISIBLE
                        fragment.binding!!.listviewTenant.visibility = View.VISIBLE
                        fragment.binding!!.listviewTenant.visibility = View.VISIBLE
                        fragment.binding!!.relSearch.visibility = View.VISIBLE
                        fragment.binding!!.txtRauInfo.visibility = View.GONE
                        // The shared static list is replaced first, so the new adapter and any
                        // other reader of StaticValues see the same data.
                        StaticValues.mArrayListTenantAllDatas = fragment.getAllTenants()
                        fragment.mTenantAdapter = fragment.TenantAdapter(StaticValues.mArrayListTenantAllDatas)
                        fragment.binding!!.listviewTenant.adapter = fragment.mTenantAdapter
                    } else {
                        fragment.binding!!.listviewTenant.visibility = View.GONE
                        fragment.binding!!.relSearch.visibility = View.GONE
                        fragment.binding!!.txtRauInfo.visibility = View.VISIBLE
                        fragment.binding!!.txtRauInfo.text =
                            "No Tenants available. To add please click + button above."
                        // The shared list is not refreshed in this branch, so the adapter wraps
                        // whatever it held from an earlier load while the list stays hidden.
                        fragment.mTenantAdapter = fragment.TenantAdapter(StaticValues.mArrayListTenantAllDatas)
                        fragment.binding!!.listviewTenant.adapter = fragment.mTenantAdapter
                    }
                }
            }
        }
    }
}
