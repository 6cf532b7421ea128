package fragment

import android.view.View
import android.widget.ArrayAdapter
import android.widget.SpinnerAdapter
import parser.GetTenantList
import retrofit.OnApiResp
import retrofit.showErrorMsg

/**
 * Fills the tenant spinner and preselects the fragment's current tenantID.
 */
class EditTenantListHandler(private val fragment: FragmentTenantAssign) : Function1<OnApiResp<GetTenantList>, Unit> {

    override fun invoke(it: OnApiResp<GetTenantList>) {
        when (it) {
            is OnApiResp.Error -> fragment.requireActivity().showErrorMsg(it.msg)
            is OnApiResp.Success -> {
                fragment.mGetTenantList = it.resp
                if (fragment.mGetTenantList != null) {
                    if (fragment.mGetTenantList!!.country.size > 0) {
                        fragment.mArrayListTenantDatas = fragment.allTDAta
                        fragment.binding!!.tanentSpinTenantsList.visibility = View.VISIBLE
                        println("mArrayListTenantDatas " + fragment.mArrayListTenantDatas!!.size)
                        // The adapter must be attached before the index lookup below, which
                        // searches this adapter for tenantID as a string.
                        fragment.mActiveTanantAdapter = fragment.ActiveTanantAdapter(fragment.mArrayListTenantDatas!!)
                        fragment.binding!!.spnProTenant.adapter = fragment.mActiveTanantAdapter as SpinnerAdapter?
                        val indexMF: Int = fragment.getIndexFromMemberElement(fragment.mActiveTanantAdapter!! as ArrayAdapter<*>, fragment.tenantID.toString())
                        println("Index mf $indexMF")
                        fragment.binding!!.spnProTenant.setSelection(indexMF)
                    } else {
                        // An empty list hides the spinner container but leaves its previous
                        // adapter and selection.
                        fragment.binding!!.tanentSpinTenantsList.visibility = View.GONE
                    }
                }
            }
        }
    }
}
