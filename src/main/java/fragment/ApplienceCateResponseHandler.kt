package fragment

import android.widget.ArrayAdapter
import parser.GetAppList
import retrofit.OnApiResp
import retrofit.showErrorMsg

class ApplienceCateResponseHandler(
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
                        // This looks up the item matching mStringGetApplianceType in the new
                        // adapter, so the spinner shows the saved type when editing.
                        val id = owner.getIndexFromElement(owner.mAppAdapter1 as ArrayAdapter<*>?, owner.mStringGetApplianceType)
                        println("id $id")
                        // This must follow the adapter assignment, because the index refers to the
                        // new adapter's items.
                        owner.binding!!.spnAppType.setSelection(id)
                    }
                }
            }
        }
    }
}
