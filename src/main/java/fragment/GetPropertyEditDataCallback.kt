/*
 * Handles the result of a property-list request for a FragmentInspection. Errors go to
 * showErrorMsg. A success stores the list and copies fragment.allProData into
 * mArrayListPropertyDatas. It then either warns that no properties exist or fills the property
 * spinner and selects the entry for getPId.
 */
package fragment

import android.widget.ArrayAdapter
import android.widget.Toast

import kotlin.Unit

import parser.GetPropertyList
import parser.PropertyData

import retrofit.OnApiResp
import retrofit.showErrorMsg

class GetPropertyEditDataCallback(private val fragment: FragmentInspection) :
    Function1<OnApiResp<GetPropertyList>, Unit> {

    override fun invoke(p1: OnApiResp<GetPropertyList>) {

        when (p1) {
            is OnApiResp.Error -> {
                fragment.requireActivity().showErrorMsg(p1.msg)
            }
            is OnApiResp.Success -> {
                // The cast throws if resp is of another type.
                fragment.mGetPropertyList = p1.resp as GetPropertyList?
                if (fragment.mGetPropertyList != null) {
                    fragment.mArrayListPropertyDatas = fragment.allProData
                }
                // This check also runs when the stored response is null, reading whatever list the
                // fragment already held; the !! throws if mArrayListPropertyDatas was never set.
                if (fragment.mArrayListPropertyDatas!!.size == 0) {
                    Toast.makeText(
                        fragment.requireActivity(), "No properties added yet.",
                        Toast.LENGTH_LONG
                    ).show()

                } else {

                    println("GetPId in Edit ${fragment.getPId}")

                    // A fresh adapter is built on every success, so the spinner always shows the
                    // latest copy of the property list.
                    fragment.mMainSpinnerAdapter =
                        fragment.MainSpinnerAdapter(fragment.mArrayListPropertyDatas)
                    fragment.binding!!.spnPropertyProName!!.adapter =
                        fragment.mMainSpinnerAdapter
                    // getIndexFromProElement receives the adapter just attached and getPId as a
                    // string, and its result is passed straight to setSelection.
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
