/*
 * Handles the reply to a lease alert dismissal for FragmentAlertTypeList. A confirmed dismissal
 * shows a toast and, when online, calls LeasereminderAfter, while error replies go to
 * showErrorMsg.
 */
package fragment

import android.widget.Toast
import parser.GetSecretKey
import retrofit.OnApiResp
import retrofit.showErrorMsg

class DeleteLeaseHandler constructor(private val fragment: FragmentAlertTypeList) : Function1<OnApiResp<GetSecretKey>, Unit> {
    override fun invoke(p1: OnApiResp<GetSecretKey>) {
        when (p1) {
            is OnApiResp.Success<*> -> {
                fragment.mGetSecretKey = p1.resp as GetSecretKey?
                if (fragment.mGetSecretKey != null) {
                    // Success depends on this exact server message, with case ignored. Any other
                    // text ends here silently, with no toast and no follow-up call.
                    if (fragment.mGetSecretKey!!.message.equals("Rent lease alert dismiss successfully.", ignoreCase = true)
                    ) {
                        Toast.makeText(fragment.requireActivity(), "Rent lease alert dismissed successfully.", Toast.LENGTH_LONG).show()
                        // The follow-up call needs the network, so when offline the dialog is
                        // shown instead.
                        if (fragment.mAllMethods!!.check_Internet()) {
                            fragment.LeasereminderAfter()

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
