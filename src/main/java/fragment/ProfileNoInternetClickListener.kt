/*
 * Dialog button listener that cancels its dialog and, if the connection check fails, shows a
 * validation error dialog. With a connection it does nothing further.
 */
package fragment

import android.content.DialogInterface

class ProfileNoInternetClickListener(
    private val fragment: FragmentProfile,
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, id: Int) {
        dialog.cancel()
        if (!fragment.mAllMethods!!.check_Internet())
            fragment.mAllMethods!!.ShowDialog(
                fragment.requireActivity(),
                "Validation Error",
                "Please check your Internet connection.",
                "OK"
            )
    }
}
