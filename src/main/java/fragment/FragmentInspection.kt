package fragment

import android.view.View
import android.widget.ArrayAdapter
import android.widget.Toast
import androidx.fragment.app.Fragment
import kotlin.Unit
import kotlin.jvm.functions.Function1
import parser.GetPropertyList
import parser.GetUnitList
import parser.PropertyData
import retrofit.OnApiResp
import retrofit.showErrorMsg

// The screen itself is written by its own issue; this file holds the helpers written for it.
class FragmentInspection : Fragment() {

    /**
     * Fills the property spinner from a property-list response and preselects the entry whose id
     * matches getPId.
     */
    class GetPropertyDataCallback(private val fragment: FragmentInspection) : Function1<OnApiResp<GetPropertyList>, Unit>{
        override fun invoke(p1: OnApiResp<GetPropertyList>) {

            when (p1) {
                is OnApiResp.Error -> {
                    fragment.requireActivity().showErrorMsg(p1.msg)
                }
                is OnApiResp.Success -> {
                    fragment.mGetPropertyList = p1.resp as GetPropertyList
                    if (fragment.mGetPropertyList != null) {
                        fragment.mArrayListPropertyDatas = fragment.allProData
                    }
                    // The !! throws if the field was never filled. An empty list only shows a toast
                    // and leaves the spinner's adapter as it was.
                    if (fragment.mArrayListPropertyDatas!!.size == 0) {

                        Toast.makeText(
                            fragment.requireActivity(), "No properties added yet.",
                            Toast.LENGTH_LONG
                        ).show()
                    } else {
                        fragment.mMainSpinnerAdapter =
                            fragment.MainSpinnerAdapter(fragment.mArrayListPropertyDatas)
                        fragment.binding!!.spnPropertyProName!!.adapter =
                            fragment.mMainSpinnerAdapter

                        // The index is a position in the new adapter, so the lookup and setSelection
                        // must follow the adapter assignment.
                        val index_pole = fragment.getIndexFromProElement(
                            fragment.mMainSpinnerAdapter!! as ArrayAdapter<PropertyData>?,
                            fragment.getPId.toString()
                        )

                        println("id $index_pole")
                        fragment.binding!!.spnPropertyProName!!.setSelection(index_pole)
                    }
                }
            }

        }
    }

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
}
