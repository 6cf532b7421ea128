/*
 * Builds the country spinner from the reply and publishes the list to
 * StaticValues.mArrayListCountryDatas. What happens next depends on
 * FragmentPropertyDetail.mStringCopyMode. In copy mode it fetches the property detail, or shows a
 * connectivity dialog. Otherwise it selects the country whose id is
 * StaticValues.mStringUserCountryId. An empty country list skips all of this.
 */
package fragment

import parser.GetCountry
import pkg.android.rootways.worldofrental.StaticValues
import retrofit.OnApiResp
import retrofit.showErrorMsg

// Handles a country-list result: populates the country spinner, then loads the property detail
// in copy mode or selects the user's country otherwise.
internal class CountryListResultHandler(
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
                    if (FragmentPropertyDetail.mStringCopyMode.equals("Copy", ignoreCase = true)) {
                        // Connectivity is checked first. When offline, GetPropertyDetail is never
                        // called and the spinner keeps its default selection.
                        if (fragment.mAllMethods!!.check_Internet()) {
                            fragment.GetPropertyDetail()
                        } else {
                            fragment.mAllMethods!!.ShowDialog(fragment.requireActivity(), "Validation Error", "Please check your Internet connection.", "OK")
                        }
                    } else {
                        fragment.mCountryAdapter = fragment.CountryAdapter(StaticValues.mArrayListCountryDatas)
                        fragment.binding!!.edtProCountry.adapter = fragment.mCountryAdapter
                        // The selection is matched by StaticValues.mStringUserCountryId, not by
                        // the fragment's own mStringGetCountry as in the copy handler.
                        val index = fragment.getIndexFromMemberElement(fragment.mCountryAdapter!!, StaticValues.mStringUserCountryId)
                        println("Index mf $index")
                        fragment.binding!!.edtProCountry.setSelection(index)
                    }
                }
            }
        }
    }
}
