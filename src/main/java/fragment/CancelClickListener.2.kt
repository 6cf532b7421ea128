package fragment

import android.content.DialogInterface

/**
 * Empty on purpose: the button's own dismissal is the whole cancel action.
 */
class CancelClickListener : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
    }
}
