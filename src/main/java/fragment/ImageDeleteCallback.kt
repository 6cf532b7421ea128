/*
 * Handles the result of an inspection image delete request for FragmentInspection: errors go to
 * showErrorMsg, and a success whose message is "deleted" shows a toast and reloads the inspection
 * detail through detailInsp when online.
 */
package fragment

import android.widget.Toast
import parser.GetSecretKey
import retrofit.OnApiResp
import retrofit.showErrorMsg

class ImageDeleteCallback(private val fragment: FragmentInspection) : (OnApiResp<GetSecretKey>) -> Unit {
    override fun invoke(resp: OnApiResp<GetSecretKey>) {

        when (resp) {
            is OnApiResp.Error -> fragment.requireActivity().showErrorMsg(resp.msg)

            is OnApiResp.Success -> {

                fragment.mGetSecretKey=resp.resp
                if(fragment.mGetSecretKey!=null) {

                    // Only the message "deleted", in any letter case, counts as success; any other
                    // message is still stored in mGetSecretKey but gives no feedback.
                    if (fragment.mGetSecretKey!!.message.equals("deleted", ignoreCase = true)) {
                        Toast.makeText(fragment.requireActivity(), "Inspection image deleted successfully.", Toast.LENGTH_LONG).show()
                        if (fragment.mAllMethods!!.check_Internet()) {
                            fragment.detailInsp()
                        } else {
                            fragment.mAllMethods!!.ShowDialog(fragment.requireActivity(), "Validation Error", "Please check your Internet connection.", "OK")
                        }
                    }
                }
            }
        }
    }
}
