/*
 * Processes the reply to a delete-transaction request for TransactionAllFragment. On error it
 * shows the message. On success it stores the reply in getSecretKey and acts only when its message
 * is "deleted": it shows a toast, then either reloads the list or warns about connectivity.
 */
package fragment

import android.widget.Toast

import parser.GetSecretKey

import retrofit.OnApiResp
import retrofit.showErrorMsg

@Suppress("DEPRECATION")
class DeleteTransactionResponseHandler(private val fragment: TransactionAllFragment) :
    (OnApiResp<GetSecretKey>) -> Unit {

    override fun invoke(resp: OnApiResp<GetSecretKey>) {
        when (resp) {
            is OnApiResp.Error -> {
                fragment.requireActivity().showErrorMsg(resp.msg)
            }
            is OnApiResp.Success -> {

                fragment.getSecretKey = resp.resp
                if (fragment.getSecretKey != null) {

                    // The comparison ignores case. Any other message, or a null reply, leaves the
                    // screen unchanged with no feedback.
                    if (fragment.getSecretKey!!.message.equals("deleted", ignoreCase = true)) {
                        Toast.makeText(
                            fragment.requireActivity(),
                            "Transaction deleted successfully.",
                            Toast.LENGTH_LONG
                        ).show()

                        // The reload runs only when postParseGet reports no network error.
                        // isShowProgress is cleared first so it is already false when
                        // GetAllTransactionAsync runs; otherwise a dialog asks the user to check
                        // the connection.
                        if (!fragment.postParseGet!!.isNetError) {
                            fragment.isShowProgress = false
                            fragment.GetAllTransactionAsync()
                        } else {
                            fragment.allMethods!!.ShowDialog(
                                fragment.requireActivity(),
                                "Validation Error", "Please check your Internet connection.", "OK"
                            )
                        }

                    }
                }
            }
        }
    }
}
