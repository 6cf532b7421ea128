package fragment

import android.content.DialogInterface

/**
 * Empty listener; AlertDialog buttons close the dialog themselves.
 */
class FragmentSettingOnCreateView13OnClick2:DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {

    }
}
