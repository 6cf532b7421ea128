/*
 * Handles the result of inviting a tenant: an error is shown as a message, and a success stores
 * the returned response on the owning fragment and acts on its message text. A recognised success
 * message shows a toast and, when the connectivity check passes, reloads data through
 * LoadTenantAfterTask. A duplicate-email message opens a validation dialog instead.
 */
package fragment

import android.widget.Toast
import parser.GetSecretKey
import retrofit.OnApiResp
import retrofit.showErrorMsg

internal class FragmentTenantInviteTenantCallback(private val owner: FragmentTenant) : (OnApiResp<GetSecretKey>) -> Unit {

    override fun invoke(it: OnApiResp<GetSecretKey>) {
        when (it) {
            is OnApiResp.Error -> {
                owner.requireActivity().showErrorMsg(it.msg)
            }
            is OnApiResp.Success -> {
                owner.mGetSecretKey = it.resp
                // The outcome is decided by matching the server message text, ignoring case: a first
                // invite or a resent one. Any other message is ignored without feedback.
                if (owner.mGetSecretKey!!.message.equals("Tenant invited succsessfully.", ignoreCase = true)
                        || owner.mGetSecretKey!!.message.equals("Tenants invited succsessfully.", ignoreCase = true)) {
                    Toast.makeText(owner.requireActivity(), "Tenant invited successfully.", Toast.LENGTH_LONG)
                            .show()
                    // Reloading needs a connection; without one, a dialog is shown and nothing is
                    // reloaded.
                    if (owner.mAllMethods!!.check_Internet()) {
                        owner.LoadTenantAfterTask()
                    } else {
                        owner.mAllMethods!!.ShowDialog(owner.requireActivity(), "Validation Error", "Please check your Internet connection.", "OK")
                    }
                } else if (owner.mGetSecretKey!!.message.equals("This email id already exist.", ignoreCase = true)) {
                    owner.mAllMethods!!.ShowDialog(owner.requireActivity(), "Validation Error", "This email id already exist.", "OK")
                }
            }
        }
    }
}
