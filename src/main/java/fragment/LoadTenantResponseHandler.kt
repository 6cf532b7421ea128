/*
 * Handles the tenant-list API result for a FragmentTenant: errors go to showErrorMsg, while a
 * successful GetAllTenantList is stored on the fragment and decides which of three screen states
 * the binding shows. The fragment's fields (binding, mAllMethods, mTenantAdapter) and
 * StaticValues.mArrayListTenantAllDatas are shared state written here. Every successful branch
 * ends the same way, calling GetPropertyAfterData when check_Internet() is true and showing a
 * dialog otherwise.
 */
package fragment

import android.view.View
import parser.GetAllTenantList
import pkg.android.rootways.worldofrental.StaticValues
import retrofit.OnApiResp
import retrofit.showErrorMsg

/**
 * Acts as a function value taking an OnApiResp, so it can be passed wherever a
 * (OnApiResp<GetAllTenantList>) -> Unit callback is expected; binding and mAllMethods must be
 * non-null on the fragment when it runs, since they are dereferenced with !!.
 */
internal class LoadTenantResponseHandler(
    private val tenant: FragmentTenant
): (OnApiResp<GetAllTenantList>) -> Unit {
    override operator fun invoke(it: OnApiResp<GetAllTenantList>) {
        when (it) {
            is OnApiResp.Error -> {
                showErrorMsg(tenant.requireActivity(), it.msg)
            }
            is OnApiResp.Success -> {
                tenant.mGetAllTenantList = it.resp as GetAllTenantList
                tenant.mGetAllTenantList?.let {
                    // The branch is picked by the size of the response's country list, not by a
                    // tenant count: size 3 fills the list, size 0 shows the empty-state message.
                    if (it.country.size > 0) {
                        println("DONE")
                        tenant.binding!!.edtProAddress.visibility = View.VISIBLE
                        tenant.binding!!.listviewTenant.visibility = View.VISIBLE
                        // Refreshes the shared static list before the adapter is built, so the new
                        // adapter receives the freshly gathered tenants.
                        StaticValues.mArrayListTenantAllDatas = tenant.getAllTenants()
                        tenant.mTenantAdapter =
                            tenant.TenantAdapter(
                                StaticValues.mArrayListTenantAllDatas
                            )
                        tenant.binding!!.listviewTenant.adapter = tenant.mTenantAdapter
                        tenant.binding!!.txtRauInfo.visibility = View.GONE
                        tenant.binding!!.listviewTenant.visibility = View.VISIBLE
                        tenant.binding!!.relSearch.visibility = View.VISIBLE

                        if (tenant.mAllMethods!!.check_Internet()) {
                            tenant.GetPropertyAfterData()
                        } else {
                            tenant.mAllMethods!!.ShowDialog(
                                tenant.requireActivity(),
                                "Validation Error",
                                "Please check your Internet connection.",
                                "OK"
                            )
                        }
                    } else {
                        tenant.binding!!.txtRauInfo.visibility = View.VISIBLE
                        tenant.binding!!.txtRauInfo.text =
                            "No Tenants available. To add please click + button above."
                        tenant.binding!!.listviewTenant.visibility = View.GONE
                        tenant.binding!!.relSearch.visibility = View.GONE
                        // The static list is not reassigned on this path, so the adapter wraps
                        // whatever it already held.
                        tenant.mTenantAdapter =
                            tenant.TenantAdapter(
                                StaticValues.mArrayListTenantAllDatas
                            )
                        tenant.binding!!.listviewTenant.adapter = tenant.mTenantAdapter

                        if (tenant.mAllMethods!!.check_Internet()) {
                            tenant.GetPropertyAfterData()
                        } else {
                            tenant.mAllMethods!!.ShowDialog(
                                tenant.requireActivity(),
                                "Validation Error",
                                "Please check your Internet connection.",
                                "OK"
                            )
                        }
                    }
                } ?: kotlin.run {
                    // Null result: the list and search visibility are left unchanged, and only the
                    // address field is hidden.
                    tenant.mTenantAdapter = tenant.TenantAdapter(StaticValues.mArrayListTenantAllDatas)
                    tenant.binding!!.listviewTenant.adapter = tenant.mTenantAdapter
                    tenant.binding!!.edtProAddress.visibility = View.GONE

                    if (tenant.mAllMethods!!.check_Internet()) {
                        tenant.GetPropertyAfterData()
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

}
