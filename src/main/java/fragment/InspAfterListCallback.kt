/*
 * Handles the result of an all-inspections request and updates the inspection list screen of a
 * FragmentInspection. On error the activity shows the message. On success the response is stored,
 * and the screen switches between states. It shows the info text txtRauInfo when
 * property_inspection is empty, or shows the listitemsIns list backed by a new
 * InspectionPropertyAdapter built from fragment.allData. A third case, a non-empty response but an
 * empty allData, shows a toast and hides the list.
 */
package fragment

import android.view.View
import android.widget.Toast

import kotlin.Unit

import parser.GetAllInspectionList

import retrofit.OnApiResp
import retrofit.showErrorMsg

class InspAfterListCallback(private val fragment: FragmentInspection) :
    Function1<OnApiResp<GetAllInspectionList>, Unit> {
    override fun invoke(p1: OnApiResp<GetAllInspectionList>) {
        when (p1) {
            is OnApiResp.Error -> {
                fragment.requireActivity().showErrorMsg(p1.msg)
            }
            is OnApiResp.Success -> {

                fragment.mGetAllInspectionList = p1.resp as GetAllInspectionList

                if (fragment.mGetAllInspectionList != null) {
                    // An empty property_inspection array selects the no-data state in the else
                    // branch rather than the list.
                    if (fragment.mGetAllInspectionList!!.property_inspection.size > 0) {

                        fragment.binding!!.txtRauInfo!!.setVisibility(View.GONE)
                        fragment.binding!!.listitemsIns!!.setVisibility(View.VISIBLE)

                        // The rows shown come from fragment.allData, not directly from
                        // property_inspection, so their count is checked again below.
                        fragment.mArrayListInspectionAllDatas = fragment.allData

                        println("mArrayListTempInsImageDatas ${fragment.mArrayListTempInsImageDatas!!.size}")
                        if (fragment.mArrayListInspectionAllDatas!!.size > 0) {

                            fragment.mInspectionPropertyAdapter =
                                fragment.InspectionPropertyAdapter(
                                    fragment.requireActivity(),
                                    fragment.mArrayListInspectionAllDatas
                                )
                            fragment.binding!!.listitemsIns.adapter =
                                fragment.mInspectionPropertyAdapter

                        } else {
                            // After this toast txtRauInfo is still hidden from above and the list
                            // is hidden next, so neither view is shown.
                            Toast.makeText(
                                fragment.requireActivity(),
                                "Please click + on top right to start inspection",
                                Toast.LENGTH_LONG
                            ).show()
                            fragment.binding!!.listitemsIns!!.setVisibility(View.GONE)
                        }
                    } else {
                        fragment.binding!!.txtRauInfo!!.setVisibility(View.VISIBLE)
                        // Detaching the adapter before hiding the list drops the rows of any
                        // earlier result.
                        fragment.binding!!.listitemsIns!!.setAdapter(null)
                        fragment.binding!!.listitemsIns!!.setVisibility(View.GONE)
                    }
                }
            }
        }
    }
}
