/*
 * Shows or hides the chat layout from a tenant-detail reply. An error shows its message, while a
 * non-null success stores the detail and checks t_mail on its first country entry.
 */
package fragment

import android.view.View
import parser.GetTenantDetail
import retrofit.OnApiResp
import retrofit.showErrorMsg

class GetTenantDetailResult(private val fragment: FragmentPropertyWiseTask) : Function1<OnApiResp<GetTenantDetail>,Unit>{
    override fun invoke(p1: OnApiResp<GetTenantDetail>) {
        when(p1){
            is OnApiResp.Error -> {
                (fragment.requireActivity()).showErrorMsg(p1.msg)
            }

            is OnApiResp.Success -> {
                fragment.getTenantDetail = p1.resp
                if (fragment.getTenantDetail != null) {
                    // Only an empty t_mail hides the chat layout and any other value shows it,
                    // while a null response leaves visibility unchanged.
                    if (fragment.getTenantDetail!!.country[0].t_mail == "") {
                        fragment.binding!!.llChatLayout.visibility = View.GONE
                    } else {
                        fragment.binding!!.llChatLayout.visibility = View.VISIBLE
                    }
                }
            }

        }
    }

}
