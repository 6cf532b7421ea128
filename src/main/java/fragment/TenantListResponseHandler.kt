package fragment

import android.view.View
import parser.GetTenantList
import retrofit.OnApiResp
import retrofit.showErrorMsg

/**
 * Fills the tenant spinner and preselects tid. Unlike the edit handler, it also hides the tenant
 * row on a null reply.
 */
internal class TenantListResponseHandler(private val document: FragmentDocument) : (OnApiResp<GetTenantList>) -> Unit {
    /**
     * Response callback on API resp.
     *
     * @param  it Response on success/error
     */
    override fun invoke(it: OnApiResp<GetTenantList>) {
        when (it) {
            is OnApiResp.Error -> {
                document.requireActivity().showErrorMsg(it.msg)
            }
            is OnApiResp.Success -> {
                document.mGetTenantList = it.resp
                if (document.mGetTenantList != null) {
                    // An empty country list hides the tenant row. The spinner then keeps its
                    // previous adapter and selection.
                    if (document.mGetTenantList!!.country.size > 0) {
                        document.mArrayListTenantDatas = document.allTDAta
                        println("mArrayListTenantDatas " + document.mArrayListTenantDatas!!.size)
                        document.mTanenatListApdter =
                            document.TanenatListApdter(document.mArrayListTenantDatas!!)
                        document.binding!!.spnTaskTanentName.adapter =
                            document.mTanenatListApdter
                        // The adapter has to be attached before this lookup. tid is compared as a
                        // string.
                        val index = document.getIndexFromMemberElement(
                            document.mTanenatListApdter!!,
                            document.tid.toString()
                        )
                        println("Index mf $index")
                        document.binding!!.spnTaskTanentName.setSelection(index)

                        document.binding!!.l1TaskSpnTenant.visibility = View.VISIBLE
                    } else {
                        document.binding!!.l1TaskSpnTenant.visibility = View.GONE
                    }
                } else {
                    document.binding!!.l1TaskSpnTenant.visibility = View.GONE
                }
            }
        }
    }
}
