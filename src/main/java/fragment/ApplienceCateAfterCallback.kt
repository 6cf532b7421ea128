/*
 * Rebuilds the appliance-type spinner from a GetAppList reply and reselects the fragment's stored
 * mStringGetApplianceType. On success the reply is saved to mAppList, turned into a list by
 * getAppCatData, wrapped in an AppiAdapter and set on spnAppType before the index lookup, so the
 * lookup searches the new adapter. An error reply only calls showErrorMsg.
 */
package fragment

import parser.GetAppList

import retrofit.OnApiResp
import retrofit.showErrorMsg

class ApplienceCateAfterCallback(
    private val fragment: FragmentUnitRAUPropertyDetailEdit
) : (OnApiResp<GetAppList>) -> Unit {
    override fun invoke(it: OnApiResp<GetAppList>) {

        if (it is OnApiResp.Error) fragment.requireActivity().showErrorMsg(it.msg)
        else if (it is OnApiResp.Success) {
            fragment.mAppList = it.resp
            if (fragment.mAppList != null) {
                // An empty appliance_list leaves the old adapter and selection in place.
                if (fragment.mAppList!!.appliance_list.size > 0) {
                    fragment.mArrayListApplienceListDatas = fragment.getAppCatData()
                    fragment.mAppAdapter1 = fragment.AppiAdapter(fragment.mArrayListApplienceListDatas!!)
                    fragment.binding!!.spnAppType!!.adapter = fragment.mAppAdapter1
                    // Preselect the currently stored appliance type
                    val spinnerIndex = fragment.getIndexFromElement(fragment.mAppAdapter1, fragment.mStringGetApplianceType)
                    println("id $spinnerIndex")
                    fragment.binding!!.spnAppType!!.setSelection(spinnerIndex)
                }
            }
        }
    }
}
