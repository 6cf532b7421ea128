package fragment

import android.view.View

import parser.GetSecretKey

import retrofit.OnApiResp
import retrofit.showErrorMsg

class RemoveAttachmentResponseHandler(private val fragment: TransactionAddFragment) :
    (OnApiResp<GetSecretKey>) -> Unit {

    override fun invoke(resp: OnApiResp<GetSecretKey>) {
        when (resp) {
            is OnApiResp.Error -> {
                fragment.requireActivity().showErrorMsg(resp.msg)
            }
            is OnApiResp.Success -> {

                fragment.getSecretKey = resp.resp
                if (fragment.getSecretKey != null) {

                    // Local attachment state is cleared only when the message matches this exact
                    // text, case-sensitive; any other message leaves name, size and path
                    // unchanged.
                    if (fragment.getSecretKey!!.message.equals("Attachment removed successfully.")) {
                        fragment.mGetFileName = ""
                        fragment.fileSize = 0
                        fragment.picturePath = ""
                        fragment.binding!!.txtAttachFile.text ="No File Selected"
                        // The download and delete actions are hidden so neither can act on the
                        // removed file.
                        if(fragment.binding!!.txtDownloadFile.visibility == View.VISIBLE){
                            fragment.binding!!.txtDownloadFile.visibility = View.GONE
                        }
                        if(fragment.binding!!.txtDeleteFile.visibility  == View.VISIBLE){
                            fragment.binding!!.txtDeleteFile.visibility  = View.GONE
                        }
                    }
                }

            }
        }
    }
}
