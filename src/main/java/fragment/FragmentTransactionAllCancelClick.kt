/*
 * Dialog button listener that ignores the click and takes no action.
 */
package fragment

import android.content.DialogInterface

class FragmentTransactionAllCancelClick : DialogInterface.OnClickListener {
    override fun onClick(
        dialog: DialogInterface,
        arg1: Int
    ) {
    }
}
