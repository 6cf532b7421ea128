package fragment

import android.view.View
import android.widget.Toast
import parser.GetAllTenantList
import retrofit.OnApiResp
import retrofit.showErrorMsg

/**
 * Callback for the tenant list request, written back into owner. Any response other than Error or
 * Success is ignored.
 */
internal class TenantListResponseHandler(private val owner: FragmentPropertyTIMET) : (OnApiResp<GetAllTenantList>) -> Unit {
    override fun invoke(response: OnApiResp<GetAllTenantList>) {
        when (response) {
            is OnApiResp.Error -> {
                owner.requireActivity().showErrorMsg(response.msg)
            }
            is OnApiResp.Success -> {
                owner.mGetAllTenantList = response.resp
                // A null body leaves the current list and header untouched.
                if (owner.mGetAllTenantList != null) {
                    if (owner.mGetAllTenantList!!.country.size > 0) {
                        owner.mArrayListTenantAllDatas = owner.getAllTenants()
                        owner.mTenantAdapter = owner.TenantAdapter(owner.requireActivity(), owner.mArrayListTenantAllDatas!!)
                        owner.binding!!.list.adapter = owner.mTenantAdapter
                    } else {
                        // An empty country list detaches the old adapter so earlier tenants stop
                        // showing, and shows the header instead.
                        Toast.makeText(owner.requireActivity(), "No Tenants assigned.", Toast.LENGTH_LONG).show()
                        owner.binding!!.list.adapter = null
                        owner.mRelativeLayoutHeaderOther!!.visibility = View.VISIBLE
                        owner.mTextViewTitelSubHeader!!.text = "Tenants"
                    }
                }
            }
            else -> {}
        }
    }
}
