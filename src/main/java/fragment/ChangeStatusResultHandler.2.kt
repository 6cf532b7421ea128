package fragment

import android.widget.Toast
import parser.GetSecretKey
import retrofit.OnApiResp
import retrofit.showErrorMsg

internal class ChangeStatusResultHandler(
    private val owner: FragmentPropertyTIMET,
) : (OnApiResp<GetSecretKey>) -> Unit {
    /**
     * Only the message "status change", in any letter case, counts as success. Any other message
     * leaves the screen unchanged.
     */
    override fun invoke(result: OnApiResp<GetSecretKey>) {
        when (result) {
            is OnApiResp.Error -> owner.requireActivity().showErrorMsg(result.msg)
            is OnApiResp.Success -> {
                owner.mGetSecretKey = result.resp
                if (owner.mGetSecretKey != null) {
                    if (owner.mGetSecretKey!!.message.equals("status change", ignoreCase = true)) {
                        Toast.makeText(owner.requireActivity(), "Tenant status change successfully", Toast.LENGTH_LONG).show()
                        // The tenant list is reloaded only when online. Offline, the progress
                        // dialog is dismissed before the warning.
                        if (owner.mAllMethods!!.check_Internet()) {
                            owner.getAllTenantAfterList()
                        } else {
                            if (owner.mProgressDialog != null) {
                                owner.mProgressDialog!!.dismiss()
                            }
                            owner.mAllMethods!!.ShowDialog(owner.requireActivity(), "Validation Error", "Please check your Internet connection.", "OK")
                        }
                    }
                }

            }
        }
    }
}
