/*
 * Confirmation button listener for deleting an income entry. It closes the dialog and then deletes
 * only when the Internet check passes. Otherwise it shows an error dialog.
 */
package fragment

import android.content.DialogInterface

class FragmentTransactionAllDeleteClick internal constructor(private val transaction: FragmentTransactionAll) :
    DialogInterface.OnClickListener {
    override fun onClick(
        dialog: DialogInterface,
        id: Int
    ) {
        // The confirmation dialog is closed first, so it never stays open behind the error dialog.
        dialog.cancel()
        if (transaction.mAllMethods!!.check_Internet()) {
            transaction.deleteIncome()
        } else {
            transaction.mAllMethods!!.ShowDialog(
                transaction.requireActivity(),
                "Validation Error",
                "Please check your Internet connection.",
                "OK"
            )
        }
    }
}
