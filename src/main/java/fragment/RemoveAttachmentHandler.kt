package fragment

import android.view.View
import parser.GetSecretKey
import retrofit.OnApiResp
import retrofit.showErrorMsg

class RemoveAttachmentHandler(val task: FragmentPropertyWiseTask) :
    (OnApiResp<GetSecretKey>) -> Unit {
    override fun invoke(it: OnApiResp<GetSecretKey>) {
        when (it) {
            is OnApiResp.Error ->
                showErrorMsg(task.requireActivity(), it.msg)

            is OnApiResp.Success -> {
                task.mGetSecretKey = it.resp as GetSecretKey
                if (task.mGetSecretKey != null) {
                    val strStatus: String? = task.mGetSecretKey!!.message
                    // The match is exact and case-sensitive; any other reply leaves the file name,
                    // size, path and buttons untouched.
                    if ((strStatus == "Attachment removed successfully.")) {
                        task.mGetFileName = ""
                        task.mGetFileName = ""
                        // Size is reset to "0" and the path to empty so no old attachment data
                        // remains after removal.
                        task.mStringFileSize = "0"
                        task.picturePath = ""
                        task.binding!!.txtTaskCounter.text = "No file selected"
                        // Only a visible button is changed to GONE; one already INVISIBLE or GONE
                        // stays as it is.
                        if (task.binding!!.btnDownload.visibility == View.VISIBLE) {
                            task.binding!!.btnDownload.visibility = View.GONE
                        }
                        if (task.binding!!.btnDelete.visibility == View.VISIBLE) {
                            task.binding!!.btnDelete.visibility = View.GONE
                        }
                    }

                }

            }
        }
    }
}
