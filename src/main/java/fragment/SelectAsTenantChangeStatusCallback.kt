/*
 * Handles the server reply to changing a tenant's status, for a FragmentSelectAsTenant. An Error
 * reply goes to showErrorMsg. A Success reply is stored in the fragment's mGetSecretKey, and its
 * message is matched, ignoring case, against two fixed texts. On "status change" a toast confirms
 * the change and AllTenantList reloads the list if check_Internet passes; on the trash text a
 * validation dialog is shown. A null body or any other message gives no visible response.
 */
package fragment

import android.widget.Toast
import parser.GetSecretKey
import retrofit.OnApiResp
import retrofit.showErrorMsg

internal class SelectAsTenantChangeStatusCallback (private val tenant: FragmentSelectAsTenant): (OnApiResp<GetSecretKey>) -> Unit {

    override fun invoke(it: OnApiResp<GetSecretKey>) {
        when (it) {
            is OnApiResp.Error -> {
                tenant.requireActivity().showErrorMsg(it.msg)
            }
            is OnApiResp.Success -> {
                tenant.mGetSecretKey = it.resp
                if (tenant.mGetSecretKey != null) {
                    if (tenant.mGetSecretKey!!.message
                            .equals("status change", true)
                    ) {
                        Toast.makeText(
                            tenant.requireActivity(),
                            "Tenant status change successfully",
                            Toast.LENGTH_LONG
                        ).show()
                        // When check_Internet returns false the list is not reloaded, and a dialog
                        // asks the user to check the connection instead.
                        if (tenant.mAllMethods!!.check_Internet()) {
                            tenant.AllTenantList()
                        } else {
                            tenant.mAllMethods!!.ShowDialog(
                                tenant.requireActivity(), "Validation Error",
                                "Please check your Internet connection.", "OK"
                            )
                        }
                    } else if (tenant.mGetSecretKey!!.message.equals(
                            "You can not change status of this tenant because property is in trash.",
                            true
                        )
                    ) {
                        tenant.mAllMethods!!.ShowDialog(
                            tenant.requireActivity(), "Validation Error",
                            "You can not change status of this tenant because property is in trash.",
                            "OK"
                        )
                    }
                }
            }
        }
    }
}
