/*
 * Handles the result of the tenant summary request. An error shows a message on the activity. A
 * success stores the response, resets the tenant, task and transaction lists and switches the
 * fragment to its transaction section. Tenant and task lists and adapters are filled from the
 * fragment's tenantData and taskData when the response has entries, but only the transaction
 * adapter is attached to a list view here. An empty transaction section shows a fixed message
 * instead.
 */
package fragment

import android.view.View
import parser.GetSummeryDataTenant
import retrofit.OnApiResp
import retrofit.showErrorMsg
import java.util.ArrayList

internal class GetSummeryDataCallback(private val wise: FragmentTenantAssignPropertyWise) : Function1<OnApiResp<GetSummeryDataTenant>, Unit> {

    override fun invoke(p1: OnApiResp<GetSummeryDataTenant>) {
        when (p1) {
            is OnApiResp.Error -> wise.requireActivity().showErrorMsg(p1.msg)
            is OnApiResp.Success -> {
                wise.mGetSummeryDataTenant = p1.resp
                // The lists are reset before any check, so a section missing from this response
                // leaves an empty list rather than data from an earlier call.
                wise.mArrayListTenantSummeryDatas =
                    ArrayList()
                wise.mArrayListTaskSummeryDatas = ArrayList()
                wise.mArrayListTransSummeryDatas = ArrayList()
                // A null response keeps the reset lists but leaves every view as it was.
                if (wise.mGetSummeryDataTenant != null) {
                    // Only the transaction layout, list and indicator are shown; the other
                    // indicators stay INVISIBLE, so they keep their space.
                    wise.mRelativeLayoutRe!!.visibility = View.GONE
                    wise.mRelativeLayoutTa!!.visibility = View.GONE
                    wise.mRelativeLayoutTe!!.visibility = View.GONE
                    wise.mRelativeLayoutTr!!.visibility = View.VISIBLE
                    wise.mLinearLayoutRadio!!.visibility = View.GONE
                    wise.mListViewTr!!.visibility = View.VISIBLE
                    wise.mListViewTa!!.visibility = View.GONE
                    wise.mListViewTe!!.visibility = View.GONE
                    wise.mViewTr!!.visibility = View.VISIBLE
                    wise.mViewTa!!.visibility = View.INVISIBLE
                    wise.mViewTe!!.visibility = View.INVISIBLE
                    wise.mViewRe!!.visibility = View.INVISIBLE

                    if (wise.mGetSummeryDataTenant!!.tenants.size > 0) {
                        wise.mArrayListTenantSummeryDatas = wise.tenantData
                        wise.mTenantSummery = wise.TenantSummery(
                            wise.requireActivity(),
                            wise.mArrayListTenantSummeryDatas!!
                        )
                    }
                    if (wise.mGetSummeryDataTenant!!.task.size > 0) {
                        wise.mArrayListTaskSummeryDatas = wise.taskData
                        wise.mTaskSummery = wise.TaskSummery(
                            wise.requireActivity(),
                            wise.mArrayListTaskSummeryDatas!!
                        )
                    }
                    if (wise.mGetSummeryDataTenant!!.trasaction.size > 0) {
                        wise.mArrayListTransSummeryDatas = wise.transData
                        // If transData is empty even though the response had transactions, neither
                        // the list nor the message is changed.
                        if (wise.mArrayListTransSummeryDatas!!.size > 0) {
                            wise.mListViewTr!!.visibility = View.VISIBLE
                            wise.mTrasSummery = wise.TrasSummery(
                                wise.requireActivity(),
                                wise.mArrayListTransSummeryDatas!!
                            )
                            wise.mListViewTr!!.adapter = wise.mTrasSummery
                            wise.mTextViewMsgTitle!!.visibility = View.GONE
                        }
                    } else {
                        wise.mTextViewMsgTitle!!.visibility = View.VISIBLE
                        wise.mTextViewMsgTitle!!.text = "No transaction available for this property."
                        wise.mListViewTr!!.visibility = View.GONE
                    }
                }
            }
        }
    }
}
