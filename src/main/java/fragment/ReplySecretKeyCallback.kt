/*
 * Handles the reply submission response. Errors are shown as a message, and on success the
 * response is stored on the fragment as mGetSecretKey. A success flag of "1", in any letter case,
 * shows the server's message and, when online, reloads the ticket through
 * getSupportTicketDetailAfter. Any other flag only shows the message. A null response does
 * nothing.
 */
package fragment

import android.widget.Toast

import parser.GetSecretKey

import retrofit.OnApiResp
import retrofit.showErrorMsg

class ReplySecretKeyCallback(private val fragment: FragmentSupportTicketDetail) : (OnApiResp<GetSecretKey>) -> Unit {

    override fun invoke(it: OnApiResp<GetSecretKey>) {
        when (it) {
            is OnApiResp.Error -> fragment.requireActivity().showErrorMsg(it.msg)
            is OnApiResp.Success -> {
                with(fragment) {

                    mGetSecretKey = it.resp

                    if (mGetSecretKey != null) {
                        if (mGetSecretKey!!.success.equals("1", true)) {
                            Toast.makeText(requireActivity(), mGetSecretKey!!.message, Toast.LENGTH_LONG).show()

                            if (mAllMethods!!.check_Internet()) {
                                getSupportTicketDetailAfter()
                            } else {
                                mAllMethods!!.ShowDialog(requireActivity(), "Validation Error", "Network not available", "OK")
                            }
                        } else {
                            Toast.makeText(requireActivity(), mGetSecretKey!!.message, Toast.LENGTH_LONG).show()
                        }
                    }
                }
            }
        }
    }
}
