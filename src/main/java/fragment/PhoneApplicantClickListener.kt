/*
 * Click listener for one applicant row's phone action. It registers the fragment's
 * PhoneCallListener for call-state changes, then opens the dialer with the applicant's number.
 */
package fragment

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.telephony.PhoneStateListener
import android.telephony.TelephonyManager
import android.view.View

class PhoneApplicantClickListener(
    private val applicants: FragmentTenantApplicants,
    private val adapter: FragmentTenantApplicants.ApplicantAdapter,
    private val position: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        val listener = applicants.PhoneCallListener()
        val mTelManager = applicants.requireActivity().getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        // Registration comes before the dialer starts, so call-state changes that follow reach the
        // listener.
        mTelManager.listen(listener, PhoneStateListener.LISTEN_CALL_STATE)
        // ACTION_DIAL only opens the dialer with the number filled in; the user still places the
        // call.
        val callIntent = Intent(Intent.ACTION_DIAL)
        callIntent.data = Uri.parse("tel:" + adapter.list!![position].phone)
        applicants.startActivity(callIntent)
    }
}
