package fragment

import android.view.View
import parser.GetSecretKey
import retrofit.OnApiResp
import retrofit.showErrorMsg

/**
 * On confirmed removal, this clears the selected file state and hides the download and delete
 * buttons.
 */
internal class RemoveAttachmentHandler(
    private val fragment: FragmentTransactionAll
) : (OnApiResp<GetSecretKey>) -> Unit {

    override fun invoke(resp: OnApiResp<GetSecretKey>) {
        when (resp) {
            is OnApiResp.Error -> {
                fragment.requireActivity().showErrorMsg(resp.msg)
            }

            is OnApiResp.Success -> {
                fragment.mGetSecretKey = resp.resp

                if (fragment.mGetSecretKey != null) {
                    // Exact message match. Any other text leaves the file fields and buttons
                    // unchanged.
                    if (fragment.mGetSecretKey!!.message == "Attachment removed successfully.") {
                        // Name, size and path are reset together, so none of them still describes
                        // the removed file.
                        fragment.mGetFileName = ""
                        fragment.fileSize = 0
                        fragment.picturePath = ""
                        fragment.binding!!.txtFileName.setText("No File Selected")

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
}
