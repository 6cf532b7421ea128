/*
 * Handles the reply to a task alert dismissal for FragmentAlertTypeList. A confirmed dismissal
 * shows a toast and, when online, calls TaskremiderDateAfter, while error replies go to
 * showErrorMsg.
 */
package fragment

import android.widget.Toast
import parser.GetSecretKey
import retrofit.OnApiResp
import retrofit.showErrorMsg

class DeleteTaskHandler constructor(private val fragment: FragmentAlertTypeList) : Function1<OnApiResp<GetSecretKey>, Unit> {
    override fun invoke(p1: OnApiResp<GetSecretKey>) {
        when (p1) {
            is OnApiResp.Success<*> -> {
                fragment.mGetSecretKey = p1.resp as GetSecretKey?
                if (fragment.mGetSecretKey != null) {
                    // The match is on this exact server text, with case ignored. A reworded
                    // message is treated as no success and nothing is shown.
                    if (fragment.mGetSecretKey!!.message.equals("Task alert dismiss successfully.", ignoreCase = true)
                    ) {
                        Toast.makeText(fragment.requireActivity(), "Task alert dismissed successfully.", Toast.LENGTH_LONG).show()
                        // Offline, the follow-up call is skipped and the dialog asks the user to
                        // check the connection, although the dismissal toast has already been
                        // shown.
                        if (fragment.mAllMethods!!.check_Internet()) {

                            fragment.TaskremiderDateAfter()
                        } else {
                            fragment.mAllMethods!!.ShowDialog(fragment.requireActivity(), "Validation Error", "Please check your Internet connection.",
                                "OK")
                            }
                    }
                }
                }
            is OnApiResp.Error -> {
                fragment.requireActivity().showErrorMsg(p1.msg)

            }
        }
    }
}
