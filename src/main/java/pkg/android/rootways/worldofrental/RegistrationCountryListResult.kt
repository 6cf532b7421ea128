/*
 * Handles the country-list response for the Registration screen. An error is shown through
 * showErrorMsg. A success stores the GetCountry result and, when it holds countries, takes the
 * list from getMemberList, puts a placeholder first and binds it to the country spinner through a
 * new CountryAdapter.
 */
package pkg.android.rootways.worldofrental

import parser.CountryData
import parser.GetCountry

import retrofit.OnApiResp
import retrofit.showErrorMsg

internal class RegistrationCountryListResult(private val registration: Registration)
    : Function1<OnApiResp<GetCountry>, Unit> {
    override fun invoke(it: OnApiResp<GetCountry>) {
        when (it) {
            is OnApiResp.Error -> registration.showErrorMsg(it.msg)
            is OnApiResp.Success -> {
                registration.mGetCountry = it.resp as GetCountry
                // An empty country list leaves the existing list, adapter and spinner as they
                // were.
                if (registration.mGetCountry!!.country.size > 0) {

                    registration.mArrayListCountryDatas = registration.getMemberList()

                    val s_1_country = CountryData()
                    s_1_country.name = "Select Country"
                    s_1_country.id = "0"
                    s_1_country.phone_code = "0000"
                    s_1_country.flag = ""
                    // Inserting at index 0 makes the placeholder the spinner's first position, so
                    // real countries start at position 1.
                    registration.mArrayListCountryDatas!!.add(0, s_1_country)
                    registration.mCountryAdapter =
                            registration.CountryAdapter(registration.mArrayListCountryDatas!!)
                    registration.mSpinnerCountry!!.adapter = registration.mCountryAdapter
                }
            }

        }
    }
}
