package fragment

import android.view.View
import android.widget.Toast
import parser.GetAllReportTenantList
import retrofit.OnApiResp
import retrofit.showErrorMsg

internal class TenantListCallback(private val report: FragmentReport):
    (OnApiResp<GetAllReportTenantList>) -> Unit {
    override fun invoke(response: OnApiResp<GetAllReportTenantList>) {
        // Errors only show a message; a null body changes nothing at all.
        if (response is OnApiResp.Error) {
            report.requireActivity().showErrorMsg(response.msg)
        } else if (response is OnApiResp.Success) {
            report.mGetAllReportTenantList = response.resp
            if (report.mGetAllReportTenantList != null) {
                // The country list decides emptiness; with none, the earlier tenant data is kept
                // but the adapter is cleared so no stale rows show.
                if (report.mGetAllReportTenantList!!.country.size > 0) {
                    report.mArrayListTenantAllDatas = report.getAllTenants()
                    // Set only when tenants exist; an empty result leaves clickCounter unchanged.
                    report.clickCounter = 3

                    report.binding!!.listivewTenantLease.visibility = View.VISIBLE
                    report.mLeaseTermAdapter =
                        report.LeaseTermAdapter(
                            report.requireActivity(),
                            report.mArrayListTenantAllDatas
                        )
                    // Hide the other lists so only the tenant lease list is visible.
                    report.binding!!.listivewReports.visibility = View.GONE
                    report.binding!!.listProMain.visibility = View.GONE
                    report.binding!!.listPro.visibility = View.GONE
                    report.binding!!.listProChild.visibility = View.GONE

                    report.binding!!.listivewTenantLease.visibility = View.VISIBLE
                    report.binding!!.txtSubPro.visibility = View.GONE
                    report.binding!!.listivewTenantLease.adapter = report.mLeaseTermAdapter
                } else {
                    report.binding!!.listivewTenantLease.adapter = null
                    Toast.makeText(
                        report.requireActivity(),
                        "There are no any current tenant available for this property",
                        Toast.LENGTH_LONG
                    ).show()
                }
            }
        }
    }

}
