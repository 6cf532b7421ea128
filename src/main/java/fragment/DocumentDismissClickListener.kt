/*
 * Dialog click listener whose onClick body is empty, so clicks trigger nothing.
 */
package fragment

import android.content.DialogInterface

class DocumentDismissClickListener : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
    }
}
