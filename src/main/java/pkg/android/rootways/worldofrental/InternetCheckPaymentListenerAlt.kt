/*
 * Closes its dialog, then starts activity.payment() only when check_Internet returns true;
 * otherwise it shows a "Validation Error" dialog. The activity's mAllMethods must not be null when
 * the button is clicked.
 */
package pkg.android.rootways.worldofrental

import android.content.DialogInterface
import androidx.fragment.app.FragmentActivity

class InternetCheckPaymentListenerAlt(private val activity: ActivityPaymentSecond) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.cancel()
        if(activity.mAllMethods!!.check_Internet()){
            activity.payment()
        }else{
            activity.mAllMethods!!.ShowDialog(activity as FragmentActivity, "Validation Error","Please check your Internet connection.", "OK")
        }
    }
}
