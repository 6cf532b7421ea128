/*
 * Handles the result of a request that adds a transaction type, working through the
 * FragmentTransactionRecurring instance it was built with. On success it stores the response in
 * the fragment's mGetSecretKey field, then branches on the response message. An "added" message
 * shows a toast and, when online, calls transSubTypeAfterAdd on the fragment. An "already exist"
 * message closes the progress dialog and shows a validation dialog. Errors are passed to
 * showErrorMsg.
 */
package fragment

import android.widget.Toast
import parser.GetSecretKey
import retrofit.OnApiResp
import retrofit.showErrorMsg

internal class AddTransactionTypeResponse(private val recurring: FragmentTransactionRecurring) : (OnApiResp<GetSecretKey>) -> Unit {

    override fun invoke(result: OnApiResp<GetSecretKey>) {
        when (result) {
            is OnApiResp.Success -> {
                this.recurring.mGetSecretKey = result.resp
                if (this.recurring.mGetSecretKey != null) {
                    // The message must match this server text exactly, ignoring case. Any other
                    // message falls through without a toast, a dialog or dismissing the progress
                    // dialog.
                    if (this.recurring.mGetSecretKey!!.message.equals("Transction type added successfully", ignoreCase = true)) {
                        Toast.makeText(this.recurring.requireActivity(), "Transaction type added successfully", Toast.LENGTH_LONG).show()
                        if (this.recurring.mAllMethods!!.check_Internet()) {
                            this.recurring.transSubTypeAfterAdd()
                        } else {
                            // The progress dialog is dismissed only on this offline branch. The
                            // online branch above does not dismiss it here.
                            if (this.recurring.mProgressDialog != null) {
                                this.recurring.mProgressDialog!!.dismiss()
                            }
                            this.recurring.mAllMethods!!.ShowDialog(this.recurring.requireActivity(), "Validation Error", "Please check your Internet connection.", "OK")
                        }
                    } else if (this.recurring.mGetSecretKey!!.message.equals("Transction type already exist", ignoreCase = true)) {
                        if (this.recurring.mProgressDialog != null) {
                            this.recurring.mProgressDialog!!.dismiss()
                        }
                        this.recurring.mAllMethods!!.ShowDialog(this.recurring.requireActivity(), "Validation Error", "Transaction type already exists, please use different name.", "OK")
                    }
                }
            }
            is OnApiResp.Error -> this.recurring.requireActivity().showErrorMsg(result.msg)
        }
    }
}
