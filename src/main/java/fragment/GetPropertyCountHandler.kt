/*
 * Stores the property-count result and publishes property_master as a shared string. If the device
 * is online, it then requests the tenant count; otherwise it shows a connectivity dialog. Errors
 * only show their message, so the tenant count is not requested after a failed property count.
 */
package fragment

import parser.GetPropertyCount
import pkg.android.rootways.worldofrental.StaticValues
import retrofit.OnApiResp
import retrofit.showErrorMsg

class GetPropertyCountHandler(private val dashboard: FragmentDashboardTenant) : (OnApiResp<GetPropertyCount>) -> Unit{
    override fun invoke(result: OnApiResp<GetPropertyCount>) {
        when(result){
            is OnApiResp.Error ->{
                dashboard.requireActivity().showErrorMsg(result.msg)
            }
            is OnApiResp.Success->{
                val message =result.resp
                dashboard.mGetPropertyCount = message
                // The case-insensitive comparison with "" only tests for emptiness. A value like
                // "3" is stored as "3", while an empty value becomes "00".
                if (!dashboard.mGetPropertyCount!!.property_master.equals("",true)) {
                    StaticValues.mStringPropertyCount = dashboard.mGetPropertyCount!!.property_master.toString()
                    if (StaticValues.mStringPropertyCount.length < 2) {

                    }
                } else {
                    StaticValues.mStringPropertyCount = "00"
                }
                // The tenant-count request follows only a successful property count. Without a
                // connection the user sees the dialog, and no later counts load from here.
                if (dashboard.mAllMethods!!.check_Internet()) {
                    dashboard.getTenCOunt()
                } else {
                    dashboard.mAllMethods!!.ShowDialog(
                        dashboard.requireActivity(),
                        "Validation Error",
                        "Please check your Internet connection.",
                        "OK"
                    )
                }

            }
        }
    }

}
