/*
 * Handles a tenant-list result and then chains into the fragment's property request,
 * GetPropertyAfterData. An error only shows a message and stops the chain. On success the response
 * is stored on the fragment, and the tenant views are updated for one of three cases: non-empty,
 * empty country list, or null. Each success branch then checks connectivity before starting the
 * property request, and shows an OK dialog when offline. The tenant views are therefore always set
 * before property data is requested, and a failed tenant load never requests properties.
 */
package fragment

import android.view.View
import parser.GetAllTenantList
import pkg.android.rootways.worldofrental.StaticValues
import retrofit.OnApiResp
import retrofit.showErrorMsg

/**
 * Passed as a callback in the same way as the plain tenant-list handler, but it also drives the
 * next request.
 */
class LoadTenantAfterTaskResponse(private val fragment: FragmentTenant) : (OnApiResp<GetAllTenantList>) -> Unit {
    override fun invoke(it: OnApiResp<GetAllTenantList>) {
        when(it){
            is OnApiResp.Error -> {
                // No property request is made on this path.
                fragment.requireActivity().showErrorMsg(it.msg)
            }
            is OnApiResp.Success ->{
                fragment.mGetAllTenantList = it.resp
                if (fragment.mGetAllTenantList != null) {
                    // Unlike the plain tenant-list handler, this branch leaves the search row and
                    // info text as they were.
                    if (fragment.mGetAllTenantList!!.country.size > 0) {
                        System.out.println("DONE")
                        fragment.binding!!.edtProAddress.visibility = View.VISIBLE
                        fragment.binding!!.listviewTenant.visibility = View.VISIBLE
                        StaticValues.mArrayListTenantAllDatas = fragment.getAllTenants()
                        fragment.mTenantAdapter = fragment.TenantAdapter(StaticValues.mArrayListTenantAllDatas)
                        fragment.binding!!.listviewTenant.adapter = fragment.mTenantAdapter
                        // mAllMethods must be set before this runs, since the non-null assertion
                        // throws otherwise.
                        if (fragment.mAllMethods!!.check_Internet()) {
                            fragment.GetPropertyAfterData()
                        } else {
                            fragment.mAllMethods!!.ShowDialog(
                                fragment.requireActivity(),
                                "Validation Error",
                                "Please check your Internet connection.",
                                "OK"
                            )
                        }
                    } else {
                        // An empty country list detaches the adapter instead of binding an empty
                        // one, and the list's visibility is left unchanged.
                        fragment.binding!!.listviewTenant.adapter = null
                        if (fragment.mAllMethods!!.check_Internet()) {
                            fragment.GetPropertyAfterData()
                        } else {
                            fragment.mAllMethods!!.ShowDialog(
                                fragment.requireActivity(),
                                "Validation Error",
                                "Please check your Internet connection.",
                                "OK"
                            )
                        }
                    }
                } else {
                    // A null response clears the list and also hides the address field before the
                    // property request.
                    fragment.binding!!.listviewTenant.adapter = null
                    fragment.binding!!.edtProAddress.visibility = View.GONE
                    // The same connectivity check is repeated in each success branch, so
                    // properties load whatever the tenant outcome.
                    if (fragment.mAllMethods!!.check_Internet()) {
                        fragment.GetPropertyAfterData()
                    } else {
                        fragment.mAllMethods!!.ShowDialog(
                            fragment.requireActivity(),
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
