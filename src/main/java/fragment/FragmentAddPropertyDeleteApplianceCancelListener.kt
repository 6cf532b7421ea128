package fragment

import android.content.DialogInterface

/**
 * Stateless, so a single instance can be shared across dialogs.
 */
class FragmentAddPropertyDeleteApplianceCancelListener : DialogInterface.OnClickListener {
    // Negative choice: nothing to do, the dialog closes on its own.
    override fun onClick(dialog: DialogInterface, which: Int) {
    }
}
