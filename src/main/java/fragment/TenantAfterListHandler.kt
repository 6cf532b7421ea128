/*
 * Fills the fragment's list with tenants from a tenant-list response. An error shows its message.
 * A success stores the payload on the owner and binds a TenantAdapter built from getAllTenants(),
 * or clears the list when country is empty.
 */
package fragment

import parser.GetAllTenantList
import retrofit.OnApiResp
import retrofit.showErrorMsg

class TenantAfterListHandler(private val owner: FragmentPropertyTIMET) :
    (OnApiResp<GetAllTenantList>) -> Unit {
    override fun invoke(resource: OnApiResp<GetAllTenantList>) {

        when (resource) {
            is OnApiResp.Error -> {
                owner.requireActivity().showErrorMsg(resource.msg)
            }

            is OnApiResp.Success -> {
                owner.mGetAllTenantList = resource.resp
                if (owner.mGetAllTenantList != null) {
                    if (owner.mGetAllTenantList!!.country.size > 0) {
                        owner.mArrayListTenantAllDatas = owner.getAllTenants()
                        owner.mTenantAdapter = owner.TenantAdapter(owner.requireActivity(), owner.mArrayListTenantAllDatas!!)
                        owner.binding!!.list.adapter = owner.mTenantAdapter
                    } else {
                        // An empty country list detaches the adapter, so no earlier tenant rows
                        // remain.
                        owner.binding!!.list.adapter = null
                    }
                }
            }

        }
    }

}
