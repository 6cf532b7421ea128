/*
 * Dialog button listener whose onClick does nothing itself.
 */
package fragment

import android.content.DialogInterface

class FragmentTransactionRecurringSingleChoiceCancelListener : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, id: Int) {
    }
}
