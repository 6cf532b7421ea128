/*
 * Handles the server reply to a utility delete request for FragmentRAUProeprtyDetailList, and is
 * invoked with either an error or a success result. Errors go to showErrorMsg. A success
 * overwrites the fragment's mGetSecretKey, and a "deleted" message, matched without regard to
 * case, triggers a toast, sets getFacilityID to "0" and refreshes through getPropertyDetail, or
 * shows a dialog when there is no connection.
 */
package fragment

import android.widget.Toast
import parser.GetSecretKey
import retrofit.OnApiResp
import retrofit.showErrorMsg

internal class DeleteUtiHandler(private val fragment: FragmentRAUProeprtyDetailList) : (OnApiResp<GetSecretKey>) -> Unit {
    override fun invoke(it: OnApiResp<GetSecretKey>) {
        when (it) {
            is OnApiResp.Error -> {
                // requireActivity throws if the fragment is no longer attached when the reply
                // arrives.
                fragment.requireActivity().showErrorMsg(it.msg)
            }
            is OnApiResp.Success -> {
                fragment.mGetSecretKey = it.resp
                if (fragment.mGetSecretKey != null) {
                    if (fragment.mGetSecretKey!!.message.equals("deleted", true)) {
                        Toast.makeText(
                            fragment.requireActivity(),
                            "Utility deleted successfully.",
                            Toast.LENGTH_LONG
                        ).show()
                        fragment.getFacilityID = "0"
                        if (fragment.mAllMethods!!.check_Internet()) {
                            // The refresh runs only after a confirmed delete and a passing
                            // connection check.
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
