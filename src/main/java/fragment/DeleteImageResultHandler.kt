/*
 * Handles the server reply to an image deletion. Errors go to showErrorMsg. On success the reply
 * is kept in mGetSecretKey. Only the message "deleted", in any case, shows a toast, clears
 * delIMageID and fetches the property detail again.
 */
package fragment

import android.widget.Toast
import parser.GetSecretKey
import retrofit.OnApiResp
import retrofit.showErrorMsg

class DeleteImageResultHandler(val detail : FragmentPropertyDetail) : Function1<OnApiResp<GetSecretKey>, Unit> {
    override operator fun invoke(it : OnApiResp<GetSecretKey>){
        when(it) {
            is OnApiResp.Error -> {
                detail.requireActivity().showErrorMsg(it.msg)
            }
            is OnApiResp.Success -> {
                detail.mGetSecretKey = it.resp
                if (detail.mGetSecretKey != null) {
                    // Any other message text is ignored without feedback.
                    if (detail.mGetSecretKey!!.message.equals("deleted", ignoreCase = true)) {
                        Toast.makeText(detail.requireActivity(), "Property image deleted successfully.", Toast.LENGTH_LONG).show()
                        // Resets the id that DeleteImagePositiveClickListener stored back to 0.
                        detail.delIMageID = 0                          
                        if (detail.mAllMethods!!.check_Internet()) {
                            detail.getPropertyAfterDetail()
                        } else {
                            detail.mAllMethods!!.ShowDialog(detail.requireActivity(), "Validation Error", "Please check your Internet connection.", "OK")
                        }                            
                    }
                }
            }
        }
    }

}
