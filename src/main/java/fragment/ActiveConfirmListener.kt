/*
 * Confirm handler that cancels its dialog, then activates the property through the fragment.
 */
package fragment

import android.content.DialogInterface

class ActiveConfirmListener(private val fragment: FragmentPropertyDetail) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, id: Int) {
        dialog.cancel()
        // Without a connection, a "Validation Error" dialog is shown instead of calling
        // ActiveProperty.
        if (fragment.mAllMethods!!.check_Internet()) {
            fragment.ActiveProperty()
        } else {
            fragment.mAllMethods!!.ShowDialog(fragment.requireActivity(), "Validation Error", "Please check your Internet connection.", "OK")
        }
    }
}
