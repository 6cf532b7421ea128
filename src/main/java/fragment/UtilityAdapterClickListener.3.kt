package fragment

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.telephony.PhoneStateListener
import android.telephony.TelephonyManager
import android.view.View

import parser.Utility_Master

class UtilityAdapterClickListener(
    private val adapter: FragmentUnitRAUPropertyDetailEdit.UtilityAdapter,
    private val position: Int,
    private val fragment: FragmentUnitRAUPropertyDetailEdit
) : View.OnClickListener {
    /**
     * An empty u_phone shows a validation dialog instead of dialing.
     */
    override fun onClick(v: View) {
        if ((adapter.list.get(position) as Utility_Master).u_phone.equals("", ignoreCase = true)) {
            fragment.mAllMethods!!.ShowDialog(
                fragment.requireActivity(),
                "Validation Error",
                "There are no number available for  making call",
                "OK"
            )
        } else {
            val phoneCallListener = fragment.PhoneCallListener()
            val telephonyManager = fragment.requireActivity().getSystemService(
                Context.TELEPHONY_SERVICE
            ) as TelephonyManager
            // The call-state listener is registered before the dialer starts, so it is already
            // listening when the dialer opens.
            telephonyManager.listen(phoneCallListener, PhoneStateListener.LISTEN_CALL_STATE)

            // Open the dialer with the utility's phone number
            val callIntent = Intent(Intent.ACTION_DIAL)
            // ACTION_DIAL only opens the dialer with the number filled in; the user still places
            // the call.
            callIntent.data =
                Uri.parse("tel:" + (adapter.list[position] as Utility_Master).u_phone)
            fragment.startActivity(callIntent)
        }
    }
}
