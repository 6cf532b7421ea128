package fragment

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.telephony.PhoneStateListener
import android.telephony.TelephonyManager
import android.view.View
import parser.Utility_Master

// Click listener for a utility row: opens the dialer with the utility's number, or
// warns the user when the underlying Utility_Master has a blank phone field.
internal class UtilityCallClickListener(
	private val adapter: FragmentAddProperty.UtilityAdapter,
	private val position: Int,
	private val fragment: FragmentAddProperty
) : View.OnClickListener {

	override fun onClick(v: View) {
		// Only an exactly empty string counts as missing. A value of spaces still goes on to the
		// dialer.
		if ((adapter.list[position] as Utility_Master).u_phone.equals("", ignoreCase = true)) {
			fragment.mAllMethods!!.ShowDialog(fragment.requireActivity(), "Validation Error", "There are no number available for  making call", "OK")
		} else {
			// The call-state listener is registered before dialing so that PhoneCallListener sees
			// this call's state changes.
			val listener: PhoneStateListener = fragment.PhoneCallListener()
			val telephonyManager: TelephonyManager = fragment.requireActivity().getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
			telephonyManager.listen(listener, PhoneStateListener.LISTEN_CALL_STATE)
			// The DIAL action only opens the dialer with the number filled in; the user still
			// places the call.
			val intent = Intent("android.intent.action.DIAL")
			intent.data = Uri.parse("tel:" + (adapter.list[position] as Utility_Master).u_phone)
			fragment.startActivity(intent)
		}
	}
}
