/*
 * Handles the result of removing an attachment in FragmentTransactionPropertyWise. Errors go to
 * showErrorMsg. A success with the exact removal message clears the stored file name, size and
 * path, resets the file label and hides the download and delete buttons.
 */
package fragment

import android.view.View

import parser.GetSecretKey

import retrofit.OnApiResp
import retrofit.showErrorMsg

// Lambda class for RemoveAttachment API response
internal class RemoveAttachmentResponse(
    private val wise: FragmentTransactionPropertyWise
) : (OnApiResp<GetSecretKey>) -> Unit {
    override fun invoke(it: OnApiResp<GetSecretKey>) {
        when (it) {
            is OnApiResp.Error -> wise.requireActivity().showErrorMsg(it.msg)
            is OnApiResp.Success -> {
                wise.mGetSecretKey = it.resp

                if (wise.mGetSecretKey != null) {
                    // Any other message, including null, leaves the attachment fields and buttons
                    // unchanged.
                    if (wise.mGetSecretKey?.message.equals("Attachment removed successfully.")) {
                        wise.mGetFileName=""
                        wise.fileSize=0L
                        wise.picturePath=""
                        wise.binding!!.txtFileName.text = "No File Selected"
                        // Each button is changed only when it is VISIBLE, so one that is INVISIBLE
                        // stays INVISIBLE rather than becoming GONE.
                        if(wise.binding!!.btnDownload.visibility==View.VISIBLE) {
                            wise.binding!!.btnDownload.visibility=View.GONE
                        }
                        if(wise.binding!!.btnDelete.visibility==View.VISIBLE) {
                            wise.binding!!.btnDelete.visibility=View.GONE
                        }

                    }
                }
            }
        }
    }
}
