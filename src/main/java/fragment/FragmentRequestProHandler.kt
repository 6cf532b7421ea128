/*
 * Fills the property spinner of a FragmentRequest from a dropdown response. Errors are shown on
 * the activity, and a successful response is stored on the fragment before its list is turned into
 * the spinner's adapter.
 */
package fragment

import parser.GetProDropdown
import retrofit.OnApiResp
import retrofit.showErrorMsg

internal class FragmentRequestProHandler(
    private val fragment: FragmentRequest
) : (OnApiResp<GetProDropdown>) -> Unit {
    override fun invoke(it: OnApiResp<GetProDropdown>) {
        when (it) {
            is OnApiResp.Error -> {
                fragment.requireActivity().showErrorMsg(it.msg)
            }
            is OnApiResp.Success -> {
                fragment.mGetProDropdown = it.resp
                if (fragment.mGetProDropdown != null) {
                    // A null response or an empty property_list leaves the spinner's current
                    // adapter untouched.
                    if (fragment.mGetProDropdown!!.property_list.size > 0) {
                        fragment.mArrayListProDropDowns = fragment.getPData()
                        fragment.mPropertyListApdter = fragment.PropertyListApdter(fragment.mArrayListProDropDowns!!)
                        fragment.binding!!.spnTaskProName.adapter = fragment.mPropertyListApdter
                    }
                }
            }
        }
    }
}
