/*
 * Takes the tenant overview reply. An error shows its message on the host activity. A success is
 * stored in mGetSummeryDataTenant, and each non-empty tenant, task and transaction list becomes
 * row data and an adapter.
 */
package fragment

import parser.GetSummeryDataTenant
import retrofit.OnApiResp
import retrofit.showErrorMsg

class FragmentSummeryTenantResponseHandler(private val f: FragmentSummeryTenant) : (OnApiResp<GetSummeryDataTenant>) -> Unit {
    override fun invoke(it: OnApiResp<GetSummeryDataTenant>) {
        when(it){
            is OnApiResp.Error-> f.requireActivity().showErrorMsg(it.msg)
            is OnApiResp.Success -> {
                f.mGetSummeryDataTenant = it.resp
                // An empty list skips its section, so its earlier list and adapter fields stay as
                // they were.
                if (f.mGetSummeryDataTenant != null) {
                    if (f.mGetSummeryDataTenant!!.tenants.size > 0) {
                        f.mArrayListTenantSummeryDatas = f.getTenantData()
                        f.mTenantSummery = f.TenantSummery(f.requireActivity(), f.mArrayListTenantSummeryDatas!!)
                    }
                    if (f.mGetSummeryDataTenant!!.task.size > 0) {
                        f.mArrayListTaskSummeryDatas = f.getTaskData()
                        f.mTaskSummery = f.TaskSummery(f.requireActivity(), f.mArrayListTaskSummeryDatas!!)
                    }

                    if (f.mGetSummeryDataTenant!!.trasaction.size > 0) {
                        f.mArrayListTransSummeryDatas = f.getTransData()
                        f.mTrasSummery = f.TrasSummery(f.requireActivity(), f.mArrayListTransSummeryDatas!!)
                        // Of the three adapters, only the transaction one is attached, to
                        // binding's listTrnas; binding must be non-null here or the !! throws.
                        f.binding!!.listTrnas.adapter = f.mTrasSummery
                    }
                }
            }
        }
    }
}
