/*
 * Handles confirmation that the fragment's attachment should be removed. If the path holds a
 * slash, the file is treated as a local choice: the owner's selection fields are reset, and the
 * download and delete buttons are hidden. Otherwise it either reports a network error or starts
 * the owner's asynchronous removal.
 */
package fragment

import android.content.DialogInterface
import android.view.View
import pkg.android.rootways.worldofrental.R

class PictureRemoveClickListener(fragmentPropertyTIMET: FragmentPropertyTIMET) :
    DialogInterface.OnClickListener {
    val owner: FragmentPropertyTIMET = fragmentPropertyTIMET
    override fun onClick(dialog: DialogInterface, id: Int) {
        // A local path means the file was never uploaded, so only the selection is cleared
        if (owner.picturePath.contains("/")) {
            owner.mGetFileName = ""
            owner.mStringFileSize = "0"
            owner.picturePath=""
            owner.binding!!.txtTaskCounter.text = "No file selected"
            // Hiding the buttons makes the view match the empty selection.
            if (owner.binding!!.btnDownload.visibility == View.VISIBLE)owner.binding!!.btnDownload.visibility =View.GONE

            if (owner.binding!!.btnDelete.visibility == View.VISIBLE)owner.binding!!.btnDelete.visibility =View.GONE

        } else {
            // When the parser reports a network error, only a dialog is shown, and the attachment
            // stays in place.
            if (owner.mPostParseGet!!.isNetError){
                owner.mAllMethods!!.ShowDialog(owner.requireActivity(),owner.getString(R.string.network_error),"Ok")
            }
            else{
                owner.RemoveAttachmentAsync()
            }

        }
    }
}
