/*
 * Handles the state reply for the chosen country. If it has entries, the state spinner is filled
 * and FragmentAddProperty.tempPst is selected. If it is empty, the spinner row is hidden and
 * edtProProvince is shown for typed input. Both paths write the fragment's mArrayListStateData,
 * and the empty path also resets mStringGetState.
 */
package fragment

import android.view.View
import parser.GetState
import pkg.android.rootways.worldofrental.R
import retrofit.OnApiResp
import retrofit.showErrorMsg

// Handles a state-list result: populates spnProState for the selected country or
// swaps to a free-text province entry when no states exist.
internal class StateListResultHandler(
    private val fragment: FragmentAddProperty
) : (OnApiResp<GetState>) -> Unit {

    override fun invoke(resp: OnApiResp<GetState>) {
        when (resp) {
            is OnApiResp.Error -> fragment.requireActivity().showErrorMsg(resp.msg)
            is OnApiResp.Success -> {
                fragment.mGetState = resp.resp
                // The entries are read from a field named country on GetState. Its size decides
                // between the spinner path and the free-text path.
                if (fragment.mGetState!!.country.size > 0) {
                    fragment.mArrayListStateData = fragment.getStateList()
                    // If getStateList yields null, the spinner keeps whatever adapter it had
                    // before.
                    if (fragment.mArrayListStateData != null) {
                        println("Enter s")
                        fragment.mStateAdapter = fragment.StateAdapter2(
                            fragment.requireActivity(), R.layout.spin_reg_layout, fragment.mArrayListStateData!!)
                        fragment.binding!!.spnProState.adapter = fragment.mStateAdapter
                        // The preselected state comes from the companion-level tempPst, not from
                        // an instance field.
                        val index = fragment.getIndexFromStateElement(fragment.mStateAdapter!!, FragmentAddProperty.tempPst)
                        println("id $index")
                        fragment.binding!!.spnProState.setSelection(index)
                    }
                } else {
                    // The previous country's states are cleared so stale entries are not kept.
                    fragment.mArrayListStateData!!.clear()
                    fragment.binding!!.llSpnState.visibility = View.GONE
                    fragment.binding!!.edtProProvince.visibility = View.VISIBLE
                    fragment.binding!!.edtProProvince.hint = "Enter state name"
                    // An empty mStringGetState means a state picked for an earlier country does
                    // not carry over.
                    fragment.mStringGetState = ""
                }
            }
        }
    }
}
