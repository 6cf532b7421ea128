/*
 * Receives the OnApiResp result for a GetSecretKey response and updates the payment screen it was
 * given. A success stores the body on the activity before anything reads it. An error result goes
 * to showErrorMsg.
 */
package pkg.android.rootways.worldofrental

import android.content.Intent
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import parser.GetSecretKey
import retrofit.OnApiResp
import retrofit.showErrorMsg

// Shows the payment error, or on success confirms and returns to the drawer screen.
class PaymentSecretKeyCallback(private val activity: ActivityPaymentSecond) : (OnApiResp<GetSecretKey>) -> Unit {
    override fun invoke(it: OnApiResp<GetSecretKey>) {
        when (it) {
            is OnApiResp.Success -> {
                activity.mGetSecretKey = it.resp
                if (activity.mGetSecretKey != null) {
                    // An empty error string means success; any other text is shown as the failure
                    // message.
                    if (!activity.mGetSecretKey!!.error.equals("")) {
                        activity.mAllMethods!!.ShowDialog(activity as FragmentActivity, "Validation Error", activity.mGetSecretKey!!.error, "OK")
                    } else {
                        Toast.makeText(activity, activity.mGetSecretKey!!.success, Toast.LENGTH_LONG).show()
                        // CLEAR_TOP removes the screens above an existing DrawerActivity; this
                        // activity is not finished here.
                        val intent = Intent(activity, DrawerActivity::class.java).setFlags(
                            Intent.FLAG_ACTIVITY_CLEAR_TOP
                        )
                        activity.startActivity(intent)
                    }
                }
            }
            is OnApiResp.Error -> {
                activity.showErrorMsg(it.msg)
            }
        }
    }
}
