package fragment

import android.content.Intent
import android.net.Uri
import android.view.View

class TenantSmsClickListener(private val adapter: FragmentPropertyTIMET.TenantAdapter, private val position: Int, private val timet: FragmentPropertyTIMET) : View.OnClickListener {

    override fun onClick(v: View) {
        // Only an exactly empty t_cell_no is rejected. Any other value goes straight into the
        // "sms:" URI.
        if (adapter.list[position].t_cell_no.equals("", true)) {
            timet.mAllMethods?.ShowDialog(
                timet.requireActivity(),
                "Validation Error",
                "There are no phone numbers listed for this tenant to send sms",
                "Ok"
            )
        } else {
            // ACTION_VIEW with an "sms:" URI lets the system pick a messaging app with the
            // tenant's number filled in.
            timet.startActivity(
                Intent
                    (
                    Intent.ACTION_VIEW,
                    Uri.parse(
                        "sms:" + adapter.list[position].t_cell_no
                    )
                )
            )
        }
    }

}
