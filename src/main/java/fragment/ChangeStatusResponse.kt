/*
 * Callback for a tenant status-change request on FragmentTenantAssign. An Error shows its message.
 * A Success stores the GetSecretKey reply on the fragment and branches on its message text. A
 * "status change" reply is confirmed with a toast and then reloads the tenant list when online.
 * The trash refusal repeats the server text in a dialog. Any other message, or a null body, gives
 * the user no feedback.
 */
package fragment

import android.widget.Toast

import parser.GetSecretKey

import retrofit.OnApiResp
import retrofit.showErrorMsg

internal    class ChangeStatusResponse(val assign: FragmentTenantAssign) : (OnApiResp<GetSecretKey>) -> Unit {

        override fun invoke(it: OnApiResp<GetSecretKey>) {
            if (it is OnApiResp.Error) {
                assign.requireActivity().showErrorMsg(it.msg)
            }
            if (it is OnApiResp.Success) {
                assign.mGetSecretKey = it.resp
                if (assign.mGetSecretKey != null) {
                    // Only this exact wording, with case ignored, counts as a successful change.
                    if (assign.mGetSecretKey!!.message.equals("status change", ignoreCase = true)) {
                        Toast.makeText(
                            assign.requireActivity(),
                            "Tenant status change successfully",
                            Toast.LENGTH_LONG
                        ).show()
                        // Offline, the list is not refreshed, and a dialog tells the user why.
                        if (assign.mAllMethods!!.check_Internet()) {
                            assign.AllTenantList()
                        } else {
                            assign.mAllMethods!!.ShowDialog(
                                assign.requireActivity(),
                                "Validation Error",
                                "Please check your Internet connection.",
                                "OK"
                            )
                        }
                    } else if (assign.mGetSecretKey!!.message.equals(
                            "You can not change status of this tenant because property is in trash.",
                            ignoreCase = true
                        )
                    ) {
                        assign.mAllMethods!!.ShowDialog(
                            assign.requireActivity(), "Validation Error",
                            "You can not change status of this tenant because property is in trash.",
                            "OK"
                        )
                    }
                }
            }
        }
    }
