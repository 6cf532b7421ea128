/*
 * Cancels the dialog on any button press; the button index is ignored.
 */
package pkg.android.rootways.worldofrental

import android.content.DialogInterface

class CancelDialogListenerAlt : DialogInterface.OnClickListener {
    override fun onClick(dialogInterface: DialogInterface, i: Int) {
        dialogInterface.cancel()
    }
}
