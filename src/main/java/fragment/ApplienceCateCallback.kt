/*
 * Fills the appliance-type spinner from a GetAppList reply, following the same steps as
 * ApplienceCateAfterCallback. It saves the reply to mAppList, builds the list with getAppCatData,
 * binds an AppiAdapter to spnAppType, then selects the entry matching mStringGetApplianceType.
 * Errors go to showErrorMsg.
 */
package fragment

import parser.GetAppList

import retrofit.OnApiResp
import retrofit.showErrorMsg

class ApplienceCateCallback(private val fragment: FragmentUnitRAUPropertyDetailEdit) :
    (OnApiResp<GetAppList>) -> Unit {
    override fun invoke(it: OnApiResp<GetAppList>) {
        if (it is OnApiResp.Error) fragment.requireActivity().showErrorMsg(it.msg)
        else if (it is OnApiResp.Success) {
            fragment.mAppList = it.resp
            if (fragment.mAppList != null) {
                if (fragment.mAppList!!.appliance_list.size > 0) {
                    fragment.mArrayListApplienceListDatas = fragment.getAppCatData()
                    fragment.mAppAdapter1 = fragment.AppiAdapter(fragment.mArrayListApplienceListDatas!!)
                    // The adapter is set before getIndexFromElement and setSelection, since the
                    // selected position refers to this adapter's items.
                    fragment.binding!!.spnAppType!!.adapter = fragment.mAppAdapter1
                    // Preselect the currently stored appliance type
                    val spinnerIndex = fragment.getIndexFromElement(fragment.mAppAdapter1!!, fragment.mStringGetApplianceType)
                    println("id $spinnerIndex")
                    fragment.binding!!.spnAppType!!.setSelection(spinnerIndex)
                }
            }
        }
    }

}
