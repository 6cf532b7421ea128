package fragment

import android.widget.Toast
import parser.GetSecretKey
import retrofit.OnApiResp
import retrofit.showErrorMsg

internal class DeleteTenantResultHandler(
    private val owner: FragmentPropertyTIMET,
) : (OnApiResp<GetSecretKey>) -> Unit {
    /**
     * Handles the delete-tenant call. Here the refusals are the recognised messages, and success
     * is the fallback.
     */
    override fun invoke(result: OnApiResp<GetSecretKey>) {
        when (result) {
            is OnApiResp.Error -> owner.requireActivity().showErrorMsg(result.msg)
            is OnApiResp.Success -> {
                owner.mGetSecretKey = result.resp
                if (owner.mGetSecretKey != null) {
                    // Both refusal texts must be checked before the final else, because any
                    // message that matches neither, even an unexpected one, is treated as a
                    // completed delete.
                    if (owner.mGetSecretKey!!.message.equals("If you want Delete This Tenant First of All Clear his Income Data.", ignoreCase = true)) {
                        owner.mAllMethods!!.ShowDialog(
                            owner.requireActivity(),
                            "Delete tenant",
                            "If you want delete this tenant first of all clear his income data",
                            "OK"
                        )

                    } else if (owner.mGetSecretKey!!.message.equals("Current Tenants can not be Deleted.", ignoreCase = true)) {
                        owner.mAllMethods!!.ShowDialog(
                            owner.requireActivity(),
                            "Delete tenant",
                            "Current tenant cannot be deleted , if you want to delete this tenant make it status past first",
                            "OK"
                        )

                    } else {
                        Toast.makeText(owner.requireActivity(), "Tenant deleted successfully", Toast.LENGTH_LONG).show()

                        // After a delete, the tenant list is reloaded only when online. Offline, a
                        // warning is shown instead.
                        if (owner.mAllMethods!!.check_Internet()) {
                            owner.getAllTenantAfterList()
                        } else {
                            owner.mAllMethods!!.ShowDialog(
                                owner.requireActivity(),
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
}
