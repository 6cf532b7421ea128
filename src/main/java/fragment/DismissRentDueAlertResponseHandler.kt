/*
 * Handles the server reply to a rent due date alert action, choosing the outcome by exact message
 * text. A read reply shows DialogFragmentAlertDetail with Ref "Rentdue" and the owner's
 * mStringGetId. A dismissed reply clears isProgressShow and reloads the inbox. Any other message
 * appears as a long toast, and request errors go to showErrorMsg. The reply is kept in the owner's
 * getSecretKey.
 */
package fragment

import android.os.Bundle
import android.widget.Toast
import androidx.fragment.app.FragmentManager
import parser.GetSecretKey
import retrofit.OnApiResp
import retrofit.showErrorMsg

internal class DismissRentDueAlertResponseHandler(
    private val owner: FragmentAlertInbox,
) : (OnApiResp<GetSecretKey>) -> Unit {
    override fun invoke(getSecretKeyResponse: OnApiResp<GetSecretKey>) {
        when (getSecretKeyResponse) {
            is OnApiResp.Error -> owner.requireActivity().showErrorMsg(getSecretKeyResponse.msg)
            is OnApiResp.Success -> with(owner) {
                getSecretKey = getSecretKeyResponse.resp
                if (getSecretKey != null) {
                    // Exact equality: a reply that differs by any character is treated as an
                    // unknown message.
                    if (getSecretKey!!.message == "Rent due date alert read successfully.") {
                        val aDialogFragment = DialogFragmentAlertDetail()
                        val bundle = Bundle()
                        bundle.putString("Ref", "Rentdue")
                        bundle.putString("Id", mStringGetId)
                        aDialogFragment.arguments = bundle
                        val ft: FragmentManager = requireActivity().supportFragmentManager
                        aDialogFragment.show(ft, "Dialog Fragment")
                    } else if (getSecretKey!!.message ==
                        "Rent due date alert dismissed successfully."
                    ) {
                        // The flag is set to false before the reload begins, so AlertInboxAsync
                        // sees it cleared.
                        isProgressShow = false
                        AlertInboxAsync()
                    } else {
                        Toast.makeText(
                            requireActivity(),
                            getSecretKey!!.message,
                            Toast.LENGTH_LONG,
                        ).show()
                    }
                }
            }
        }
    }
}
