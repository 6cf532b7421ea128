/*
 * Applies a tenant summary API response to its FragmentTenantAssign. An error shows the message on
 * the host activity. A success stores the data, switches the screen to the transactions view and
 * builds summary adapters. All state is read and written through the fragment's fields, so those
 * views must already be bound when the callback runs.
 */
package fragment

import android.view.View
import parser.GetSummeryDataTenant
import retrofit.OnApiResp
import retrofit.showErrorMsg

internal class FragmentTenantAssignSummaryCallback(
    private val tenantAssign: FragmentTenantAssign
) : (OnApiResp<GetSummeryDataTenant>) -> Unit {
    override fun invoke(it: OnApiResp<GetSummeryDataTenant>) {
        when (it) {
            is OnApiResp.Error -> tenantAssign.requireActivity().showErrorMsg(it.msg)
            is OnApiResp.Success -> {
                // Stored first because the size checks below read the response back through this
                // field.
                tenantAssign.mGetSummeryDataTenant = it.resp


                // Only the transaction section and its list stay shown. The other sections, the
                // radio row and the graph are removed with GONE.
                tenantAssign.mRelativeLayoutRe!!.visibility = View.GONE
                tenantAssign.mRelativeLayoutTa!!.visibility = View.GONE
                tenantAssign.mRelativeLayoutTe!!.visibility = View.GONE
                tenantAssign.mRelativeLayoutTr!!.visibility = View.VISIBLE
                tenantAssign.mLinearLayoutRadio!!.visibility = View.GONE

                tenantAssign.mListViewTr!!.visibility= View.VISIBLE
                tenantAssign.mListViewTa!!.visibility= View.GONE
                tenantAssign.mListViewTe!!.visibility= View.GONE

                tenantAssign.mLinearLayoutGraph!!.visibility= View.GONE
                // The tab indicator views use INVISIBLE rather than GONE, so the hidden ones keep
                // their space and only the transaction indicator shows.
                tenantAssign.mViewTr!!.visibility = View.VISIBLE
                tenantAssign.mViewTa!!.visibility = View.INVISIBLE
                tenantAssign.mViewTe!!.visibility = View.INVISIBLE
                tenantAssign.mViewRe!!.visibility = View.INVISIBLE


                // Tenant and task adapters are built only when their lists are non-empty, and
                // neither is attached to a list here. An empty list leaves the previous adapter
                // field unchanged.
                if (tenantAssign.mGetSummeryDataTenant!!.tenants.size > 0) {
                    tenantAssign.mArrayListTenantSummeryDatas = tenantAssign.getTenantData()
                    tenantAssign.mTenantSummery = tenantAssign.TenantSummery(
                        tenantAssign.requireActivity(),
                        tenantAssign.mArrayListTenantSummeryDatas!!
                    )
                }
                if (tenantAssign.mGetSummeryDataTenant!!.task.size > 0) {
                    tenantAssign.mArrayListTaskSummeryDatas = tenantAssign.getTaskData()
                    tenantAssign.mTaskSummery = tenantAssign.TaskSummery(
                        tenantAssign.requireActivity(),
                        tenantAssign.mArrayListTaskSummeryDatas!!
                    )
                }
                if (tenantAssign.mGetSummeryDataTenant!!.trasaction.size > 0) {
                    tenantAssign.mArrayListTransSummeryDatas = tenantAssign.getTransData()
                    tenantAssign.mTrasSummery = tenantAssign.TrasSummery(
                        tenantAssign.requireActivity(),
                        tenantAssign.mArrayListTransSummeryDatas!!
                    )
                    tenantAssign.mListViewTr!!.adapter = tenantAssign.mTrasSummery
                    tenantAssign.mListViewTr!!.visibility = View.VISIBLE

                    tenantAssign.mTextViewListTitle!!.visibility = View.GONE
                } else {
                    tenantAssign.mListViewTr!!.visibility = View.GONE
                    tenantAssign.mTextViewListTitle!!.visibility = View.VISIBLE
                    tenantAssign.mTextViewListTitle!!.text = "There are no transaction added yet."
                }
            }
        }
    }
}
