package fragment

import android.content.DialogInterface

/**
 * Holds no state, so one instance can serve any dialog.
 */
class FragmentAddPropertyDeleteRoomCancelListener : DialogInterface.OnClickListener {
    // Negative choice: nothing to do, the dialog closes on its own.
    override fun onClick(dialog: DialogInterface, which: Int) {
    }
}
