package fragment

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.telephony.PhoneStateListener
import android.telephony.TelephonyManager
import android.view.View
import parser.Utility_Master

class UtilityAdapterClickListener(
        private val adapter: FragmentRAUAddEdit.UtilityAdapter,
        private val position: Int,
        private val edit: FragmentRAUAddEdit
) : View.OnClickListener {
    override fun onClick(v: View) {
        // An empty phone string never opens the dialer; the user gets a dialog instead.
        if ((adapter.list.get(position) as Utility_Master).u_phone.equals("", ignoreCase = true)) {
            edit.mAllMethods!!.ShowDialog(edit.requireActivity(), "Validation Error", "There are no number available for  making call", "OK")
        } else {
            val listener = edit.PhoneCallListener()
            val mTM = edit.requireActivity().getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
            // The call-state listener is registered before the dialer starts, so state changes
            // from this call are observed.
            mTM.listen(listener, PhoneStateListener.LISTEN_CALL_STATE)

            // ACTION_DIAL only prefills the dialer, and the user still presses call.
            val callIntent = Intent(Intent.ACTION_DIAL)
            callIntent.data = Uri.parse("tel:" + (adapter.list.get(position) as Utility_Master).u_phone)
            edit.startActivity(callIntent)
        }
    }
}
