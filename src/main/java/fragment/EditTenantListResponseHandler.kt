package fragment

import android.view.View
import parser.GetTenantList
import retrofit.OnApiResp
import retrofit.showErrorMsg

/**
 * Fills the tenant spinner while editing and preselects the entry that matches tid.
 */
internal class EditTenantListResponseHandler(private val document: FragmentDocument) : (OnApiResp<GetTenantList>) -> Unit {
    /**
     * Response callback on API resp.
     *
     * @param  it Response on success/error
     */
    override fun invoke(it: OnApiResp<GetTenantList>) {

        when (it) {
            is OnApiResp.Error -> {
                document.requireActivity().showErrorMsg(it.msg )
            }
            is OnApiResp.Success -> {
                document.mGetTenantList = it.resp
                // A null reply leaves the tenant row's visibility unchanged, unlike
                // TenantListResponseHandler, which hides it.
                if (document.mGetTenantList != null) {
                    if (document.mGetTenantList!!.country.size > 0) {
                        document.mArrayListTenantDatas = document.allTDAta
                        println("mArrayListTenantDatas " + document.mArrayListTenantDatas!!.size)
                        document.mTanenatListApdter = document.TanenatListApdter(document.mArrayListTenantDatas!!)
                        document.binding!!.spnTaskTanentName.adapter = document.mTanenatListApdter
                        // The adapter must be attached first, because the index for tid is looked
                        // up in it.
                        val index = document.getIndexFromMemberElement(document.mTanenatListApdter!!, document.tid.toString())
                        println("Index mf $index")
                        document.binding!!.spnTaskTanentName.setSelection(index)
                        document.binding!!.l1TaskSpnTenant.visibility = View.VISIBLE
                    } else {
                        document.binding!!.l1TaskSpnTenant.visibility = View.GONE
                    }
                }
            }
        }
    }
}
