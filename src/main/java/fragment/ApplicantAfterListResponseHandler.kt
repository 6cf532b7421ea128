/*
 * Receives the result of the applicant-list request and updates FragmentTenantApplicants. On
 * success it stores the response on the fragment. When the list has applicants, it rebuilds the
 * row data through getData, wraps it in a new ApplicantAdapter and shows the list. When the list
 * is empty, it shows the info text in its place. On error it passes the message to showErrorMsg.
 */
package fragment

import android.view.View
import kotlin.jvm.functions.Function1
import parser.GetApplicantList
import retrofit.OnApiResp
import retrofit.showErrorMsg

internal class ApplicantAfterListResponseHandler(private val applicants: FragmentTenantApplicants) :
    (OnApiResp<GetApplicantList>) -> Unit {
    override fun invoke(response: OnApiResp<GetApplicantList>) {
        when (response) {

            is OnApiResp.Success -> {
                applicants.mGetApplicantList = response.resp
                // A null response body leaves the stored field null and changes no views.
                response.resp?.let {
                    if (applicants.mGetApplicantList!!.applicant.size > 0) {
                        applicants.mArrayListApplicantDatas = applicants.getData()
                        applicants.mApplicantAdapter = applicants.ApplicantAdapter(
                            applicants.requireActivity(),
                            applicants.mArrayListApplicantDatas
                        )
                        applicants.binding!!.listviewTenant.adapter = applicants.mApplicantAdapter
                        applicants.binding!!.txtRauInfo.visibility = View.GONE
                        applicants.binding!!.listviewTenant.visibility = View.VISIBLE
                    } else {
                        applicants.binding!!.txtRauInfo.visibility = View.VISIBLE
                        applicants.binding!!.listviewTenant.visibility = View.GONE
                    }
                }
            }

            is OnApiResp.Error -> {
                applicants.requireActivity().showErrorMsg(response.msg)
            }
        }
    }
}
