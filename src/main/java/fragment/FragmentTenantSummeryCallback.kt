/*
 * Handles the tenant summary result. A success stores the response, switches the fragment's views
 * to the transaction section, and builds adapters for whichever of the tenant, task and
 * transaction lists are not empty. Only the transaction adapter is attached to a list here; the
 * tenant and task adapters are just stored on the owner.
 */
package fragment

import android.view.View
import parser.GetSummeryDataTenant
import retrofit.OnApiResp
import retrofit.showErrorMsg

internal class FragmentTenantSummeryCallback(private val owner: FragmentTenant) : (OnApiResp<GetSummeryDataTenant>) -> Unit {

    override fun invoke(it: OnApiResp<GetSummeryDataTenant>) {
        when (it) {
            is OnApiResp.Error -> {
                owner.requireActivity().showErrorMsg(it.msg)
            }
            is OnApiResp.Success -> {
                owner.mGetSummeryDataTenant = it.resp

                // Fixed visibility set: the Tr layout, list and indicator view are shown, while
                // the Re, Ta and Te parts, the radio row and the graph are hidden or made
                // invisible.
                owner.mRelativeLayoutRe!!.visibility = View.GONE
                owner.mRelativeLayoutTa!!.visibility = View.GONE
                owner.mRelativeLayoutTe!!.visibility = View.GONE
                owner.mRelativeLayoutTr!!.visibility = View.VISIBLE
                owner.mLinearLayoutRadio!!.visibility = View.GONE
                owner.mListViewTr!!.visibility = View.VISIBLE
                owner.mListViewTa!!.visibility = View.GONE
                owner.mListViewTe!!.visibility = View.GONE
                owner.mLinearLayoutGraph!!.visibility = View.GONE
                owner.mViewTr!!.visibility = View.VISIBLE
                owner.mViewTa!!.visibility = View.INVISIBLE
                owner.mViewTe!!.visibility = View.INVISIBLE
                owner.mViewRe!!.visibility = View.INVISIBLE

                // An empty tenants or task list skips building its adapter, so any earlier
                // mTenantSummery or mTaskSummery stays on the owner.
                if (owner.mGetSummeryDataTenant!!.tenants.size > 0) {
                    owner.mArrayListTenantSummeryDatas = owner.getTenantData()
                    owner.mTenantSummery = owner.TenantSummery(owner.requireActivity(), owner.mArrayListTenantSummeryDatas!!)
                }
                if (owner.mGetSummeryDataTenant!!.task.size > 0) {
                    owner.mArrayListTaskSummeryDatas = owner.getTaskData()
                    owner.mTaskSummery = owner.TaskSummery(owner.requireActivity(), owner.mArrayListTaskSummeryDatas!!)
                }
                if (owner.mGetSummeryDataTenant!!.trasaction.size > 0) {
                    owner.mArrayListTransSummeryDatas = owner.getTransData()
                    owner.mTrasSummery = owner.TrasSummery(owner.requireActivity(), owner.mArrayListTransSummeryDatas!!)
                    owner.mListViewTr!!.adapter = owner.mTrasSummery
                    owner.mListViewTr!!.visibility = View.VISIBLE
                    owner.mTextViewListTitle!!.visibility = View.GONE
                } else {
                    owner.mListViewTr!!.visibility = View.GONE
                    owner.mTextViewListTitle!!.visibility = View.VISIBLE
                    owner.mTextViewListTitle!!.text= "There are no transaction added yet."
                }
            }
        }
    }
}
