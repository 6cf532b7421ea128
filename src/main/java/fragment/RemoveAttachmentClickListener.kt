package fragment

import android.content.DialogInterface
import android.view.View
import pkg.android.rootways.worldofrental.R

class RemoveAttachmentClickListener(private val task: FragmentPropertyWiseTask) :
    DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, id: Int) {
        // A path containing "/" is treated as a local pick and cleared only in memory, with no
        // server call.
        if (task.picturePath.contains("/")) {
            task.mGetFileName = ""
            task.mStringFileSize = "0"
            task.picturePath = ""
            task.binding!!.txtTaskCounter.text = "No file selected"
            if (task.binding!!.btnDownload.visibility == View.VISIBLE) {
                task.binding!!.btnDownload.visibility = View.GONE
            }
            if (task.binding!!.btnDelete.visibility == View.VISIBLE) {
                task.binding!!.btnDelete.visibility = View.GONE
            }
        } else {
            // On a network error only a dialog is shown, and the attachment stays as it was.
            if (task.mPostParseGet!!.isNetError) {
                task.mAllMethods!!.ShowDialog(
                    task.requireActivity(),
                    task.getString(R.string.network_error),
                    "Ok"
                )
            } else {
                task.RemoveAttachmentAsync()
            }
        }
    }
}
