package fragment

import android.app.Activity
import android.content.DialogInterface
import android.view.View
import pkg.android.rootways.worldofrental.R

/**
 * A path containing "/" is cleared locally with no request; any other value is removed through
 * RemoveAttachmentAsync, unless a network error is flagged.
 */
class RemoveAttachmentClickListener(private val transaction: FragmentTransactionAll) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        if (transaction.picturePath.contains("/")) {
            transaction.mGetFileName = ""
            transaction.fileSize = 0L
            transaction.picturePath = ""
            // binding!! throws if the fragment's view binding is already null.
            transaction.binding!!.txtFileName.text = "No File Selected"

            if (transaction.binding!!.btnDownload.visibility == View.VISIBLE) {
                transaction.binding!!.btnDownload.visibility = View.GONE
            }
            if (transaction.binding!!.btnDelete.visibility == View.VISIBLE) {
                transaction.binding!!.btnDelete.visibility = View.GONE
            }
        } else {
            if (transaction.mPostParseGet!!.isNetError) {
                transaction.mAllMethods!!.ShowDialog(
                    transaction.requireActivity() as Activity, transaction.getString(R.string
                        .network_error), "Ok"
                )
            } else {
                transaction.RemoveAttachmentAsync()
            }

        }
    }
}
