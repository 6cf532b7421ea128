/*
 * Dialog button listener that cancels the dialog, then calls startAccount on the fragment only
 * when the connection check passes; otherwise it shows a connection error dialog.
 */
package fragment

import android.content.DialogInterface

class ProfileInternetClickListener(
    private val fragment: FragmentProfile,
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, id: Int) {
        dialog.cancel()
        if (fragment.mAllMethods!!.check_Internet()) {
            fragment.startAccount()
        } else {
            fragment.mAllMethods!!.ShowDialog(
                fragment.requireActivity(),
                "Validation Error",
                "Please check your Internet connection.",
                "OK"
            )
        }
    }
}
