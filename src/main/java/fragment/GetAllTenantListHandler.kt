/*
 * Applies a tenant-list API result to FragmentPropertyWiseTask: errors show a message, success
 * stores the response and either binds a TenantAdapter to the list or clears it and shows a
 * "Tenants" sub-header.
 */
package fragment

import android.view.View
import android.widget.Toast
import parser.GetAllTenantList
import retrofit.OnApiResp
import retrofit.showErrorMsg

/**
 * As a function type, an instance can be passed directly as the response callback.
 */
class GetAllTenantListHandler (private val fragment: FragmentPropertyWiseTask) : (OnApiResp<GetAllTenantList>) -> Unit {
    override fun invoke(result: OnApiResp<GetAllTenantList>) {
        when (result) {
            is OnApiResp.Error -> fragment.requireActivity().showErrorMsg(result.msg)
            is OnApiResp.Success -> {
                fragment.mGetAllTenantList = result.resp
                // A null response is still stored, but the list and headers are left as they were.
                if (fragment.mGetAllTenantList != null) {
                    // Emptiness is judged by the response's country list, while the adapter is
                    // filled from the fragment's allTenants.
                    if (fragment.mGetAllTenantList!!.country.size > 0) {
                        fragment.mArrayListTenantAllDatas = fragment.allTenants
                        fragment.mTenantAdapter =
                            fragment.TenantAdapter(fragment.requireActivity(), fragment.mArrayListTenantAllDatas!!)
                        fragment.binding!!.list.adapter = fragment.mTenantAdapter
                    } else {
                        Toast.makeText(fragment.requireActivity(), "No Tenants assigned.", Toast.LENGTH_LONG).show()
                        fragment.binding!!.list.adapter = null
                        fragment.mRelativeLayoutHeaderOther!!.visibility = View.VISIBLE
                        fragment.mTextViewTitelSubHeader!!.text = "Tenants"

                    }
                }
            }
        }
    }
}
