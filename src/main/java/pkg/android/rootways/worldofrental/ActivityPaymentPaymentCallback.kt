/*
 * Handles the secret-key response for ActivityPayment. An error result goes to showErrorMsg, and a
 * success result is stored in mGetSecretKey on the activity.
 */
package pkg.android.rootways.worldofrental

import android.content.Intent
import android.widget.Toast
import parser.GetSecretKey
import retrofit.OnApiResp
import retrofit.showErrorMsg

internal class ActivityPaymentPaymentCallback(private val activityPayment: ActivityPayment) :
    ((OnApiResp<GetSecretKey>) -> Unit) {
    override fun invoke(resp: OnApiResp<GetSecretKey>) {
        when (resp) {

            is OnApiResp.Error -> { activityPayment.showErrorMsg(resp.msg) }

            is OnApiResp.Success<*> -> {

                activityPayment.mGetSecretKey = resp.resp as GetSecretKey

                if (activityPayment.mGetSecretKey !=null)
                {
                    // Non-empty error text is shown in a validation dialog; otherwise the success
                    // text is shown as a toast and DrawerActivity opens.
                    if (!activityPayment.mGetSecretKey!!.error.equals("", true))
                    {
                        activityPayment.mAllMethods!!.ShowDialog(
                            activityPayment, "Validation Error",
                            activityPayment.mGetSecretKey!!.error, "OK"
                        )

                    }
                    else
                    {
                        Toast.makeText(activityPayment, activityPayment.mGetSecretKey!!.success, Toast.LENGTH_LONG).show()
                        // If DrawerActivity is already in the task, FLAG_ACTIVITY_CLEAR_TOP closes
                        // the activities above it, including this payment screen.
                        val it = Intent(activityPayment, DrawerActivity::class.java)
                            .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        activityPayment.startActivity(it)
                    }
                }
            }
        }


    }

}
