/*
 * View click handler that calls the fragment's deleteProperty when check_Internet passes;
 * otherwise it shows a connection error dialog.
 */
package fragment

import android.view.View

import androidx.appcompat.app.AlertDialog

class DeleteConfirmClickListener(
    private val fragment: FragmentPropertyDetail, private val dialog: AlertDialog
) : View.OnClickListener {
    override fun onClick(v: View) {
        if (fragment.mAllMethods!!.check_Internet()) {
            fragment.deleteProperty()
        } else {
            fragment.mAllMethods!!.ShowDialog(
                fragment.requireActivity(),
                "Validation Error",
                "Please check your Internet connection.",
                "OK"
            )
        }
        // Runs after either branch, so the given dialog closes whether or not deletion began.
        dialog.dismiss()
    }

}
