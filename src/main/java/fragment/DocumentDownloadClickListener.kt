/*
 * Handles a tap on the download button of one row of FragmentDocument.DocumentAdapter, using the
 * row position fixed when the listener was built. It stores the row's file name and a download URL
 * on the fragment. It then starts ImageDownloadAndSave only when the device is online and
 * multimedia permissions are granted.
 */
package fragment

import android.view.View
import pkg.android.rootways.worldofrental.MyApplication
import pkg.android.rootways.worldofrental.StaticValues
import retrofit.showPermissionRedirectionPopup

class DocumentDownloadClickListener(
    private val document: FragmentDocument,
    private val adapter: FragmentDocument.DocumentAdapter,
    private val position: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        MyApplication.instance?.trackEvent("Documnet Screen", "click", "File download button")
        val list = adapter.list!!
        // The adapter list and the row's doc_file must be non-null, or the non-null assertions
        // throw.
        document.fileName = list[position].doc_file!!
        // A row whose file name matches the placeholder, in any case, is ignored.
        if (!document.fileName.equals("No file selected", ignoreCase = true)) {
            // Joins the base link, RID, a slash and the file name; with RID "7" and file "a.pdf"
            // the URL ends in "7/a.pdf".
            document.Url = StaticValues.mStringWORAPILINKImage + StaticValues.RID + "/" + document.fileName
            println("Url Download " + (document.Url))
            if (document.mAllMethods!!.check_Internet()) {
                if (document.myApp!!.checkMultimediaPermissions(document.activity)) {
                    document.ImageDownloadAndSave().execute()
                }else{
                    // When permission is missing, a redirection popup is shown and no download
                    // starts.
                    document.requireActivity().showPermissionRedirectionPopup()
                }
            } else {
                document.mAllMethods!!.ShowDialog(
                    document.requireActivity(), "Validation Error",
                    "Please check your Internet connection.", "OK"
                )
            }
        }
    }
}
