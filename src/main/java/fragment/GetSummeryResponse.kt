/*
 * Handles a summary response by storing it on the fragment and rebuilding the tenant, task and
 * transaction summary adapters from it; an error response only shows its message.
 */
package fragment

import retrofit.OnApiResp
import retrofit.showErrorMsg

import parser.GetSummeryDataTenant

class GetSummeryResponse(private val fragment: FragmentSelectAsTenant) : (OnApiResp<GetSummeryDataTenant>) -> Unit {

    override fun invoke(it: OnApiResp<GetSummeryDataTenant>) {
        when (it) {
            is OnApiResp.Error -> {
                fragment.requireActivity().showErrorMsg(it.msg)
            }
            is OnApiResp.Success -> {
                fragment.mGetSummeryDataTenant = it.resp
                if (fragment.mGetSummeryDataTenant != null) {
                    // Each section is rebuilt only when its list is non-empty, so an empty list
                    // leaves that section's previous data and adapter on the fragment unchanged.
                    if (fragment.mGetSummeryDataTenant!!.tenants.size > 0) {
                        fragment.mArrayListTenantSummeryDatas = fragment.getTenantData()
                        fragment.mTenantSummery = fragment.TenantSummery(fragment.requireActivity(), fragment.mArrayListTenantSummeryDatas!!)
                    }
                    if (fragment.mGetSummeryDataTenant!!.task.size > 0) {
                        fragment.mArrayListTaskSummeryDatas = fragment.getTaskData()
                        fragment.mTaskSummery = fragment.TaskSummery(fragment.requireActivity(), fragment.mArrayListTaskSummeryDatas!!)
                    }
                    if (fragment.mGetSummeryDataTenant!!.trasaction.size > 0) {
                        fragment.mArrayListTransSummeryDatas = fragment.transData
                        fragment.mTrasSummery = fragment.TrasSummery(fragment.requireActivity(), fragment.mArrayListTransSummeryDatas!!)
                        // Only the transaction adapter is attached to a list view here; the tenant
                        // and task adapters are just stored on the fragment.
                        fragment.mListViewTr!!.adapter = fragment.mTrasSummery
                    }
                }
            }
        }
    }
}
