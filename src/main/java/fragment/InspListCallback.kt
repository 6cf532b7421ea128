/*
 * Applies the result of an all-inspections request to the inspection list of a FragmentInspection.
 * An error is shown through the activity. On success the response is stored on the fragment, then
 * one of three states is chosen. The txtRauInfo text shows when property_inspection is empty. When
 * fragment.allData has rows, a new InspectionPropertyAdapter is bound over them. When it has none,
 * a toast appears and the list is hidden. All views are reached through the fragment's binding
 * with !!, so the binding must exist when the callback runs.
 */
package fragment

import android.view.View
import android.widget.Toast

import kotlin.Unit

import parser.GetAllInspectionList

import retrofit.OnApiResp
import retrofit.showErrorMsg

class InspListCallback (private val fragment: FragmentInspection):
        Function1<OnApiResp<GetAllInspectionList>, Unit> {
        override fun invoke(p1: OnApiResp<GetAllInspectionList>) {

                when (p1) {
                    is OnApiResp.Error -> {
                        fragment.requireActivity().showErrorMsg(p1.msg)
                    }
                    is OnApiResp.Success -> {

                        // The response is stored before allData is read below, so the rows the
                        // fragment returns are taken after this assignment.
                        fragment.mGetAllInspectionList = p1.resp as GetAllInspectionList

                        if (fragment.mGetAllInspectionList != null) {
                            // An empty property_inspection array sends control to the else branch,
                            // which shows the info text instead of the list.
                            if (fragment.mGetAllInspectionList!!
                                        .property_inspection.size > 0
                            ) {

                                fragment.binding!!.txtRauInfo!!.setVisibility(View.GONE)
                                fragment.binding!!.listitemsIns!!.setVisibility(View.VISIBLE)

                                // The row count is checked again because the list is filled from
                                // allData rather than from property_inspection itself.
                                fragment.mArrayListInspectionAllDatas = fragment.allData

                                println("mArrayListInspectionAllDatas " +
                                        fragment.mArrayListInspectionAllDatas!!.size)


                                if (fragment.mArrayListInspectionAllDatas!!.size > 0) {

                                    fragment.binding!!.listitemsIns!!.setVisibility(View.VISIBLE)
                                    fragment.mInspectionPropertyAdapter =
                                            fragment.InspectionPropertyAdapter(
                                                    fragment.requireActivity(),
                                                    fragment.mArrayListInspectionAllDatas)

                                    fragment.binding!!.listitemsIns.adapter =
                                            fragment.mInspectionPropertyAdapter

                                } else {
                                    // The toast prompts the user to start an inspection with the +
                                    // control; txtRauInfo was already hidden above, so after the
                                    // list is hidden neither view shows.
                                    Toast.makeText(fragment.requireActivity(),
                                            "Please click + on top right to start inspection",
                                            Toast.LENGTH_LONG).show()

                                    fragment.binding!!.listitemsIns!!.setVisibility(View.GONE)
                                }
                            } else {
                                fragment.binding!!.txtRauInfo!!.setVisibility(View.VISIBLE)
                                fragment.binding!!.listitemsIns!!.setVisibility(View.GONE)
                                // The adapter is cleared in the empty state, so a later result
                                // with rows reaches the branch above, which builds and sets a new
                                // adapter.
                                fragment.binding!!.listitemsIns!!.setAdapter(null)

                            }
                        }
                    }
                }

        }
}
