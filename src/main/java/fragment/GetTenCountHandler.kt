/*
 * Handles the tenant-count API result that the property-count handler requests next: an error
 * shows its message, and a success stores the response on the fragment and puts tenants_master in
 * StaticValues.mStringTenantCount. A null response or an empty count stores "0" instead, so the
 * shared value is always set after a success.
 */
package fragment

import parser.GetTenantCount

import pkg.android.rootways.worldofrental.StaticValues

import retrofit.OnApiResp
import retrofit.showErrorMsg

class GetTenCountHandler(private val fragment: FragmentPropertyList) :Function1<OnApiResp<GetTenantCount>,Unit>{
    override fun invoke(result: OnApiResp<GetTenantCount>) {
        when(result)
        {
            is OnApiResp.Error -> fragment.requireActivity().showErrorMsg(result.msg)
            is OnApiResp.Success -> {
                fragment.mGetTenantCount = result.resp
                if (fragment.mGetTenantCount != null && !fragment.mGetTenantCount!!.tenants_master.equals("", ignoreCase = true)) {
                    StaticValues.mStringTenantCount =
                        fragment.mGetTenantCount!!.tenants_master.toString()
                } else {
                    // An empty count is stored as "0", as the property-count handler does.
                    StaticValues.mStringTenantCount = "0"
                }
            }        }
        
    }

}
