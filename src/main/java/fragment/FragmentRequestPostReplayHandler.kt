/*
 * Handles the result of a reply request for a FragmentRequest. An error shows its message on the
 * hosting activity, while success stores the response on the fragment. A confirmation message then
 * reloads the request details if online or shows a connectivity dialog, followed by a toast.
 */
package fragment

import android.widget.Toast
import parser.GetSecretKey
import retrofit.OnApiResp
import retrofit.showErrorMsg

internal class FragmentRequestPostReplayHandler(
    private val fragment: FragmentRequest
) : (OnApiResp<GetSecretKey>) -> Unit {
    override fun invoke(it: OnApiResp<GetSecretKey>) {
        when (it) {
            is OnApiResp.Error -> {
                fragment.requireActivity().showErrorMsg(it.msg)
            }
            is OnApiResp.Success -> {
                fragment.mGetSecretKey = it.resp

                // The match ignores case; any other message leaves the stored response in place
                // with no further UI change.
                if (fragment.mGetSecretKey!!.message.equals("Reply send successfully.", ignoreCase = true)) {
                    if (fragment.mAllMethods!!.check_Internet()) {
                        fragment.detailRequestAfter()
                    } else {
                        fragment.mAllMethods!!.ShowDialog(
                            fragment.requireActivity(),
                            "Validation Error",
                            "Please check your Internet connection.",
                            "OK"
                        )
                    }
                    // Runs after either branch above, so the toast also appears when the details
                    // reload was skipped for lack of connectivity.
                    Toast.makeText(fragment.requireActivity(), "Reply send successfully.", Toast.LENGTH_LONG).show()
                }
            }
        }
    }
}
