/*
 * Handles the property list reply for the add-recurring-task screen. An error reply is shown with
 * showErrorMsg. A success reply is stored in the fragment's getPropertyList. A network error flag
 * shows a dialog; otherwise a non-empty list is passed on through setPropertyData.
 */
package fragment

import parser.GetPropertyList
import pkg.android.rootways.worldofrental.R
import retrofit.OnApiResp
import retrofit.showErrorMsg

class PropertyListCallback(private val taskFragment: FragmentAddRecurringTask) :
    (OnApiResp<GetPropertyList>) -> Unit {
    override fun invoke(resp: OnApiResp<GetPropertyList>) {
        when (resp) {
            is OnApiResp.Error -> taskFragment.requireActivity().showErrorMsg(resp.msg)
            is OnApiResp.Success -> {
                taskFragment.getPropertyList = resp.resp
                // The flag is read from postParseGet, which must be non-null here, after the list
                // has already been stored.
                if (taskFragment.postParseGet!!.isNetError) {
                    taskFragment.allMethods!!
                        .ShowDialog(taskFragment.requireActivity(), taskFragment.getString(R.string.network_error), "Ok")
                } else if (taskFragment.getPropertyList != null) {
                    // An empty property list skips setPropertyData, leaving the property spinner
                    // unfilled.
                    if (taskFragment.getPropertyList!!.property_master.size > 0) {
                        taskFragment.setPropertyData()
                    }
                }
            }
        }
    }

}
