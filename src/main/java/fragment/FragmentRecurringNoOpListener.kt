/*
 * Dialog click listener whose onClick body is empty, performing no action.
 */
package fragment

import android.content.DialogInterface

class FragmentRecurringNoOpListener : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {

    }
}
