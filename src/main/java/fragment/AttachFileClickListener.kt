package fragment

import android.view.View

import pkg.android.rootways.worldofrental.MyApplication
import pkg.android.rootways.worldofrental.StaticValues

class AttachFileClickListener(
    private val fragment: FragmentSupportTicketDetail,
    private val adapter: FragmentSupportTicketDetail.AttachFileAdapter,
    private val position: Int
) : View.OnClickListener {
    /**
     * fileName and Url are stored on the fragment before the download task starts, and both are
     * overwritten even when offline. position must still index mFileNameList when the click
     * happens.
     */
    override fun onClick(v: View) {
        with(fragment) {
            fileName = adapter.mFileNameList!![position].file_name.orEmpty()

            MyApplication.instance?.trackEvent("Documnet Screen", "click", "File download button")

            Url = StaticValues.mStringWORAPILINKImage + StaticValues.RID + "/" + adapter.mFileNameList!![position].file_name
            println("Url Download $Url")

            if (mAllMethods!!.check_Internet()) {
                ImageDownloadAndSave().execute()
            } else {
                mAllMethods!!.ShowDialog(
                    requireActivity(),
                    "Validation Error",
                    "Please check your Internet connection.",
                    "OK"
                )
            }
        }
    }
}
