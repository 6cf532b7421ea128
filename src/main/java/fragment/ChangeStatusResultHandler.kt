/*
 * Handles the reply to the tenant status change sent by changeStatusRequest. An error reply goes
 * to showErrorMsg. A success reply is stored as mGetSecretKey. Only a message equal to "status
 * change", ignoring case, shows a toast and then reloads tenants through getAllTenantAfterList
 * when check_Internet passes.
 */
package fragment

import android.widget.Toast
import parser.GetSecretKey
import retrofit.OnApiResp
import retrofit.showErrorMsg

internal class ChangeStatusResultHandler(private val fragment: FragmentPropertyTIMET) : (OnApiResp<GetSecretKey>) -> Unit {
    override fun invoke(it: OnApiResp<GetSecretKey>) {
        if (it is OnApiResp.Error) fragment.requireActivity().showErrorMsg(it.msg)
        else if (it is OnApiResp.Success) {
            fragment.mGetSecretKey = it.resp
            if (fragment.mGetSecretKey != null) {
                if (fragment.mGetSecretKey!!.message.equals("status change", true)) {
                    Toast.makeText(
                        fragment.requireActivity(),
                        "Tenant status change successfully",
                        Toast.LENGTH_LONG
                    ).show()
                    if (fragment.mAllMethods!!.check_Internet()) {
                        fragment.getAllTenantAfterList()
                    } else {
                        // No reload runs on this branch, so any open progress dialog is closed
                        // before the connection dialog appears.
                        if (fragment.mProgressDialog != null) {
                            fragment.mProgressDialog!!.dismiss()
                        }
                        fragment.mAllMethods!!.ShowDialog(
                            fragment.requireActivity(),
                            "Validation Error",
                            "Please check your Internet connection.",
                            "OK"
                        )
                    }
                }
            }
        }
    }
}
