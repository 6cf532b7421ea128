package fragment

import android.view.View
import parser.GetTenantList
import retrofit.OnApiResp
import retrofit.showErrorMsg

/**
 * Handles the tenant list response. The tenant spinner row is shown only when the response holds
 * at least one country entry.
 */
class EditTenantListCallback(private val fragment: FragmentPropertyTIMET) :
    (OnApiResp<GetTenantList?>) -> Unit {

    override operator fun invoke(resp: OnApiResp<GetTenantList?>) {
        when (resp) {
            is OnApiResp.Error -> fragment.requireActivity().showErrorMsg(resp.msg)
            is OnApiResp.Success -> {
                fragment.mGetTenantList = resp.resp
                if (fragment.mGetTenantList != null) {
                    if (fragment.mGetTenantList!!.country.size > 0) {
                        // The spinner rows come from allTDAta. The response's country list only
                        // decides whether this branch runs.
                        fragment.mArrayListTenantDatas = fragment.allTDAta
                        println("mArrayListTenantDatas " + fragment.mArrayListTenantDatas!!.size)
                        fragment.mTanenatListApdter =
                            fragment.TanenatListApdter(fragment.mArrayListTenantDatas!!)
                        fragment.binding!!.spnTaskTanentName.setAdapter(fragment.mTanenatListApdter)
                        // Finds the row matching tenantId's string form and preselects it once the
                        // adapter is attached.
                        val index = fragment.getIndexFromMemberElement(
                            fragment.mTanenatListApdter!!,
                            fragment.tenantId.toString()
                        )
                        println("Index mf $index")
                        fragment.binding!!.spnTaskTanentName.setSelection(index)
                        fragment.binding!!.l1TaskSpnTenant.visibility = View.VISIBLE
                        // The current tab option becomes "Paid" only on this non-empty path.
                        fragment.mStringGetCurrentTabOption = "Paid"
                    } else {
                        fragment.binding!!.l1TaskSpnTenant.visibility = View.GONE
                    }
                } else {
                    // A null response hides the tenant row, the same as an empty list.
                    fragment.binding!!.l1TaskSpnTenant.visibility = View.GONE
                }
            }
        }
    }
}
