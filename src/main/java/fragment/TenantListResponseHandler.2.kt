package fragment

import android.view.View
import parser.GetTenantList
import retrofit.OnApiResp
import retrofit.showErrorMsg

class TenantListResponseHandler(
    private val timet: FragmentPropertyTIMET
) : (OnApiResp<GetTenantList>) -> Unit {

    override fun invoke(it: OnApiResp<GetTenantList>) {
        when (it) {
            is OnApiResp.Error -> {
                timet.requireActivity().showErrorMsg(it.msg)
            }

            is OnApiResp.Success -> {

                // The response is stored even when it is null, so mGetTenantList always holds the
                // latest result.
                timet.mGetTenantList = it.resp

                if (timet.mGetTenantList != null) {
                    // The size of country, not the list from allTDAta, decides whether the tenant
                    // spinner row is shown.
                    timet.tenantCOut = timet.mGetTenantList!!.country.size
                    if (timet.mGetTenantList!!.country.size > 0) {
                        // The spinner adapter is built from allTDAta rather than from the response
                        // itself. The current tab option is then set to "Paid".
                        timet.mArrayListTenantDatas = timet.allTDAta
                        System.out.println("mArrayListTenantDatas " + timet.mArrayListTenantDatas!!.size)
                        timet.mTanenatListApdter =
                            timet.TanenatListApdter(timet.mArrayListTenantDatas!!)
                        timet.binding!!.spnTaskTanentName.adapter = timet.mTanenatListApdter
                        timet.mStringGetCurrentTabOption = "Paid"
                        timet.binding!!.l1TaskSpnTenant.visibility = View.VISIBLE
                    } else {
                        // An empty country list and a null response both hide the tenant spinner
                        // row.
                        timet.binding!!.l1TaskSpnTenant.visibility = View.GONE
                    }
                } else {
                    timet.binding!!.l1TaskSpnTenant.visibility = View.GONE
                }
            }
        }
    }
}
