/*
 * Handles the server reply to a room size delete request for FragmentRAUProeprtyDetailList. An
 * error shows its message, while a success stores the reply in the fragment. If the reply's
 * message is "deleted", in any case, the handler shows a toast, resets getFacilityID to "0" and
 * then reloads the property detail. When the connection check fails, a dialog is shown instead of
 * the reload.
 */
package fragment

import android.widget.Toast
import parser.GetSecretKey
import retrofit.OnApiResp
import retrofit.showErrorMsg

internal class DeleteRoomSizeHandler(private val fragment: FragmentRAUProeprtyDetailList) : (OnApiResp<GetSecretKey>) -> Unit {
    override fun invoke(it: OnApiResp<GetSecretKey>) {
        when (it) {
            is OnApiResp.Error -> {
                fragment.requireActivity().showErrorMsg(it.msg)
            }
            is OnApiResp.Success -> {
                fragment.mGetSecretKey = it.resp
                // A null reply body is still stored, overwriting any earlier mGetSecretKey, but
                // nothing is shown.
                if (fragment.mGetSecretKey != null) {
                    if (fragment.mGetSecretKey!!.message.equals("deleted", true)) {
                        Toast.makeText(
                            fragment.requireActivity(),
                            "Room size deleted successfully.",
                            Toast.LENGTH_LONG
                        ).show()
                        fragment.getFacilityID = "0"
                        // mAllMethods must be set by now, or the !! throws.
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
