/*
 * Handles the delete-document API response for FragmentDocument. An error response is shown
 * through showErrorMsg. A success whose message matches the deletion text shows a toast and, when
 * online, reloads the document list through DocumentListAfter.
 */
package fragment

import android.view.View
import android.widget.Toast
import parser.GetSecretKey
import retrofit.OnApiResp
import retrofit.showErrorMsg

class DeleteDocCallback(private val owner: FragmentDocument) : Function1<OnApiResp<GetSecretKey>, Unit> {
    override fun invoke(it: OnApiResp<GetSecretKey>) {
        when (it) {
            is OnApiResp.Error -> {
                owner.requireActivity().showErrorMsg(it.msg)
            }
            is OnApiResp.Success -> {
                owner.mGetSecretKey = it.resp
                if (owner.mGetSecretKey != null) {
                    // The message is matched without regard to case, and any other message leaves
                    // the list and its visibility untouched.
                    if (owner.mGetSecretKey!!.message.equals("Document deleted successfully.", ignoreCase = true)) {
                        Toast.makeText(owner.requireActivity(), "Document deleted successfully.", Toast.LENGTH_LONG).show()
                        // Without a connection the list is not reloaded, but it is still made
                        // visible below.
                        if (owner.mAllMethods!!.check_Internet()) {

                            owner.DocumentListAfter()
                        } else {
                            owner.mAllMethods!!.ShowDialog(owner.requireActivity(), "Validation Error", "Please check your Internet connection.", "OK")
                        }
                        owner.binding!!.list.setVisibility(View.VISIBLE)
                    }
                } else {
                    owner.binding!!.list.setVisibility(View.GONE)
                }
            }
        }
    }
}
