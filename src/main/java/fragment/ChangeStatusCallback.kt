/*
 * Handles the server reply to a tenant status change for the fragment it holds. An error reply
 * only shows its message. A success reply is stored on the fragment, and its message text picks
 * what happens next: a confirmation toast and a reload through AllTenantList when check_Internet
 * passes, or a dialog when the property is in trash.
 */
package fragment

import android.widget.Toast
import parser.GetSecretKey
import retrofit.OnApiResp
import retrofit.showErrorMsg

class ChangeStatusCallback(private val wise: FragmentTenantAssignPropertyWise) :
    (OnApiResp<GetSecretKey>) -> Unit {
    override fun invoke(response: OnApiResp<GetSecretKey>) {
        if (response is OnApiResp.Error) {
            showErrorMsg(wise.requireActivity(), response.msg)
        } else if (response is OnApiResp.Success) {
            // The reply is stored before any check, so even an unmatched reply replaces the
            // fragment's earlier mGetSecretKey.
            wise.mGetSecretKey = response.resp
            if (wise.mGetSecretKey != null) {
                // The match ignores case but not spacing or punctuation, so any other wording
                // falls through with no feedback to the user.
                if (wise.mGetSecretKey!!.message.equals(
                        "status change",
                        true
                    )
                ) {
                    Toast.makeText(
                        wise.requireActivity(),
                        "Tenant status change successfully",
                        Toast.LENGTH_LONG
                    ).show()
                    if (wise.mAllMethods!!.check_Internet()) {
                        wise.AllTenantList()
                    } else wise.mAllMethods!!.ShowDialog(
                        wise.requireActivity(),
                        "Validation Error",
                        "Please check your Internet connection.", "OK"
                    )
                } else if (wise.mGetSecretKey!!.message.equals(
                        "You can not change status of this tenant because property is in trash.",
                        true
                    )
                ) {
                    wise.mAllMethods!!.ShowDialog(
                        wise.requireActivity(),
                        "Validation Error",
                        "You can not change status of this tenant because property is in trash.",
                        "OK"
                    )
                }
            }
        }
    }
}
