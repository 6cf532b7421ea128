/*
 * Handles the server reply to an appliance delete request, and is passed as the callback for that
 * request from FragmentRAUProeprtyDetailList. An error reply is shown on the host activity. A
 * success reply is stored in the fragment's mGetSecretKey, and only a "deleted" message leads to a
 * toast, a reset of getFacilityID and a reload when online.
 */
package fragment

import android.widget.Toast
import parser.GetSecretKey
import retrofit.OnApiResp
import retrofit.showErrorMsg

internal class DeleteAppHandler(private val fragment: FragmentRAUProeprtyDetailList) : (OnApiResp<GetSecretKey>) -> Unit {
    override fun invoke(it: OnApiResp<GetSecretKey>) {
        when (it) {
            is OnApiResp.Error -> {
                fragment.requireActivity().showErrorMsg(it.msg)
            }
            is OnApiResp.Success -> {
                fragment.mGetSecretKey = it.resp
                if (fragment.mGetSecretKey != null) {
                    // The match ignores case, so "Deleted" also counts; any other message leaves
                    // the screen unchanged.
                    if (fragment.mGetSecretKey!!.message.equals("deleted", true)) {
                        Toast.makeText(
                            fragment.requireActivity(),
                            "Appliance deleted successfully.",
                            Toast.LENGTH_LONG
                        ).show()
                        // Set before getPropertyDetail is called, so that call sees "0".
                        fragment.getFacilityID = "0"
                        if (fragment.mAllMethods!!.check_Internet()) {
                            fragment.getPropertyDetail()
                        } else {
                            fragment.mAllMethods!!.ShowDialog(
                                fragment.requireActivity(),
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
