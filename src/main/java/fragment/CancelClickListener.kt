package fragment

import android.content.DialogInterface

/**
 * Negative-button listener for any dialog that needs no action on cancel.
 */
class CancelClickListener: DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        // Nothing to do; the dialog just closes
    }
}
