/*
 * Handles the property assignment response by storing it on the fragment. In every success case it
 * then chains into GetPropertyAfterData when mAllMethods reports an internet connection, or shows
 * a validation dialog when it does not. When the list has entries, it hides the address field,
 * shows the tenant list and binds a new TenantAdapter built from getAllTenants. An empty list or a
 * null response clears the list adapter instead, and the null case also hides the address field.
 * An error response is shown through showErrorMsg and stops the chain.
 */
package fragment

import android.util.Log
import android.view.View
import parser.GetPropertyAssignList
import retrofit.OnApiResp
import retrofit.showErrorMsg

// Shows the assigned tenants, then loads the property data if online.
internal class LoadTenantAfterTaskResultHandler(private val fragment: FragmentSelectAsTenant) :
    (OnApiResp<GetPropertyAssignList>) -> Unit {

    override fun invoke(it: OnApiResp<GetPropertyAssignList>) {
        if (it is OnApiResp.Error) {
            fragment.requireActivity().showErrorMsg(it.msg)
        } else if (it is OnApiResp.Success) {
            fragment.mGetPropertyAssignList = it.resp
            if (null != fragment.mGetPropertyAssignList) {

                if (fragment.mGetPropertyAssignList!!.property_assign.size > 0) {
                    System.out.println("DONE")
                    // The address field is hidden here, whereas AllTenantListResultHandler makes
                    // it visible for the same non-empty result.
                    fragment.binding!!.edtProAddress.visibility = View.GONE
                    fragment.binding!!.listviewTenant.visibility = View.VISIBLE
                    fragment.mArrayListPropertyAssignDatas = fragment.getAllTenants()
                    Log.d("TAG", "AllTenantList:FlowFlag>>2443")

                    fragment.mTenantAdapter = fragment.TenantAdapter(fragment.mArrayListPropertyAssignDatas)
                    fragment.binding!!.listviewTenant.adapter = fragment.mTenantAdapter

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
                    Log.d("TAG", "AllTenantList:FlowFlag>>2454")
                    // Setting the adapter to null removes rows left from an earlier load, so an
                    // empty result shows an empty list.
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
                // The property request still runs after a null response, so the property spinner
                // can be filled even when no assignments came back.
                fragment.binding!!.listviewTenant.adapter = null
                fragment.binding!!.edtProAddress.visibility = View.GONE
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
