package fragment

import android.content.Intent
import android.net.Uri
import android.view.View
import parser.TenantAllData

class TenantSmsClickListener(
    private val adapter: FragmentPropertyWiseTask.TenantAdapter,
    private val position: Int,
    private val task: FragmentPropertyWiseTask
) : View.OnClickListener {
    override fun onClick(v: View) {
        // Only an empty number blocks the action. Any other value goes into the sms: URI.
        if ((adapter.list[position] as TenantAllData).t_cell_no.equals("", true)) {
            task.mAllMethods!!.ShowDialog(
                task.requireActivity(),
                "Validation Error",
                "No phone numbers listed for this tenant to send sms",
                "Ok"
            )

        } else {
            // ACTION_VIEW on an sms: URI opens a messaging app with the number filled in. The user
            // still has to send the message.
            task.startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("sms:${(adapter.list[position] as TenantAllData).t_cell_no}")
                )
            )
        }
    }
}
