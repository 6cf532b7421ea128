/*
 * Handles the result of the property assignment request. It stores the response on the fragment.
 * When the response has entries, it shows the address field and the tenant list and binds a new
 * TenantAdapter to the list. Errors are shown through the activity's showErrorMsg, and a null
 * response changes nothing.
 */
package fragment

import android.util.Log
import android.view.View
import parser.GetPropertyAssignList
import retrofit.OnApiResp
import retrofit.showErrorMsg

// Fills the tenant grid with the property assignments returned by the tenant list request.
internal class AllTenantListResultHandler(private val fragment: FragmentSelectAsTenant) : (OnApiResp<GetPropertyAssignList>) -> Unit {

    override fun invoke(it: OnApiResp<GetPropertyAssignList>) {
        if (it is OnApiResp.Error) {
            fragment.requireActivity().showErrorMsg(it.msg)
        } else if (it is OnApiResp.Success) {
            Log.d("TAG", "AllTenantList:FlowFlag>>2351")
            fragment.mGetPropertyAssignList = it.resp
            if (null != fragment.mGetPropertyAssignList) {
                if (fragment.mGetPropertyAssignList!!.property_assign.size > 0) {
                    System.out.println("DONE")
                    fragment.binding!!.edtProAddress.visibility = View.VISIBLE
                    fragment.binding!!.listviewTenant.visibility = View.VISIBLE
                    fragment.mArrayListPropertyAssignDatas = fragment.getAllTenants()
                    Log.d("TAG", "AllTenantList:FlowFlag>>2362")
                    fragment.mTenantAdapter = fragment.TenantAdapter(fragment.mArrayListPropertyAssignDatas)
                    fragment.binding!!.listviewTenant.adapter = fragment.mTenantAdapter
                } else {
                    // On an empty assignment list the adapter is still rebuilt from whatever
                    // mArrayListPropertyAssignDatas already holds, and the visibility of both
                    // views is left unchanged.
                    Log.d("TAG", "AllTenantList:FlowFlag>>2374")
                    fragment.mTenantAdapter = fragment.TenantAdapter(fragment.mArrayListPropertyAssignDatas)
                    fragment.binding!!.listviewTenant.adapter = fragment.mTenantAdapter
                }
            }
        }
    }
}
