package fragment

import android.app.Activity
import android.view.View
import parser.GetSecretKey
import retrofit.OnApiResp
import retrofit.showErrorMsg

private class RemoveAttachmentResponseHandler(
    private val tenant: FragmentTenant
): (OnApiResp<GetSecretKey>) -> Unit {
    override operator fun invoke(it: OnApiResp<GetSecretKey>) {
        when (it) {
            is OnApiResp.Error -> {
                showErrorMsg(tenant.requireActivity() as Activity, it.msg)
            }
            is OnApiResp.Success -> {
                tenant.mGetSecretKey = it.resp as GetSecretKey
                tenant.mGetSecretKey?.let {
                    // Only the exact text "Record deleted." clears the selection. Any other
                    // message, including one with different case, leaves the file fields and
                    // buttons unchanged.
                    if (it.message == "Record deleted.") {
                        tenant.mGetFileName = ""
                        tenant.fileSize = 0
                        tenant.picturePath = ""

                        tenant.binding!!.txtDocCounter.text = "No File Selected"

                        // The download and delete actions are hidden because no file remains
                        // selected.
                        if (tenant.binding!!.txtDownloadFile.visibility == View.VISIBLE) {
                            tenant.binding!!.txtDownloadFile.visibility = View.GONE
                        }
                        if (tenant.binding!!.txtDeleteFile.visibility == View.VISIBLE) {
                            tenant.binding!!.txtDeleteFile.visibility = View.GONE
                        }
                    }
                }
            }
        }
    }
}
