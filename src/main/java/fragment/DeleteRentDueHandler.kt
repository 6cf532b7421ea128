/*
 * Handles the reply to a rent due date alert dismissal for FragmentAlertTypeList. A confirmed
 * dismissal shows a toast and, when online, calls RentDueDateAfter, while error replies go to
 * showErrorMsg.
 */
package fragment

import android.widget.Toast
import parser.GetSecretKey
import retrofit.OnApiResp
import retrofit.showErrorMsg

class DeleteRentDueHandler constructor(private val fragment: FragmentAlertTypeList) : Function1<OnApiResp<GetSecretKey>, Unit> {
    override fun invoke(p1: OnApiResp<GetSecretKey>) {
        when (p1) {
            is OnApiResp.Success<*> -> {
                // The reply overwrites the fragment's shared mGetSecretKey field, which the lease
                // and task dismissal handlers also write.
                fragment.mGetSecretKey = p1.resp as GetSecretKey?
                if (fragment.mGetSecretKey != null) {
                    // Only this exact message, with case ignored, counts as success. Other text
                    // ends silently, with no toast and no refresh.
                    if (fragment.mGetSecretKey!!.message.equals("Rent due date alert dismiss successfully.", ignoreCase = true)
                    ) {
                        Toast.makeText(fragment.requireActivity(), "Rent due date alert dismissed successfully.", Toast.LENGTH_LONG).show()
                        if (fragment.mAllMethods!!.check_Internet()) {

                            fragment.RentDueDateAfter()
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
