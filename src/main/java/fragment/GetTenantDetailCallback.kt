/*
 * Shows or hides the fragment's chat layout from the tenant detail returned by the request, and
 * shows an error message when the request fails.
 */
package fragment

import android.view.View
import parser.GetTenantDetail
import retrofit.OnApiResp
import retrofit.showErrorMsg

class GetTenantDetailCallback(private val fragment: FragmentPropertyTIMET) :
    (OnApiResp<GetTenantDetail>) -> Unit {

    override operator fun invoke(resp: OnApiResp<GetTenantDetail>) {
        when (resp) {
            is OnApiResp.Error -> fragment.requireActivity().showErrorMsg(resp.msg)
            is OnApiResp.Success -> {
                fragment.getTenantDetail = resp.resp
                if (fragment.getTenantDetail != null) {
                    // Only the first country entry is read, so the list needs at least one
                    // element; an empty t_mail hides the chat and any other value shows it.
                    if (fragment.getTenantDetail!!.country[0].t_mail.equals("")) {
                        fragment.binding!!.llChatLayout.visibility = View.GONE
                    } else {
                        fragment.binding!!.llChatLayout.visibility = View.VISIBLE
                    }
                }
            }
        }
    }
}
