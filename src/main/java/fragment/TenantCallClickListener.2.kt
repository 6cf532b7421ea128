package fragment

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.telephony.PhoneStateListener
import android.telephony.TelephonyManager
import android.view.View
import parser.TenantAllData

class TenantCallClickListener(
    private val adapter: FragmentPropertyWiseTask.TenantAdapter,
    private val position: Int,
    private val task: FragmentPropertyWiseTask
) : View.OnClickListener {
    override fun onClick(v: View) {
        if ((adapter.list[position] as TenantAllData).t_cell_no.equals("", true)) {
            task.mAllMethods!!.ShowDialog(
                task.requireActivity(),
                "Validation Error",
                "No phone numbers listed for this tenant to making call",
                "Ok"
            )
        } else {
            // The call-state listener is registered before the dialer starts, so it receives the
            // state changes of this call.
            val PhoneListener = task.PhoneCallListener()
            val telephonyManager =
                task.activity_2.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
            telephonyManager.listen(PhoneListener, PhoneStateListener.LISTEN_CALL_STATE)
            // ACTION_DIAL only opens the dialer with the number filled in. The user places the
            // call, so no call permission is needed.
            val callIntent = Intent(Intent.ACTION_DIAL)
            callIntent.data = Uri.parse("tel:" + (adapter.list[position] as TenantAllData).t_cell_no)
            task.startActivity(callIntent)
        }
    }
}
