package fragment

import android.content.DialogInterface

/**
 * The "Not Now" button of the tenant upgrade dialog.
 */
class FragmentPropertyWiseTaskAddTenantCancelListener : DialogInterface.OnClickListener {

    // Does nothing; the dialog closes on its own.
    override fun onClick(dialog: DialogInterface, which: Int) {
    }
}
