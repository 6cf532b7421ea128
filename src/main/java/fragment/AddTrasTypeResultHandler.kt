/*
 * Handles the reply to an add-transaction-type request by writing into the owning
 * FragmentPropertyTIMET and driving its next step. An error reply goes to showErrorMsg on the host
 * activity. A success reply is stored in the owner's mGetSecretKey, and its message text picks the
 * branch: the added message toasts and, when check_Internet passes, calls transSubTypeAfterAdd,
 * while the already-exist message closes the progress dialog and shows a validation dialog.
 */
package fragment

import android.widget.Toast
import parser.GetSecretKey
import retrofit.OnApiResp
import retrofit.showErrorMsg

internal class AddTrasTypeResultHandler(
    private val owner: FragmentPropertyTIMET,
) : (OnApiResp<GetSecretKey>) -> Unit {
    override fun invoke(result: OnApiResp<GetSecretKey>) {
        when (result) {
            is OnApiResp.Error -> owner.requireActivity().showErrorMsg(result.msg)
            is OnApiResp.Success -> {
                owner.mGetSecretKey = result.resp
                if (owner.mGetSecretKey != null) {
                    // Matching is on the whole text ignoring case, so any other message falls
                    // through with no toast, dialog or follow-up call.
                    if (owner.mGetSecretKey!!.message.equals("Transction type added successfully", ignoreCase = true)) {
                        Toast.makeText(owner.requireActivity(), "Transaction type added successfully", Toast.LENGTH_LONG).show()
                        if (owner.mAllMethods!!.check_Internet()) {
                            owner.transSubTypeAfterAdd()
                        } else {
                            // The progress dialog is closed before the offline dialog is shown,
                            // because no follow-up request will run to end it.
                            if (owner.mProgressDialog != null) {
                                owner.mProgressDialog!!.dismiss()
                            }
                            owner.mAllMethods!!.ShowDialog(owner.requireActivity(), "Validation Error", "Please check your Internet connection.", "OK")
                        }
                    } else if (owner.mGetSecretKey!!.message.equals("Transction type already exist", ignoreCase = true)) {
                        if (owner.mProgressDialog != null) {
                            owner.mProgressDialog!!.dismiss()
                        }
                        owner.mAllMethods!!.ShowDialog(
                            owner.requireActivity(),
                            "Validation Error",
                            "Transaction type already exists, please use different name.",
                            "OK"
                        )
                    }
                }

            }
        }
    }
}
