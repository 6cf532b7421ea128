/*
 * A dialog button listener that cancels its dialog, whichever button was pressed.
 */
package pkg.android.rootways.worldofrental

import android.content.DialogInterface

class CancelDialogListener : DialogInterface.OnClickListener {
    override fun onClick(dialogInterface: DialogInterface, i: Int) {
        dialogInterface.cancel()
    }
}
