/*
 * Handles the response to a recurring-entry update, on behalf of a FragmentRecurring. On error it
 * shows the message on the fragment's activity. On success it stores the response in
 * mGetSecretKey. Only when the message matches the expected text, ignoring case, does it show a
 * toast and then call RecurAfterList if check_Internet is true, or show a dialog if not. Any other
 * message is stored without feedback.
 */
package fragment

import android.widget.Toast
import parser.GetSecretKey
import retrofit.OnApiResp
import retrofit.showErrorMsg

class EditRecureResponseHandler(private val fragment: FragmentRecurring) : (OnApiResp<GetSecretKey>) -> Unit {
    override fun invoke(it: OnApiResp<GetSecretKey>) {
        if (it is OnApiResp.Error) {
            fragment.requireActivity().showErrorMsg(it.msg)
        } else if (it is OnApiResp.Success) {
            fragment.apply {
                mGetSecretKey = it.resp
                if (mGetSecretKey != null) {
                    // The comparison ignores case, so a reply that differs only in letter case
                    // still counts as success.
                    if (mGetSecretKey!!.message.equals(
                            "Property expense updated successfully .",
                            true
                        )
                    ) {
                        Toast.makeText(
                            requireActivity(),
                            "Property recuring updated successfully.",
                            Toast.LENGTH_LONG
                        ).show()
                        if (mAllMethods!!.check_Internet()) RecurAfterList()
                        else {
                            mAllMethods!!.ShowDialog(
                                requireActivity(),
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
