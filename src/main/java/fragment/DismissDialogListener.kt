/*
 * Dialog click handler that dismisses its dialog, so no cancel listener runs.
 */
package fragment

import android.content.DialogInterface

class DismissDialogListener : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, id: Int) {
        dialog.dismiss()
    }
}
