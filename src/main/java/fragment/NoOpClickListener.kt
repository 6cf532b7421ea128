/*
 * A dialog button listener whose onClick ignores every click.
 */
package fragment

import android.content.DialogInterface

class NoOpClickListener : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {}
}
