/*
 * Handles the result of a property-unit request for FragmentUnit. An error shows its message on
 * the host activity. A success stores the response on the fragment, then fills or clears the unit
 * list.
 */
package fragment

import android.view.View
import parser.GetPropertyUnit
import retrofit.OnApiResp
import retrofit.showErrorMsg

internal class UnitListAfterHandler(private val fragment: FragmentUnit) : (OnApiResp<GetPropertyUnit>) -> Unit {
    override fun invoke(it: OnApiResp<GetPropertyUnit>) {
        when (it) {
            is OnApiResp.Error -> fragment.requireActivity().showErrorMsg(it.msg)
            is OnApiResp.Success<GetPropertyUnit> -> {

                fragment.mGetPropertyUnit = it.resp

                if (fragment.mGetPropertyUnit != null) {
                    // A non-empty property_master builds the adapter from getUnits() and hides
                    // txtRauInfo; an empty one clears the list and shows it.
                    if (fragment.mGetPropertyUnit!!.property_master.size > 0) {
                        fragment.mArrayListUnitListDatas = fragment.getUnits()
                        fragment.mUnitAdapter = fragment.UnitAdapter(fragment.requireActivity(), fragment.mArrayListUnitListDatas!!)
                        // The binding!! calls throw if the fragment's view binding is gone.
                        fragment.binding!!.listUnits.adapter = fragment.mUnitAdapter

                        fragment.binding!!.txtRauInfo.visibility = View.GONE
                    } else {
                        fragment.binding!!.txtRauInfo.visibility = View.VISIBLE
                        fragment.binding!!.listUnits.adapter = null
                    }
                } else {
                    // A null response clears the list but leaves txtRauInfo's visibility as it
                    // was.
                    fragment.binding!!.listUnits.adapter = null
                }

            }
            else -> {}
        }
    }

}
