/*
 * Fills the task form's property spinner from a property list reply. An error goes to
 * showErrorMsg. On success the reply is stored, getAllProData builds the list, and an empty list
 * only shows a toast. Otherwise a PropertyListApdter is set on spnTaskProName, the matching
 * property is selected, and VendorListAsync loads the next list.
 */
package fragment

import parser.GetPropertyList
import retrofit.OnApiResp
import retrofit.showErrorMsg
import android.widget.Toast

internal class TaskPropertySpinnerResultHandler(
    private val fragment: FragmentPropertyTIMET
) : (OnApiResp<GetPropertyList>) -> Unit {
    override fun invoke(it: OnApiResp<GetPropertyList>) {
        if (it is OnApiResp.Error) fragment.requireActivity().showErrorMsg(it.msg)
        else if (it is OnApiResp.Success) {
            fragment.mGetPropertyList = it.resp
            if (fragment.mGetPropertyList != null) {
                fragment.mArrayListPropertyDatas = fragment.getAllProData()
            }

            // If the reply is null, the list keeps its previous value, which must already be
            // non-null here.
            if (fragment.mArrayListPropertyDatas!!.size == 0) {
                Toast.makeText(
                    fragment.requireActivity(),
                    "No properties added yet.",
                    Toast.LENGTH_SHORT
                )

                    .show()
            } else {
                fragment.mPropertyListApdter = fragment.PropertyListApdter(
                    fragment.mArrayListPropertyDatas!!
                )
                fragment.binding!!.spnTaskProName.adapter = fragment.mPropertyListApdter
                // The index is looked up from getPId as a string; an edit looks up the task's own
                // property, since the form's former list may have reset getPId while this loaded.
                val index =
                    fragment.getIndexFromPropertyElement(
                        fragment.mPropertyListApdter!!,
                        if (fragment.isEditInAllModule) fragment.mGetTaskDetail!!.property_master[0].p_id.orEmpty() else fragment.getPId.toString()
                    )
                println("id $index")
                // The selection is made before VendorListAsync runs, so the vendor load starts
                // with the property already chosen.
                fragment.binding!!.spnTaskProName.setSelection(index)
                fragment.VendorListAsync()
            }
        }
    }
}
