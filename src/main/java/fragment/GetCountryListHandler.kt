/*
 * Stores the country list on the dashboard and sets the shared currencySymbol from the entry whose
 * id equals the tenant's country. Errors only show their message.
 */
package fragment

import parser.GetCountry
import retrofit.OnApiResp
import retrofit.showErrorMsg

class GetCountryListHandler(private val dashboard: FragmentDashboardTenant) : (OnApiResp<GetCountry>) -> Unit{
    override fun invoke(result: OnApiResp<GetCountry>) {
        when(result){
            is OnApiResp.Error ->{
                dashboard.requireActivity().showErrorMsg(result.msg)
            }
            is OnApiResp.Success->{
                dashboard.getCountry=result.resp
                if (dashboard.getCountry!!.country.size > 0) {
                    // Pick the currency symbol matching the tenant's country
                    for (i in 0 until dashboard.getCountry!!.country.size) {
                        if (    dashboard.getCountry!!.country[i].id == FragmentDashboardTenant.mGetTenantCountry) {
                            // cont_sym is read at the same position as the matching country, so
                            // both lists must share one order. If several entries match, the last
                            // one wins. If none match, the symbol stays as it was.
                            FragmentDashboardTenant.currencySymbol = dashboard.cont_sym[i]
                        }
                    }

                }
            }
        }
    }

}
