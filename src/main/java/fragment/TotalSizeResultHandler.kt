/*
 * Handles the total-size API result for the tenant dashboard: errors show their message on the
 * fragment's activity; a success stores the response on the fragment.
 */
package fragment

import parser.GetTotalSizeApp

import pkg.android.rootways.worldofrental.StaticValues

import retrofit.OnApiResp
import retrofit.showErrorMsg

class TotalSizeResultHandler(val tenant: FragmentDashboardTenant) :
    (OnApiResp<GetTotalSizeApp>) -> Unit {
    override fun invoke(result: OnApiResp<GetTotalSizeApp>) {
        when (result) {
            is OnApiResp.Error -> tenant.requireActivity().showErrorMsg(result.msg)
            is OnApiResp.Success -> {
                tenant.mGetTotalSizeApp = result.resp
                // A null response leaves the previous total size in StaticValues unchanged.
                if (tenant.mGetTotalSizeApp != null) {
                    StaticValues.mStringGetTotalSize = tenant.mGetTotalSizeApp!!.totalsize.toString()
                }
            }
        }
    }
}
