/*
 * Handles the reply to a property-list request as a function object, filling the task's property
 * spinner and then moving on to the vendor list. On success it stores the parsed list on the task
 * and builds the spinner data through task.getAllProData(). It then selects the property whose id
 * is in FragmentPropertyDetail.getPropertId. Vendors are requested only when the task's
 * network-error flag is not set.
 */
package fragment

import android.widget.Toast
import parser.GetPropertyList
import pkg.android.rootways.worldofrental.R
import retrofit.OnApiResp
import retrofit.showErrorMsg

class PropertySpinnerHandler(val task: FragmentPropertyWiseTask) :
    (OnApiResp<GetPropertyList>) -> Unit {
    override fun invoke(resp: OnApiResp<GetPropertyList>) {
        when (resp) {
            is OnApiResp.Error -> {
                showErrorMsg(task.requireActivity(), resp.msg)
            }
            is OnApiResp.Success -> {
                task.mGetPropertyList = resp.resp as GetPropertyList
                // When the stored list is null, the earlier mArrayListPropertyDatas is kept and
                // the size check below reads that.
                if(task.mGetPropertyList!=null)
                    task.mArrayListPropertyDatas = task.getAllProData()

                // An empty list only shows a toast, and the spinner and vendor request are
                // skipped.
                if ((task.mArrayListPropertyDatas!!.size == 0)) {
                    Toast.makeText(
                        task.requireActivity(),
                        "No properties added yet.",
                        Toast.LENGTH_SHORT
                    ).show()

                } else {
                    task.mPropertyListApdter =
                        task.PropertyListApdter(task.mArrayListPropertyDatas!!)
                    task.binding!!.spnTaskProName.adapter = task.mPropertyListApdter
                    task.getPId = FragmentPropertyDetail.getPropertId
                    // The id is matched as a string, e.g. id 7 is looked up as "7".
                    val position = task.getIndexFromPropertyElement(
                        task.mPropertyListApdter,
                        task.getPId.toString()
                    )
                    println("id $position")
                    task.binding!!.spnTaskProName.setSelection(position)
                    if (!task.mPostParseGet!!.isNetError) {
                        task.VendorListAsync()
                    } else {
                        task.mAllMethods!!.ShowDialog(
                            task.requireActivity(),
                            task.getString(R.string.network_error),
                            "Ok"
                        )
                    }
                }
            }
        }
    }
}
