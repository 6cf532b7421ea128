/*
 * Listener for the No button of the delete-image dialog; it does nothing, and the dialog closes
 * itself.
 */
package fragment

import android.content.DialogInterface

class DeleteImageNegativeClickListener : DialogInterface.OnClickListener {
    override fun onClick(dialog : DialogInterface, which : Int) {}
}
