/*
 * Handles the unit-list API result for a FragmentUnit: an error shows its message, and a success
 * is stored on the fragment and, when it has units, becomes the adapter of listUnits.
 */
package fragment

import android.widget.Toast

import parser.GetPropertyUnit

import pkg.android.rootways.worldofrental.R

import retrofit.OnApiResp
import retrofit.showErrorMsg

internal class GetAfterUnitListResponseHandler(private val unit: FragmentUnit) : (OnApiResp<GetPropertyUnit>) -> Unit {
    override fun invoke(it: OnApiResp<GetPropertyUnit>) {
        when (it) {
            is OnApiResp.Error -> {
                unit.requireActivity().showErrorMsg(it.msg)
            }
            is OnApiResp.Success -> {
                // The response is stored even when null, replacing the earlier one; a null
                // response then changes nothing else.
                unit.mGetPropertyUnit = it.resp
                if (unit.mGetPropertyUnit != null) {
                    // An empty property_master shows a toast and keeps the current adapter.
                    if (unit.mGetPropertyUnit!!.property_master!!.size > 0) {
                        unit.mArrayListUnitListDatas = unit.getUnits()
                        unit.mUnitAdapter = unit.UnitAdapter(unit.requireActivity(), unit.mArrayListUnitListDatas!!)
                        unit.binding!!.listUnits.adapter = unit.mUnitAdapter
                        // Once units are listed, the save item is hidden.
                        unit.menu_2!!.findItem(R.id.save).setVisible(false)
                    } else {
                        Toast.makeText(
                            unit.requireActivity(),
                            "There are no unit available for this property.",
                            Toast.LENGTH_LONG
                        ).show()
                    }
                }
            }
        }
    }
}
