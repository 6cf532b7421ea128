/*
 * Dialog button listener that cancels its dialog when clicked.
 */
package fragment

import android.content.DialogInterface

class ProfileCancelClickListener : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, id: Int) {
        dialog.cancel()
    }
}
