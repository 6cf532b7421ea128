/*
 * Click handler whose onClick is empty, so the click itself does nothing.
 */
package fragment

import android.content.DialogInterface

class ActiveCancelRetryListener : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {}
}
