/*
 * Handles the server reply to a lease alert action and picks the next step from the exact message
 * text. A read reply opens DialogFragmentAlertDetail with Ref "Lease" and the owner's
 * mStringGetId. A dismissed reply clears isProgressShow and reloads the inbox through
 * AlertInboxAsync. Any other message is shown as a long toast, while request errors go to
 * showErrorMsg. Each success is first stored in the owner's getSecretKey.
 */
package fragment

import android.os.Bundle
import android.widget.Toast
import androidx.fragment.app.FragmentManager
import parser.GetSecretKey
import retrofit.OnApiResp
import retrofit.showErrorMsg

internal class DismissLeaseAlertResponseHandler(
    private val owner: FragmentAlertInbox
) : (OnApiResp<GetSecretKey>) -> Unit {

    override fun invoke(getSecretKeyResponse: OnApiResp<GetSecretKey>) {
        when (getSecretKeyResponse) {
            is OnApiResp.Error -> owner.requireActivity().showErrorMsg(getSecretKeyResponse.msg)
            is OnApiResp.Success -> with(owner) {
                getSecretKey = getSecretKeyResponse.resp
                if (getSecretKey != null) {
                    // Plain string equality, so any other wording from the server falls through to
                    // the toast branch.
                    if (getSecretKey!!.message ==
                        "Rent lease alert read successfully."
                    ) {
                        val aDialogFragment = DialogFragmentAlertDetail()
                        val bundle = Bundle()
                        bundle.putString("Ref", "Lease")
                        // mStringGetId is read from the owner when the reply arrives, not when the
                        // request was sent.
                        bundle.putString("Id", mStringGetId)
                        aDialogFragment.arguments = bundle
                        val ft: FragmentManager = requireActivity().supportFragmentManager
                        aDialogFragment.show(ft, "Dialog Fragment")
                    } else if (getSecretKey!!.message ==
                        "Rent lease alert dismissed successfully."
                    ) {
                        // Cleared before AlertInboxAsync runs, so the reload starts with it false.
                        isProgressShow = false
                        AlertInboxAsync()
                    } else {
                        Toast.makeText(
                            requireActivity(),
                            getSecretKey!!.message,
                            Toast.LENGTH_LONG
                        ).show()
                    }
                }
            }
        }
    }
}
