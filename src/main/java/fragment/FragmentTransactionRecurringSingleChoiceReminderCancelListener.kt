/*
 * Dialog button listener for the reminder choice whose onClick does nothing itself.
 */
package fragment

import android.content.DialogInterface

class FragmentTransactionRecurringSingleChoiceReminderCancelListener : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, id: Int) {
    }
}
