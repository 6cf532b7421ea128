package fragment

import android.content.DialogInterface

// Listener for the "Not Now" negative-button of the upgrade dialog: no work is done.
internal class AddPropertyCancelListener : DialogInterface.OnClickListener {

    /**
     * Empty on purpose: AlertDialog dismisses itself after a button click.
     */
    override fun onClick(dialog: DialogInterface, which: Int) {
    }
}
