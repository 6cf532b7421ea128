/*
 * Fills the country spinner from the reply and keeps the built list in
 * StaticValues.mArrayListCountryDatas for shared use. It then selects the entry matching
 * fragment.mStringGetCountry. If the reply has no countries, the spinner and the shared list are
 * left as they were.
 */
package fragment

import parser.GetCountry
import pkg.android.rootways.worldofrental.StaticValues
import retrofit.OnApiResp
import retrofit.showErrorMsg

// Handles a country-list result: fills the country spinner and selects the stored country.
internal class CopyCountryResultHandler(
    private val fragment: FragmentAddProperty
) : (OnApiResp<GetCountry>) -> Unit {

    override fun invoke(resp: OnApiResp<GetCountry>) {
        when (resp) {
            is OnApiResp.Error -> fragment.requireActivity().showErrorMsg(resp.msg)
            is OnApiResp.Success -> {
                fragment.mGetCountry = resp.resp
                if (fragment.mGetCountry!!.country.size > 0) {
                    StaticValues.mArrayListCountryDatas = fragment.getMemberList()
                    fragment.mCountryAdapter = fragment.CountryAdapter(StaticValues.mArrayListCountryDatas)
                    fragment.binding!!.edtProCountry.adapter = fragment.mCountryAdapter
                    // The index is looked up in the adapter just attached, so the position matches
                    // the spinner's rows.
                    val index = fragment.getIndexFromCountryElement(fragment.mCountryAdapter!!, fragment.mStringGetCountry)
                    println("id $index")
                    fragment.binding!!.edtProCountry.setSelection(index)
                    println("StaticValues.mArrayListCountryDatas " + StaticValues.mArrayListCountryDatas.size)
                }
            }
        }
    }
}
