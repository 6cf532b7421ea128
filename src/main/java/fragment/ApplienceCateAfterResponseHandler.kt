package fragment

import android.widget.ArrayAdapter
import parser.GetAppList
import retrofit.OnApiResp
import retrofit.showErrorMsg

class ApplienceCateAfterResponseHandler(
        private val owner: FragmentRAUAddEdit
) : (OnApiResp<GetAppList>) -> Unit {
    override fun invoke(it: OnApiResp<GetAppList>) {
        when (it) {
            is OnApiResp.Error -> owner.requireActivity().showErrorMsg(it.msg)

            is OnApiResp.Success -> {
                owner.mAppList = it.resp
                if (owner.mAppList != null) {
                    // An empty or null list leaves the spinner's current adapter and selection
                    // untouched.
                    if (owner.mAppList!!.appliance_list.size > 0) {

                        owner.mArrayListApplienceListDatas = owner.appCatData
                        owner.mAppAdapter1 = owner.AppiAdapter(owner.mArrayListApplienceListDatas!!)
                        owner.binding!!.spnAppType.adapter = owner.mAppAdapter1
                        // The index is resolved against the adapter assigned just above, so the
                        // saved appliance type is chosen among the reloaded items.
                        val id = owner.getIndexFromElement(owner.mAppAdapter1!! as ArrayAdapter<*>, owner.mStringGetApplianceType)
                        println("id $id")
                        // This must come after the adapter is set, otherwise the index would refer
                        // to the old item list.
                        owner.binding!!.spnAppType.setSelection(id)
                    }
                }
            }
        }
    }
}
