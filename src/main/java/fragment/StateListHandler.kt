/*
 * Handles the state-list API response for the profile screen. An error is shown through the
 * activity's error message, while a non-empty success fills the state spinner and selects the
 * entry matching the fragment's stored state id.
 */
package fragment

import parser.GetState

import retrofit.OnApiResp
import retrofit.showErrorMsg

class StateListHandler(
    private val fragment: FragmentProfile,
) : (OnApiResp<GetState>) -> Unit {
    override operator fun invoke(it: OnApiResp<GetState>) {

        when(it) {
            is OnApiResp.Error -> fragment.requireActivity().showErrorMsg(it.msg)
            is OnApiResp.Success -> {
                fragment.mGetState = it.resp as GetState
                // The size check reads the response's country list; when it is empty, the state
                // spinner is left untouched.
                if (fragment.mGetState!!.country.size > 0) {
                    fragment.mArrayListStateDatas = fragment.getStateList_2()
                    fragment.mStateAdapte = fragment.StateAdapte(fragment.mArrayListStateDatas!!)
                    fragment.binding!!.spnstate.setAdapter(fragment.mStateAdapte)
                    // mStringSid must already hold the saved state id when this runs.
                    // CountryListHandler sets it before it calls getStateList.
                    val id: Int = fragment.getIndexFromSteElement(fragment.mStateAdapte!!, fragment.mStringSid)
                    println("id $id")
                    fragment.binding!!.spnstate.setSelection(id)


                }
            }
        }

    }
}
