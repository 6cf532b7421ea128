/*
 * Handles the result of an inspection delete request: errors go to showErrorMsg. A success with a
 * non-empty message shows a toast and refreshes the list through InspAfterList, or shows a
 * connection dialog when offline.
 */
package fragment

import android.widget.Toast
import parser.GetSecretKey
import retrofit.OnApiResp
import retrofit.showErrorMsg

class InspectionDeleteCallback(private val fragment: FragmentInspection) : (OnApiResp<GetSecretKey>) -> Unit {
    override fun invoke(resp: OnApiResp<GetSecretKey>) {

        when (resp) {
            is OnApiResp.Error -> fragment.requireActivity().showErrorMsg(resp.msg)

            is OnApiResp.Success -> {

                fragment.mGetSecretKey=resp.resp
                if(fragment.mGetSecretKey!=null) {

                    // An empty message produces no feedback, although the response is still kept
                    // in mGetSecretKey.
                    if (!fragment.mGetSecretKey!!.message.equals("", ignoreCase = true)) {
                        Toast.makeText(fragment.requireActivity(), "Inspection deleted successfully.", Toast.LENGTH_LONG).show()

                        if (fragment.mAllMethods!!.check_Internet()) {
                            fragment.InspAfterList()
                        } else {
                            fragment.mAllMethods!!.ShowDialog(fragment.requireActivity(), "Validation Error", "Please check your Internet connection.", "OK")
                        }
                    }
                }
            }
        }
    }
}
