package fragment

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.telephony.PhoneStateListener
import android.telephony.TelephonyManager
import android.view.View

class UtilityAdapterClickListener(private val adapter: FragmentRAUPropertyDetailEdit.UtilityAdapter, private val position: Int, private val fragment: FragmentRAUPropertyDetailEdit) : View.OnClickListener {
    override fun onClick(v: View) {
        // An empty u_phone shows a dialog instead of opening the dialer.
        if (adapter.list[position].u_phone.equals("", ignoreCase = true)) {
            fragment.mAllMethods!!.ShowDialog(
                fragment.requireActivity(),
                "Validation Error",
                "There are no number available for  making call", "OK"
            )
        } else {
            val phoneStateListener = fragment.PhoneCallListener()
            val telephonyManager = fragment.requireActivity()
                .getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
            // Every click registers a fresh PhoneCallListener for call-state changes before the
            // dialer opens.
            telephonyManager.listen(phoneStateListener, PhoneStateListener.LISTEN_CALL_STATE)
            // ACTION_DIAL only pre-fills the dialer and the user still places the call, so no call
            // permission is requested here.
            val callIntent = Intent(Intent.ACTION_DIAL)
            callIntent.data = Uri.parse("tel:" + adapter.list[position].u_phone)
            fragment.startActivity(callIntent)
        }
    }
}
