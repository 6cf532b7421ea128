/*
 * Handles the reply to an attachment removal request. An error reply goes to showErrorMsg. A
 * success reply is stored as mGetSecretKey. Only the exact message "Attachment removed
 * successfully." resets the fragment's file state: the name and path become blank, the size
 * becomes "0", the counter reads "No file selected", and the download and delete buttons are
 * hidden.
 */
package fragment

import android.view.View
import parser.GetSecretKey
import retrofit.OnApiResp
import retrofit.showErrorMsg

internal class RemoveAttachmentResultHandler(private val fragment: FragmentPropertyTIMET) : (OnApiResp<GetSecretKey>) -> Unit {
    override fun invoke(it: OnApiResp<GetSecretKey>) {
        if (it is OnApiResp.Error) fragment.requireActivity().showErrorMsg(it.msg)
        else if (it is OnApiResp.Success) {
            fragment.mGetSecretKey = it.resp
            if (fragment.mGetSecretKey != null) {
                if (fragment.mGetSecretKey!!.message == "Attachment removed successfully.") {
                    fragment.mGetFileName = ""
                    fragment.mGetFileName = ""
                    fragment.mStringFileSize = "0"
                    fragment.picturePath = ""
                    fragment.binding!!.txtTaskCounter.text = "No file selected"
                    // Only a visible button is set to GONE; an invisible or already gone one keeps
                    // its state.
                    if (fragment.binding!!.btnDownload.visibility == View.VISIBLE) {
                        fragment.binding!!.btnDownload.visibility = View.GONE
                    }
                    if (fragment.binding!!.btnDelete.visibility == View.VISIBLE) {
                        fragment.binding!!.btnDelete.visibility = View.GONE
                    }
                }
            }
        }
    }
}
