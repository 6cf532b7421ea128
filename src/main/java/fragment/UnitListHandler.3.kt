package fragment

import android.view.View
import parser.GetPropertyUnit
import retrofit.OnApiResp
import retrofit.showErrorMsg

internal class UnitListHandler(private val fragment: FragmentUnit) : (OnApiResp<GetPropertyUnit>) -> Unit {


    override operator fun invoke(input: OnApiResp<GetPropertyUnit>) {
        // Any OnApiResp state other than Error or Success falls through to the empty branch and
        // leaves the screen unchanged.
        when (input) {
            is OnApiResp.Error -> fragment.requireActivity().showErrorMsg(input.msg)
            is OnApiResp.Success<GetPropertyUnit> -> {

                // Stored before the null check, so a null response also discards the previous
                // result.
                fragment.mGetPropertyUnit = input.resp

                if (fragment.mGetPropertyUnit != null) {

                    // property_master only decides between list and info text; the rows shown come
                    // from fragment.units.
                    if (fragment.mGetPropertyUnit!!.property_master.size > 0) {
                        fragment.mArrayListUnitListDatas = fragment.units
                        fragment.mUnitAdapter = fragment.UnitAdapter(fragment.requireActivity(), fragment.mArrayListUnitListDatas!!)
                        fragment.binding!!.listUnits.adapter = fragment.mUnitAdapter
                        fragment.binding!!.txtRauInfo.visibility = View.GONE
                    } else {
                        fragment.binding!!.txtRauInfo.visibility = View.VISIBLE
                        // Detaching the adapter keeps rows from an earlier response off screen.
                        fragment.binding!!.listUnits.adapter = null
                    }

                } else {
                    // A null response hides the info text as well as the list.
                    fragment.binding!!.txtRauInfo.visibility = View.GONE
                    fragment.binding!!.listUnits.adapter = null
                }
            }
            else -> {}
        }
    }



}
