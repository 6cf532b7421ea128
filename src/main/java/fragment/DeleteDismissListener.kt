/*
 * Dialog click handler that only cancels the dialog it was clicked in.
 */
package fragment

import android.content.DialogInterface

class DeleteDismissListener : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, id: Int) {
        dialog.cancel()
    }

}
