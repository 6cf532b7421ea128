/*
 * Handles the server reply to a task alert action by matching its message text. A read reply opens
 * DialogFragmentAlertDetail with Ref "Task" and the owner's mStringGetId. A dismiss reply clears
 * isProgressShow and reloads the inbox through AlertInboxAsync. Other messages show as a long
 * toast, and request errors go to showErrorMsg. Each success overwrites the owner's getSecretKey.
 */
package fragment

import android.os.Bundle
import android.widget.Toast
import androidx.fragment.app.FragmentManager
import parser.GetSecretKey
import retrofit.OnApiResp
import retrofit.showErrorMsg

internal class DismissTaskAlertResponseHandler(
    private val owner: FragmentAlertInbox,
    ) : (OnApiResp<GetSecretKey>) -> Unit {
    override fun invoke(getSecretKeyResponse: OnApiResp<GetSecretKey>) {
        when (getSecretKeyResponse) {
            is OnApiResp.Error -> owner.requireActivity().showErrorMsg(getSecretKeyResponse.msg)
            is OnApiResp.Success -> with(owner) {
                getSecretKey = getSecretKeyResponse.resp
                if (getSecretKey != null) {
                    // Compared by exact equality, so only this precise wording opens the detail
                    // dialog.
                    if (getSecretKey!!.message == "Task alert read successfully.") {
                        val aDialogFragment = DialogFragmentAlertDetail()
                        val bundle = Bundle()
                        bundle.putString("Ref", "Task")
                        bundle.putString("Id", mStringGetId)
                        aDialogFragment.arguments = bundle
                        val ft: FragmentManager = requireActivity().supportFragmentManager
                        aDialogFragment.show(ft, "Dialog Fragment")
                    } else if (getSecretKey!!.message ==
                        "Task alert dismiss successfully."
                    ) {
                        // Cleared before AlertInboxAsync runs, so the reload starts with the flag
                        // false.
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
