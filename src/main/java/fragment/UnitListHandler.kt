package fragment

import android.view.View
import android.widget.ArrayAdapter
import parser.GetUnitList
import retrofit.OnApiResp
import retrofit.showErrorMsg

internal class UnitListHandler(private val fragmentInspection: FragmentInspection) :
    (OnApiResp<GetUnitList>) -> Unit {
    override fun invoke(it: OnApiResp<GetUnitList>) {
        // Any response other than Error or Success is ignored.
        when (it) {
            is OnApiResp.Error -> fragmentInspection.requireActivity().showErrorMsg(it.msg)
            is OnApiResp.Success -> {
                // The response is stored before the size check, so an empty unit list still
                // replaces the previous one; a null response skips everything below.
                fragmentInspection.mGetUnitList = it.resp
                fragmentInspection.mGetUnitList?.let {
                    if (it.property_unit.size > 0) {
                        fragmentInspection.mArrayListUnits = fragmentInspection.getUnits()
                        fragmentInspection.mChildSpinnerAdapter = fragmentInspection.ChildSpinnerAdapter(fragmentInspection.mArrayListUnits!!)
                        fragmentInspection.binding!!.spnPropertyUnitName!!.setAdapter(fragmentInspection.mChildSpinnerAdapter)
                        // The index is looked up in the adapter just attached, matching on unitId
                        // as a string, so the adapter must be set first.
                        val id = fragmentInspection.getIndexFromUnitsElement(
                            fragmentInspection.mChildSpinnerAdapter!! as ArrayAdapter<Any?>, fragmentInspection.unitId.toString()
                        )
                        System.out.println("id $id")
                        fragmentInspection.binding!!.spnPropertyUnitName!!.setSelection(id)
                        fragmentInspection.binding!!.l1ExpenseSpnUnit!!.setVisibility(View.VISIBLE)
                        if (fragmentInspection.mAllMethods!!.check_Internet()) {
                            fragmentInspection.getViewPortionList()
                        } else {
                            fragmentInspection.mAllMethods!!.ShowDialog(
                                fragmentInspection.requireActivity(), "Validation Error",
                                "Please check your Internet connection.", "OK"
                            )
                        }
                    } else {
                        // The view portion list is requested whether or not units exist; only the
                        // unit spinner's visibility and positionChild differ.
                        if (fragmentInspection.mAllMethods!!.check_Internet()) {
                            fragmentInspection.getViewPortionList()
                        } else {
                            fragmentInspection.mAllMethods!!.ShowDialog(
                                fragmentInspection.requireActivity(), "Validation Error",
                                "Please check your Internet connection.", "OK"
                            )
                        }
                        fragmentInspection.binding!!.l1ExpenseSpnUnit!!.setVisibility(View.GONE)
                        // With no units, the child position is reset to "0".
                        fragmentInspection.positionChild = "0"
                    }
                }
            }
            else -> {}
        }
    }
}
