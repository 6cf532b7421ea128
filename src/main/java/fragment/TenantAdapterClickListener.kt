/*
 * Click handler for a tenant action dialog: the label in text picks revoking access or resending
 * the invite for the adapter row at position, writing that row's ids onto the fragment before
 * starting its request.
 */
package fragment

import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AlertDialog

class TenantAdapterClickListener(
    val text: EditText,
    val tenant: FragmentTenant,
    val text1: EditText,
    val adapter: FragmentTenant.TenantAdapter,
    val position: Int,
    val dialog: AlertDialog,
) : View.OnClickListener {
    override fun onClick(view: View) {
        if (text.text.toString().equals("Revoke Access")) {
            // Only an exactly empty reason is rejected, leaving the dialog open.
            if (text1.text.toString().equals("")) {
                tenant.mAllMethods!!.ShowDialog(
                    tenant.requireActivity(),
                    "Validation Error",
                    "Please enter reason.",
                    "OK"
                )
                text1.requestFocus()
                return
            } else {
                dialog.dismiss()
                tenant.mGetInviteId = adapter.getItem(position)?.invite_id.orEmpty()
                tenant.RevokeAccessAsync()
            }
        } else if (text.text.toString().equals("Resend")) {
            // Dismissed before the connectivity check, so it closes even if nothing is sent.
            dialog.dismiss()
            if (tenant.mAllMethods!!.check_Internet()) {
                adapter.getItem(position)?.let {
                    // A t_id of "12" gives 12; a null or non-numeric t_id such as "abc" gives 0.
                    tenant.tenID = it.t_id?.toIntOrNull() ?: 0
                    tenant.mStringInviteMail = it.t_mail.orEmpty()
                    tenant.inviteTenant()
                }
            } else {
                tenant.mAllMethods!!.ShowDialog(
                    tenant.requireActivity(),
                    "www.example-host.example",
                    "Please check your Internet and try again",
                    "OK"
                )
            }
        }
    }
}
