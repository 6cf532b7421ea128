/*
 * Handles the result of the property assignment list request for a FragmentTenantAssign, storing
 * the response on the fragment and switching its views. An error only shows the message on the
 * host activity. A non-empty list shows the address field, search bar and tenant list, backed by
 * an adapter over getAllTenants(). An empty one hides the list and search bar and shows a message
 * instead. The fragment's binding must be non-null whenever a success arrives.
 */
package fragment

import android.util.Log
import android.view.View
import android.widget.ListAdapter
import parser.GetPropertyAssignList
import retrofit.OnApiResp
import retrofit.showErrorMsg

class AllTenantListHandler(private val fragment: FragmentTenantAssign) : Function1<OnApiResp<GetPropertyAssignList>, Unit> {

    override fun invoke(it: OnApiResp<GetPropertyAssignList>) {
        when (it) {
            is OnApiResp.Error -> fragment.requireActivity().showErrorMsg(it.msg)

            is OnApiResp.Success -> {
                fragment.mGetPropertyAssignList = it.resp
                // A null response leaves every view as it was, though the stored field has already
                // been overwritten with null.
                if (fragment.mGetPropertyAssignList != null) {
                    if (fragment.mGetPropertyAssignList!!.property_assign.size > 0) {
                        println("DONE")
                        fragment.binding!!.edtProAddress.visibility = View.VISIBLE
                        fragment.binding!!.listviewTenant.visibility = View.VISIBLE

                        fragment.binding!!.relSearch.visibility = View.VISIBLE
                        fragment.binding!!.txtRauInfo.visibility = View.GONE

                        fragment.mArrayListPropertyAssignDatas = fragment.getAllTenants()
                        Log.d("TAG", "AllTenantList:Flow>>2176")

                        fragment.mTenantAdapter = fragment.TenantAdapter(fragment.mArrayListPropertyAssignDatas)
                        fragment.binding!!.listviewTenant.adapter = fragment.mTenantAdapter as ListAdapter?
                    } else {
                        fragment.binding!!.listviewTenant.visibility = View.GONE

                        fragment.binding!!.relSearch.visibility = View.GONE

                        fragment.binding!!.txtRauInfo.visibility = View.VISIBLE
                        Log.d("TAG", "AllTenantList:Flow>>2190")
                        fragment.binding!!.txtRauInfo.text =
                            "No Lease available. To add please click + button above."

                        // The adapter is still rebuilt here, over whatever list the fragment
                        // already holds, since this branch does not call getAllTenants().
                        fragment.mTenantAdapter = fragment.TenantAdapter(fragment.mArrayListPropertyAssignDatas)
                        fragment.binding!!.listviewTenant.adapter = fragment.mTenantAdapter as ListAdapter?
                    }
                }
            }
        }
    }
}
