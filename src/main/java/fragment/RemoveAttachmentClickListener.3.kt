package fragment

import android.content.DialogInterface
import android.view.View

import pkg.android.rootways.worldofrental.R

class RemoveAttachmentClickListener(private val fragment: FragmentTransactionPropertyWise) :
    DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        // A path containing "/" is cleared on the device only, with no request. Otherwise removal
        // goes through RemoveAttachmentAsync, unless isNetError is set.
        if (fragment.picturePath.contains("/")) {
            fragment.mGetFileName = ""
            fragment.fileSize = 0
            fragment.picturePath = ""
            fragment.binding!!.txtFileName.text = "No File Selected"
            if (fragment.binding!!.btnDownload.visibility == View.VISIBLE) {
                fragment.binding!!.btnDownload.visibility = View.GONE
            }
            if (fragment.binding!!.btnDelete.visibility == View.VISIBLE) {
                fragment.binding!!.btnDelete.visibility = View.GONE
            }
        } else if (fragment.mPostParseGet!!.isNetError) {
            fragment.mAllMethods!!.ShowDialog(
                fragment.requireActivity(),
                fragment.getString(R.string.network_error),
                "Ok"
            )
        } else {
            fragment.RemoveAttachmentAsync()
        }
    }
}
