/*
 * Handles the tenant list response by storing it on the fragment and building an
 * ActiveTanantAdapter for the tenant spinner from getAllTDAta. It then selects the entry that
 * getIndexFromMemberElement finds for tenantID. An error response is shown through showErrorMsg,
 * and a null response or an empty country list leaves the spinner as it was.
 */
package fragment

import parser.GetTenantList
import retrofit.OnApiResp
import retrofit.showErrorMsg

// Fills the tenant spinner and preselects the tenant being edited.
internal class EditTenantListResultHandler(private val fragment: FragmentSelectAsTenant) :
    (OnApiResp<GetTenantList>) -> Unit {
    override fun invoke(it: OnApiResp<GetTenantList>) {
        if (it is OnApiResp.Error) {
            fragment.requireActivity().showErrorMsg(it.msg)
        } else if (it is OnApiResp.Success) {
            fragment.mGetTenantList = it.resp

            if (null != fragment.mGetTenantList) {
                 if (fragment.mGetTenantList!!.country.size > 0) {

                    fragment.mArrayListTenantDatas = fragment.getAllTDAta()

                    System.out.println("mArrayListTenantDatas " + fragment.mArrayListTenantDatas!!.size)

                    fragment.mActiveTanantAdapter = fragment.ActiveTanantAdapter(fragment.mArrayListTenantDatas!!)
                    fragment.binding!!.spnProTenant.adapter = fragment.mActiveTanantAdapter

                    // The tenant id is matched as a string, so tenantID is converted with toString
                    // before the lookup.
                    val s_index: Int = fragment.getIndexFromMemberElement(fragment.mActiveTanantAdapter!!, fragment.tenantID.toString())

                    System.out.println("Index mf $s_index")

                    fragment.binding!!.spnProTenant.setSelection(s_index)

                }
            }
        }
    }
}
