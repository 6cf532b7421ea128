/*
 * Dialog button listener whose click handler performs no action itself.
 */
package fragment

import android.content.DialogInterface

class ProfileDismissClickListener : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
    }

}
