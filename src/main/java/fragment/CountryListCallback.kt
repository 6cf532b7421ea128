/*
 * Handles the country-list response: errors are shown on the hosting activity, and a success is
 * stored in the dashboard's mGetCountry, after which findCurrencyById runs only when that list
 * contains at least one country.
 */
package fragment

import parser.GetCountry
import retrofit.OnApiResp
import retrofit.showErrorMsg

class CountryListCallback(private val dashboard: FragmentDashboard)
    : (OnApiResp<GetCountry>) -> Unit {
    override fun invoke(response: OnApiResp<GetCountry>) {
        when (response) {
            is OnApiResp.Error -> {
                dashboard.requireActivity().showErrorMsg(response.msg)
            }
            is OnApiResp.Success -> {
                dashboard.mGetCountry = response.resp as GetCountry

                if (dashboard.mGetCountry != null) {
                    if (dashboard.mGetCountry!!.country.size > 0) {
                        dashboard.findCurrencyById()
                    }
                }
            }
        }
    }
}
