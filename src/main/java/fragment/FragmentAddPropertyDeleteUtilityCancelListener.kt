package fragment

import android.content.DialogInterface

/**
 * Keeps no fields, so any dialog may reuse one instance.
 */
class FragmentAddPropertyDeleteUtilityCancelListener : DialogInterface.OnClickListener {
    // Negative choice: nothing to do, the dialog closes on its own.
    override fun onClick(dialog: DialogInterface, which: Int) {
    }
}
