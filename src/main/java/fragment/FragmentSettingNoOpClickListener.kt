/*
 * Dialog button listener whose onClick has an empty body.
 */
package fragment

import android.content.DialogInterface

class FragmentSettingNoOpClickListener:DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {

    }
}
