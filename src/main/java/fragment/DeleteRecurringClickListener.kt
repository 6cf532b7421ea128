/*
 * Handles the delete confirmation click by cancelling the dialog, then calling the fragment's
 * deleteRecure when check_Internet passes, otherwise showing an "Internet connection" validation
 * dialog.
 */
package fragment

import android.content.DialogInterface

class DeleteRecurringClickListener(
    private val fragment: FragmentRecurring
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, id: Int) {
        dialog.cancel()
        if (fragment.mAllMethods!!.check_Internet()) {
            fragment.deleteRecure()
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
