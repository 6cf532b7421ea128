package fragment

import android.view.View
import android.widget.ArrayAdapter
import parser.GetUnitList
import retrofit.OnApiResp
import retrofit.showErrorMsg

internal class UnitListHandler(
    private val fragment: FragmentSelectAsTenant
) : Function1<OnApiResp<GetUnitList>, Unit> {
    override fun invoke(it: OnApiResp<GetUnitList>) {
        // Response states other than error and success are ignored.
        when (it) {
            is OnApiResp.Error -> {
                fragment.requireActivity().showErrorMsg(it.msg)
            }
            is OnApiResp.Success -> {
                fragment.mGetUnitList = it.resp

                // With a null response or an empty unit list, the unit row is hidden rather than
                // showing an empty spinner.
                if (fragment.mGetUnitList != null && fragment.mGetUnitList!!.property_unit.size > 0) {
                    fragment.mArrayListUnits = fragment.getUnits()
                    fragment.mChildSpinnerAdapter = fragment.ChildSpinnerAdapter(fragment.mArrayListUnits!!)
                    fragment.binding!!.spnProChild.setAdapter(fragment.mChildSpinnerAdapter)
                    // The saved unitID is matched as text against the new adapter's entries, so
                    // the earlier unit choice is selected again.
                    val id: Int = fragment.getIndexFromUnitsElement(fragment.mChildSpinnerAdapter as ArrayAdapter<Any?>, fragment.unitID.toString())
                    println("id $id")
                    fragment.binding!!.spnProChild.setSelection(id)
                    fragment.binding!!.tanentSpinChildPro.visibility = View.VISIBLE
                } else {
                    fragment.binding!!.tanentSpinChildPro.visibility = View.GONE
                }
            }
            else -> {}
        }
    }
}
