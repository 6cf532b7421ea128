package fragment

import android.widget.ArrayAdapter
import parser.GetAppList
import retrofit.OnApiResp
import retrofit.showErrorMsg

class ApplienceCateAfterResponseHandler(private val fragment: FragmentRAUPropertyDetailEdit) : (OnApiResp<GetAppList?>) -> Unit {
    override fun invoke(it: OnApiResp<GetAppList?>) {
        when (it) {
            is OnApiResp.Error -> fragment.requireActivity().showErrorMsg(it.msg)
            is OnApiResp.Success -> {
                fragment.mAppList = it.resp
                // A null response or no appliances keeps whatever the spinner showed before this
                // refetch.
                if (fragment.mAppList != null
                    && fragment.mAppList!!.appliance_list.size > 0
                ) {
                    fragment.mArrayListApplienceListDatas = fragment.appCatData
                    fragment.mAppAdapter1 = fragment.AppiAdapter(fragment.mArrayListApplienceListDatas!!)
                    fragment.binding!!.spnAppType!!.adapter = fragment.mAppAdapter1
                    // The spinner is re-pointed at mStringGetApplianceType. Attaching the adapter
                    // first gives setSelection items to choose from.
                    val id: Int = fragment.getIndexFromElement(fragment.mAppAdapter1 as ArrayAdapter<*>, fragment.mStringGetApplianceType)
                    println("id $id")
                    fragment.binding!!.spnAppType!!.setSelection(id)
                }
            }
        }
    }
}
