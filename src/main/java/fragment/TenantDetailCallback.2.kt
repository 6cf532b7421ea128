package fragment

import android.util.Log
import android.view.View
import parser.GetApplicantDetail
import retrofit.OnApiResp
import retrofit.showErrorMsg

/**
 * Handles the applicant-detail response. Only the first applicant is used. An empty or null result
 * changes nothing and starts no further request.
 */
class TenantDetailCallback(private val tenant: FragmentSelectAsTenant) : (OnApiResp<GetApplicantDetail>) -> Unit {
    override fun invoke(resp: OnApiResp<GetApplicantDetail>) {
        when (resp) {
            is OnApiResp.Success -> {
                Log.d("TAG", "TenantDetail:Flow>>3483")
                tenant.mGetApplicantDetail = resp.resp
                if (tenant.mGetApplicantDetail != null) {
                    Log.d("TAG", "TenantDetail:Flow>>3486")
                    if (tenant.mGetApplicantDetail!!.applicant.size > 0) {
                        tenant.editInAllModule = false
                        // invalidateOptionsMenu makes the menu rebuild against the new
                        // editInAllModule and clickCounter values.
                        tenant.clickCounter = 2
                        tenant.requireActivity().invalidateOptionsMenu()
                        // Switches the screen from the search list to the add-tenant form.
                        tenant.binding!!.relSearch.visibility = View.GONE
                        tenant.binding!!.listviewTenant.visibility = View.GONE
                        tenant.binding!!.sclTanentDetail.visibility = View.GONE
                        tenant.binding!!.sclAddTenant.visibility = View.VISIBLE
                        tenant.binding!!.tanentEdtFullName.visibility = View.VISIBLE
                        // Ids that are missing or not numeric become 0, so "12" gives 12 and "abc"
                        // gives 0.
                        tenant.mainProId = tenant.mGetApplicantDetail!!.applicant[0].p_id?.toIntOrNull() ?: 0
                        tenant.unitID = tenant.mGetApplicantDetail!!.applicant[0].unit_info_id?.toIntOrNull() ?: 0
                        tenant.binding!!.tanentEdtFullName.setText(
                                tenant.mGetApplicantDetail!!.applicant[0].applicant_name
                        )
                        tenant.mStringApplicantName = tenant.mGetApplicantDetail!!.applicant[0].applicant_name
                        tenant.mStringLastName = tenant.mGetApplicantDetail!!.applicant[0].last_name
                        tenant.mStringEmail = tenant.mGetApplicantDetail!!.applicant[0].email
                        tenant.mStringPh = tenant.mGetApplicantDetail!!.applicant[0].phone
                        tenant.mStringDoc = tenant.mGetApplicantDetail!!.applicant[0].document
                        // An empty document gives type "0". Any other value gives "1".
                        tenant.mStringTypes = if (tenant.mStringDoc.equals("", ignoreCase = true)) "0" else "1"
                        Log.d("TAG", "TenantDetail:Flow>>3509")
                        tenant.binding!!.tanentEdtLName.setText(
                                tenant.mGetApplicantDetail!!.applicant[0].last_name
                        )
                        // Property data is fetched only after the applicant fields and ids are
                        // set.
                        if (tenant.mAllMethods!!.check_Internet()) {
                            Log.d("TAG", "TenantDetail:Flow>>3512")
                            tenant.GetPropertyAfterData()
                        } else {
                            Log.d("TAG", "TenantDetail:Flow>>3515")
                            tenant.mAllMethods!!.ShowDialog(
                                tenant.requireActivity(), "Validation Error", "Please check your Internet connection.", "OK"
                            )
                        }
                    }
                }
            }
            is OnApiResp.Error -> {
                tenant.requireActivity().showErrorMsg(resp.msg)
            }
        }
    }
}
