/*
 * Handles the country-list API result for FragmentEditProperty. On success it stores the response
 * on the fragment and, if the response holds any countries, publishes the fragment's memberList to
 * StaticValues, binds it to the country field through a CountryAdapter and selects the property's
 * current country. The progress dialog is dismissed on both outcomes.
 */
package fragment

import parser.GetCountry
import pkg.android.rootways.worldofrental.StaticValues
import retrofit.OnApiResp
import retrofit.showErrorMsg

class CopyCountryListResponseHandler(
    private val fragment: FragmentEditProperty
) : Function1<OnApiResp<GetCountry>, Unit> {
    override fun invoke(response: OnApiResp<GetCountry>) {
        when (response) {
            is OnApiResp.Success -> {
                fragment.mGetCountry = response.resp

                fragment.mGetCountry!!.let { mGetCountry ->
                    if (mGetCountry.country.size > 0) {
                        // The static list is the same one handed to the adapter, so other code
                        // reading StaticValues.mArrayListCountryDatas sees these entries.
                        StaticValues.mArrayListCountryDatas = fragment.memberList
                        fragment.mCountryAdapter = fragment.CountryAdapter(StaticValues.mArrayListCountryDatas)
                        fragment.binding!!.edtProCountry.setAdapter(fragment.mCountryAdapter)
                        // Requires mGetPropertyDetail to be loaded before this runs. The first
                        // property_master entry's p_country is looked up in the adapter, and a
                        // null country becomes an empty string.
                        val indexCountry: Int = fragment.getIndexFromCountryElement(
                            fragment.mCountryAdapter!!, fragment.mGetPropertyDetail!!.property_master.get(0).p_country ?: ""
                        )
                        fragment.binding!!.edtProCountry.setSelection(indexCountry)
                        println("mArrayListCountryDatas " + StaticValues.mArrayListCountryDatas.size)
                    }
                }
                // Dismissed on success even when the country list is empty. The error branch
                // dismisses it as well.
                if (fragment.mProgressDialog != null) {
                    fragment.mProgressDialog!!.dismiss()
                }
            }
            is OnApiResp.Error -> {
                fragment.mProgressDialog?.dismiss()
                fragment.requireActivity().showErrorMsg(response.msg)
            }
        }
    }
}
