/*
 * Handles the confirming click of the delete dialog by closing it, then running the fragment's
 * deleteDoc or, when offline, showing an error dialog.
 */
package fragment

import android.content.DialogInterface

class DeleteDocConfirmListener(private val document: FragmentDocument) : DialogInterface.OnClickListener {
    /**
     * Callback on click listener.
     *
     * @param  dialog Dialog view
     * @param  which Click position
     */
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.cancel()
        // Checked before any request starts; mAllMethods must already be set or this throws.
        if (document.mAllMethods!!.check_Internet()) {
            document.deleteDoc()
        } else {
            document.mAllMethods!!.ShowDialog(
                document.requireActivity(), "Validation Error",
                "Please check your Internet connection.", "OK"
            )
        }
    }
}
