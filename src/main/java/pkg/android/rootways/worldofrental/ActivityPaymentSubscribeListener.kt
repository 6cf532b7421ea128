/*
 * Dialog button handler that closes the dialog and then calls ActivityPayment.payment when
 * mAllMethods reports a connection, or else shows a validation dialog asking the user to check the
 * connection.
 */
package pkg.android.rootways.worldofrental

import android.content.DialogInterface

class ActivityPaymentSubscribeListener(private val activityPayment: ActivityPayment) :
    DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, id: Int) {
        dialog.cancel()
        if (activityPayment.mAllMethods!!.check_Internet()) {

            activityPayment.payment()

        } else {

            activityPayment.mAllMethods!!.ShowDialog(
                activityPayment, "Validation Error",
                "Please check your Internet connection.", "OK"
            )
        }
    }
}
