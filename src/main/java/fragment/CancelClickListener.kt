package fragment

import android.content.DialogInterface

/**
 * Negative-button listener for any dialog that needs no action on cancel.
 */
class CancelClickListener: DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        // Nothing to do; the dialog just closes
    }

    /*
     * Empty on purpose: the button's own dismissal is the whole cancel action.
     */

    /*
     * Does nothing; AlertDialog buttons already dismiss the dialog by default.
     */
}
