/*
 * Stores a property-assignment response on a FragmentTenantAssignPropertyWise and switches the
 * fragment's views to match it. A non-empty property_assign list shows the tenant list and search
 * bar, hides the info text, and binds a new TenantAdapter over the fragment's allTenants. An empty
 * list hides the list and search bar and shows a prompt instead. Errors go to the hosting
 * activity's showErrorMsg.
 */
package fragment

import android.util.Log
import android.view.View
import parser.GetPropertyAssignList
import retrofit.OnApiResp
import retrofit.showErrorMsg

internal class AllTenantListResponseHandler(val fragment: FragmentTenantAssignPropertyWise): (OnApiResp<GetPropertyAssignList>) -> Unit {
    override fun invoke(it: OnApiResp<GetPropertyAssignList>) {
        when (it) {
            is OnApiResp.Success -> {
                fragment.mGetPropertyAssignList = it.resp
                // A null response leaves the views and the adapter as they were.
                if (fragment.mGetPropertyAssignList != null) {
                    if (fragment.mGetPropertyAssignList!!.property_assign.size > 0) {
                        System.out.println("DONE")
                        // The binding is force-unwrapped, so this must run while the fragment's
                        // view binding is set.
                        fragment.binding!!.listviewTenant.visibility = View.VISIBLE
                        fragment.binding!!.relSearch.visibility = View.VISIBLE
                        fragment.binding!!.txtRauInfo.visibility = View.GONE
                        fragment.mArrayListPropertyAssignDatas = fragment.allTenants
                        Log.d("TAG", "AllTenantList:Flag>>2079")
                        fragment.mTenantAdapter = fragment.TenantAdapter(fragment.mArrayListPropertyAssignDatas)
                        fragment.binding!!.listviewTenant.adapter = fragment.mTenantAdapter
                    } else {
                        fragment.binding!!.listviewTenant.visibility = View.GONE
                        fragment.binding!!.relSearch.visibility = View.GONE
                        fragment.binding!!.txtRauInfo.visibility = View.VISIBLE
                        fragment.binding!!.txtRauInfo.text = "No Lease available. To add please click + button above."
                        Log.d("TAG", "AllTenantList:Flag>>2087")
                        // This branch does not reassign mArrayListPropertyAssignDatas, so the
                        // adapter is rebuilt over whatever list the fragment already holds.
                        fragment.mTenantAdapter = fragment.TenantAdapter(fragment.mArrayListPropertyAssignDatas)
                        fragment.binding!!.listviewTenant.adapter = fragment.mTenantAdapter
                    }
                }
            }
            is OnApiResp.Error -> fragment.requireActivity().showErrorMsg(it.msg)
        }
    }
}
