/*
 * Dialog click listener whose handler is empty, so any item or button index is ignored.
 */
package fragment

import android.content.DialogInterface

class SingleChoiceReminderDismissListener : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
    }
}
