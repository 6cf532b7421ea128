package fragment

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.telephony.PhoneStateListener
import android.telephony.TelephonyManager
import android.view.View

class TenantCallClickListener(private val adapter: FragmentPropertyTIMET.TenantAdapter, private val position: Int, private val timet: FragmentPropertyTIMET) : View.OnClickListener {

    override fun onClick(v: View) {
        if (adapter.list[position].t_cell_no.equals("", true)) {
            timet.mAllMethods?.ShowDialog(
                timet.requireActivity(),
                "Validation Error",
                "There are no phone numbers listed for this tenant to making call",
                "Ok"
            )
        } else {
            // Track call state changes before opening the dialer
            val phoneCallListener = timet.PhoneCallListener()
            // A new listener is registered on every tap, so PhoneCallListener hears call state
            // changes that follow the dialer opening.
            val telephonyManager =
                (timet.requireActivity()?.getSystemService(Context.TELEPHONY_SERVICE)) as TelephonyManager
            telephonyManager.listen(phoneCallListener, PhoneStateListener.LISTEN_CALL_STATE)
            // ACTION_DIAL only opens the dialer with the number filled in. The user still places
            // the call.
            val callIntent = Intent(Intent.ACTION_DIAL)
            callIntent.data =
                Uri.parse("tel:" + adapter.list[position].t_cell_no)
            timet.startActivity(callIntent)
        }
    }

}
