/*
 * Handles the server reply to a reminder alert action, branching on exact message text. A read
 * reply opens DialogFragmentAlertDetail with Ref "Transaction", but only when the owner's
 * mStringGetId is non-null and non-empty. A dismissed reply clears isProgressShow and reloads the
 * inbox. Any other message shows as a long toast, and request errors go to showErrorMsg. The reply
 * is stored in the owner's getSecretKey.
 */
package fragment

import android.os.Bundle
import android.widget.Toast
import androidx.fragment.app.FragmentManager
import parser.GetSecretKey
import retrofit.OnApiResp
import retrofit.showErrorMsg

internal class DismissTransAlertResponseHandler(
    private val owner: FragmentAlertInbox,
) : (OnApiResp<GetSecretKey>) -> Unit {
    override fun invoke(getSecretKeyResponse: OnApiResp<GetSecretKey>) {
        when (getSecretKeyResponse) {
            is OnApiResp.Error -> owner.requireActivity().showErrorMsg(getSecretKeyResponse.msg)
            is OnApiResp.Success -> with(owner) {
                getSecretKey = getSecretKeyResponse.resp
                if (getSecretKey != null) {
                    // Exact string match, so other wording falls through to the toast branch.
                    if (getSecretKey!!.message ==
                        "Reminder alert read successfully."
                    ) {
                        // A null or empty id makes the read reply end silently, with no dialog and
                        // no toast.
                        if (mStringGetId != null && mStringGetId != "") {
                            val aDialogFragment = DialogFragmentAlertDetail()
                            val bundle = Bundle()
                            bundle.putString("Ref", "Transaction")
                            bundle.putString("Id", mStringGetId)
                            aDialogFragment.arguments = bundle
                            val ft: FragmentManager = requireActivity().supportFragmentManager
                            aDialogFragment.show(ft, "Dialog Fragment")
                        }
                    } else if (getSecretKey!!.message ==
                        "Reminder alert dismissed successfully."
                    ) {
                        // Set to false before AlertInboxAsync is called, so the reload sees the
                        // flag cleared.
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
