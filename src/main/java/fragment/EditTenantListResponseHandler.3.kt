package fragment

import android.view.View
import android.widget.ArrayAdapter
import parser.GetTenantList
import retrofit.OnApiResp
import retrofit.showErrorMsg

/**
 * Fills the tenant spinner from the tenant list response. A null response changes nothing, and an
 * Error only shows its message.
 */
internal class EditTenantListResponseHandler(val fragment: FragmentTenantAssignPropertyWise): (OnApiResp<GetTenantList>) -> Unit {
    override fun invoke(it: OnApiResp<GetTenantList>) {
        when (it) {
            is OnApiResp.Success -> {
                fragment.mGetTenantList = it.resp
                if (fragment.mGetTenantList != null) {
                    // The country size only decides visibility. The entries shown come from
                    // fragment.allTDAta.
                    if (fragment.mGetTenantList!!.country.size > 0) {
                        fragment.mArrayListTenantDatas = fragment.allTDAta
                        fragment.binding!!.tanentSpinTenantsList.visibility = View.VISIBLE
                        println("mArrayListTenantDatas " + fragment.mArrayListTenantDatas!!.size)
                        fragment.mActiveTanantAdapter = fragment.ActiveTanantAdapter(fragment.mArrayListTenantDatas!!)
                        fragment.binding!!.spnProTenant.adapter = fragment.mActiveTanantAdapter
                        // Preselect the spinner entry matching the current tenant
                        val index_mtd = fragment.getIndexFromMemberElement(
                            (fragment.mActiveTanantAdapter!! as ArrayAdapter<Any>), fragment.tenantID.toString())
                        println("Index mf $index_mtd")
                        // This runs after the adapter is attached, so the looked-up index refers
                        // to the entries the spinner now shows.
                        fragment.binding!!.spnProTenant.setSelection(index_mtd)
                    } else {
                        fragment.binding!!.tanentSpinTenantsList.visibility = View.GONE
                    }
                }
            }

            is OnApiResp.Error -> fragment.requireActivity().showErrorMsg(it.msg)
        }
    }
}
