/*
 * Confirm handler that cancels its dialog, then asks the fragment to mark the property inactive.
 */
package fragment

import android.content.DialogInterface

class InActiveConfirmListener(private val fragment: FragmentPropertyDetail) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, id: Int) {
        dialog.cancel()
        // With no connection, a "Validation Error" dialog replaces the inActiveProperty call, so
        // no request is made.
        if (fragment.mAllMethods!!.check_Internet()) {
            fragment.inActiveProperty()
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
