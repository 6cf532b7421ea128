/*
 * Shows tenant assessment rows from an API response in listProTen, or a fixed message in
 * txtTaHeader when the response has no data or no assessments. An error response only shows its
 * message, and the list and header are left as they were.
 */
package fragment

import android.view.View
import android.widget.ListAdapter
import parser.GetTenantAssessment
import retrofit.OnApiResp
import retrofit.showErrorMsg

class ReportPropertyTenantCallback(private val fragment: FragmentReport) : (OnApiResp<GetTenantAssessment>) -> Unit {
    override fun invoke(resp: OnApiResp<GetTenantAssessment>) {
        when (resp){
            is OnApiResp.Success -> {
                with(fragment) {
                    mGetTenantAssessment = resp.resp as GetTenantAssessment?
                    if (mGetTenantAssessment != null) {
                        if (mGetTenantAssessment!!.tenants_Assessment.size > 0) {
                            // The rows come from the fragment's assessmentData property, read only
                            // after tenants_Assessment is known to be non-empty.
                            mArrayListTenantAssessmentDatas = assessmentData
                            mTNAAdapter = TNAAdapter(
                                requireActivity(),
                                mArrayListTenantAssessmentDatas
                            )
                            binding!!.listProTen.setAdapter(mTNAAdapter as ListAdapter?)
                            // The header text is hidden only when rows are shown.
                            binding!!.txtTaHeader.visibility = View.GONE
                        } else {
                            // The adapter on listProTen is cleared, so rows from an earlier
                            // response do not stay visible under the message.
                            binding!!.listProTen.setAdapter(null)
                            binding!!.txtTaHeader.visibility = View.VISIBLE
                            binding!!.txtTaHeader.setText("As no Transactions are added yet, hence Report cannot be generated.")
                        }
                    } else {
                        // With null data the message is shown, but the adapter on listProTen is
                        // not cleared, unlike the empty case above.
                        binding!!.txtTaHeader.visibility = View.VISIBLE
                        binding!!.txtTaHeader.setText("As no Transactions are added yet, hence Report cannot be generated.")
                    }
                }
            }
            is OnApiResp.Error -> with(fragment) { requireActivity().showErrorMsg(resp.msg) }
        }
    }
}
