/*
 * Handles the revoke-access API result for a FragmentTenant: errors go to showErrorMsg, and a
 * successful GetSecretKey is stored in mGetSecretKey and, when its message is non-empty, confirmed
 * with a toast followed by reloading the tenants through LoadTenantAfterTask.
 */
package fragment

import android.widget.Toast
import parser.GetSecretKey
import retrofit.OnApiResp
import retrofit.showErrorMsg

internal class RevokeAccessResponseHandler(
    private val tenant: FragmentTenant
): (OnApiResp<GetSecretKey>) -> Unit {
    override operator fun invoke(it: OnApiResp<GetSecretKey>) {
        when (it) {
            is OnApiResp.Error -> {
                showErrorMsg(tenant.requireActivity(), it.msg)
            }
            is OnApiResp.Success -> {
                tenant.mGetSecretKey = it.resp as GetSecretKey
                tenant.mGetSecretKey?.let {
                    // Comparing with "" ignoring case just tests for emptiness; an empty message
                    // gives no toast and no reload.
                    if (!it.message.equals("", true)) {
                        Toast.makeText(
                            tenant.requireActivity(),
                            "Tenant deleted successfully.",
                            Toast.LENGTH_LONG
                        ).show()
                        // The reload only starts when check_Internet() returns true.
                        if (tenant.mAllMethods!!.check_Internet()) {
                            tenant.LoadTenantAfterTask()
                        } else {
                            tenant.mAllMethods!!.ShowDialog(
                                tenant.requireActivity(),
                                "Please check your Internet connection.",
                                "OK"
                            )
                        }
                    }
                }
            }
        }
    }

}
