/*
 * Handles the state-list API result for FragmentEditProperty: errors are shown on the host
 * activity, while a success stores the response, then fills and preselects the state spinner.
 */
package fragment

import parser.GetState
import pkg.android.rootways.worldofrental.StaticValues
import retrofit.OnApiResp
import retrofit.showErrorMsg

class StateListResponseHandler(private val fragment: FragmentEditProperty) : (OnApiResp<GetState>) -> Unit {
    override fun invoke(it: OnApiResp<GetState>) {
        when (it) {

            is OnApiResp.Error -> fragment.requireActivity().showErrorMsg(it.msg)
            is OnApiResp.Success -> {
                fragment.mGetState = it.resp
                // An empty country list leaves the spinner untouched.
                if (fragment.mGetState!!.country.isNotEmpty()) {
                    StaticValues.mArrayListStateDatas = fragment.stateList_2
                    fragment.mStateAdapte = fragment.StateAdapte(StaticValues.mArrayListStateDatas!!)
                    fragment.binding!!.spnProState.adapter = fragment.mStateAdapte
                    // set saved value on spinner
                    val index = fragment.getIndexFromStateElement(fragment.mStateAdapte!!, fragment.mGetPropertyDetail!!.property_master[0].p_state ?: "")
                    println("id $index")
                    // Selects the index found for the saved p_state, with null searched as an
                    // empty string; mGetPropertyDetail must already be loaded.
                    fragment.binding!!.spnProState.setSelection(index)
                }
            }
        }
    }
}
