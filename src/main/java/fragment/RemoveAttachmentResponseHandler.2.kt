package fragment

import android.view.View

import androidx.core.view.isVisible

import parser.GetSecretKey

import retrofit.OnApiResp
import retrofit.showErrorMsg

class RemoveAttachmentResponseHandler(
    private val applicants: FragmentTenantApplicants
) : Function1<OnApiResp<GetSecretKey>, Unit> {

    override fun invoke(apiResp: OnApiResp<GetSecretKey>) {
        when (apiResp) {
            is OnApiResp.Error -> {
                applicants.requireActivity().showErrorMsg(apiResp.msg)
            }
            is OnApiResp.Success -> {
                applicants.mGetSecretKey = apiResp.resp
                if (applicants.mGetSecretKey != null) {
                    // The attachment state is cleared only on this exact, case-sensitive message.
                    // Any other success message leaves the file name, size and path unchanged.
                    if (applicants.mGetSecretKey!!.message == "Recored deleted.") {
                        applicants.mGetFileName = ""
                        applicants.fileSize = 0
                        applicants.picturePath = ""
                        applicants.binding!!.txtDocCounter.text = "No File Selected"
                        // The download and delete actions are hidden because no file remains.
                        if (applicants.binding!!.txtDownloadFile.isVisible) applicants.binding!!.txtDownloadFile.visibility =
                            View.GONE
                        if (applicants.binding!!.txtDeleteFile.isVisible) applicants.binding!!.txtDeleteFile.visibility =
                            View.GONE
                    }
                }
            }
        }
    }
}
