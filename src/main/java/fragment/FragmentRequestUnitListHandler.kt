/*
 * Fills the unit spinner of a FragmentRequest from a unit dropdown response and preselects the
 * unit matching the fragment's uId. Errors are shown on the activity. On success the response is
 * stored on the fragment, and the unit row is shown only when the list has entries.
 */
package fragment

import android.view.View
import android.widget.ArrayAdapter
import parser.GetUnitDropdown
import retrofit.OnApiResp
import retrofit.showErrorMsg

internal class FragmentRequestUnitListHandler(
    private val fragment: FragmentRequest
) : (OnApiResp<GetUnitDropdown>) -> Unit {
    override fun invoke(it: OnApiResp<GetUnitDropdown>) {
        when (it) {
            is OnApiResp.Error -> {
                fragment.requireActivity().showErrorMsg(it.msg)
            }
            is OnApiResp.Success -> {
                fragment.mGetUnitDropdown = it.resp

                if (fragment.mGetUnitDropdown != null) {
                    if (fragment.mGetUnitDropdown!!.unitlist.size > 0) {
                        fragment.mArrayListUnits = fragment.getUnits()
                        fragment.binding!!.l1TaskSpnUnit.visibility = View.VISIBLE

                        fragment.mChildSpinnerAdapter = fragment.ChildSpinnerAdapter(fragment.mArrayListUnits!!)
                        fragment.binding!!.spnTaskUnitName.adapter = fragment.mChildSpinnerAdapter
                        // The adapter is attached first because the position is looked up in that
                        // same adapter, using uId converted to a string as the key.
                        val posChild = fragment.getIndexFromUnitsElement(fragment.mChildSpinnerAdapter,fragment.uId.toString())
                        println("id $posChild")
                        fragment.binding!!.spnTaskUnitName.setSelection(posChild)
                    } else {
                        // Both an empty unit list and a null response hide the row, so a spinner
                        // shown by an earlier response does not stay visible.
                        fragment.binding!!.l1TaskSpnUnit.visibility = View.GONE
                    }
                } else {
                    fragment.binding!!.l1TaskSpnUnit.visibility = View.GONE
                }
            }
        }
    }
}
