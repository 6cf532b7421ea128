package fragment

import android.view.View
import parser.GetTenantList
import retrofit.OnApiResp
import retrofit.showErrorMsg

class TenantListResponseHandler(private val task: FragmentPropertyWiseTask) : (OnApiResp<GetTenantList>) -> Unit {

    override fun invoke(it: OnApiResp<GetTenantList>) {
        when(it) {
            is OnApiResp.Error -> { task.requireActivity().showErrorMsg(it.msg) }
            is OnApiResp.Success -> {
                // The response is stored even when it is null. The null case only hides the tenant
                // section.
                task.mGetTenantList = it.resp
                if(task.mGetTenantList !=null){
                    // The count is set before the emptiness check, so an empty list sets it to 0.
                    task.setTenantCOut(task.mGetTenantList!!.country.size)
                    // The tenant spinner is shown only when the list is non-empty. The tab option
                    // is reset to "Paid" only then.
                    if(task.mGetTenantList!!.country.size>0){
                        task.mArrayListTenantDatas=task.getAllTDAta()
                        println("mArrayListTenantDatas ${task.mArrayListTenantDatas!!.size}")
                        task.mTanenatListApdter=task.TanenatListApdter(task.mArrayListTenantDatas!!)
                        task.binding!!.spnTaskTanentName.adapter=task.mTanenatListApdter
                        task.mStringGetCurrentTabOption="Paid"

                        task.binding!!.l1TaskSpnTenant.visibility=View.VISIBLE
                    }else{
                        task.binding!!.l1TaskSpnTenant.visibility=View.GONE
                    }
                }else{
                    task.binding!!.l1TaskSpnTenant.visibility=View.GONE
                }
            }
        }
    }
}
