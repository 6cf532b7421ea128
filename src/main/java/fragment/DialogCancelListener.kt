/*
 * Dialog button listener that cancels whichever dialog reported the click.
 */
package fragment

import android.content.DialogInterface

class DialogCancelListener : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, id: Int) {
        dialog.cancel()
    }
}
