/*
 * Handles the assign-tenant overview reply. An error shows its message on the host activity. A
 * success is stored in mGetSummeryDataTenant, and each non-empty list becomes row data and an
 * adapter.
 */
package fragment

import parser.GetSummeryDataTenant
import retrofit.OnApiResp
import retrofit.showErrorMsg

/**
 * As a function value, it is passed to RepoImp as the callback and writes the fragment's fields
 * directly.
 */
class FragmentSummeryAssignTenantResponseHandler(private val f: FragmentSummeryAssignTenant) : (OnApiResp<GetSummeryDataTenant>) -> Unit {
    override fun invoke(it: OnApiResp<GetSummeryDataTenant>) {
        when(it){
            is OnApiResp.Error -> f.requireActivity().showErrorMsg(it.msg)
            is OnApiResp.Success -> {
                f.mGetSummeryDataTenant = it.resp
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
                        // Only the transaction adapter is shown, in mListViewTr; the tenant and
                        // task adapters are just stored. A null reply or an empty list keeps the
                        // old fields.
                        f.mListViewTr!!.adapter = f.mTrasSummery
                    }
                }
            }
        }
    }
}
