/*
 * Click listener with an empty onClick, so a press runs none of its own code.
 */
package fragment

import android.content.DialogInterface

class SingleChoiceCancelListener : DialogInterface.OnClickListener {
    override fun onClick(dialogInterface: DialogInterface, i: Int) {

    }
}
