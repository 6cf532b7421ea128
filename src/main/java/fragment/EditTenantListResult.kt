/*
 * Fills the tenant-name spinner from a tenant-list reply. On success the response is kept on the
 * fragment. If it holds at least one country entry, the tenant data is rebuilt and wrapped in a
 * new adapter, and the entry matching tenantId is selected before the spinner's container is
 * shown. An error shows its message, and a null or empty response hides the container.
 */
package fragment

import android.view.View
import parser.GetTenantList
import retrofit.OnApiResp
import retrofit.showErrorMsg

class EditTenantListResult(private val fragment: FragmentPropertyWiseTask) : Function1<OnApiResp<GetTenantList>,Unit>{
    override fun invoke(p1: OnApiResp<GetTenantList>) {
        when(p1){
            is OnApiResp.Error -> {
                (fragment.requireActivity()).showErrorMsg(p1.msg)
            }

            is OnApiResp.Success -> {
                fragment.mGetTenantList = p1.resp
                if(fragment.mGetTenantList != null){
                    // The size of the country list decides the outcome, and getAllTDAta is only
                    // called when that list is non-empty.
                    if(((fragment.mGetTenantList)!!.country.size > 0)){
                        fragment.mArrayListTenantDatas = fragment.getAllTDAta()                        // Set Adapter for Tenant NAme dropdown
                        println("mArrayListTenantDatas " + fragment.mArrayListTenantDatas!!.size)
                        fragment.mTanenatListApdter = fragment.TanenatListApdter(fragment.mArrayListTenantDatas!!)
                        fragment.binding!!.spnTaskTanentName.adapter = fragment.mTanenatListApdter
                        // The lookup runs against the adapter set just above, so it must follow
                        // that assignment; tenantId is compared as a string.
                        val index = fragment.getIndexFromMemberElement(fragment.mTanenatListApdter!!, fragment.tenantId.toString())
                        println("Index mf $index")
                        fragment.binding!!.spnTaskTanentName.setSelection(index)
                        fragment.binding!!.l1TaskSpnTenant.visibility = View.VISIBLE
                        // This is set only on the filled path; the hidden cases leave the current
                        // tab option as it was.
                        fragment.mStringGetCurrentTabOption = "Paid"

                    } else {
                        fragment.binding!!.l1TaskSpnTenant.visibility = View.GONE
                    }
                } else {
                    fragment.binding!!.l1TaskSpnTenant.visibility = View.GONE
                }

            }
        }
    }
}
