package fragment

import android.content.Intent
import android.view.View
import parser.TenantAllData
import pkg.android.rootways.worldofrental.StaticValues

class TenantMailClickListener(
    private val adapter: FragmentPropertyWiseTask.TenantAdapter,
    private val position: Int,
    private val task: FragmentPropertyWiseTask
) : View.OnClickListener {
    override fun onClick(v: View) {
        if ((adapter.list[position] as TenantAllData).t_mail.equals("", true)) {
            task.mAllMethods!!.ShowDialog(
                task.requireActivity(),
                "Validation Error",
                "No mail id listed for this tenant to send mail",
                "Ok"
            )

        } else {
            // Subject and body are left empty for the user to fill in.
            val mailIntent = Intent(Intent.ACTION_SEND)
            mailIntent.type = "plain/text"
            // EXTRA_EMAIL and EXTRA_CC expect String arrays, not single strings. With one entry,
            // that entry is the only recipient.
            mailIntent.putExtra(
                Intent.EXTRA_EMAIL,
                arrayOf((adapter.list[position] as TenantAllData).t_mail)
            )
            mailIntent.putExtra(Intent.EXTRA_SUBJECT, "")
            // The address in StaticValues.mStringUserEmailId is copied on every mail sent to a
            // tenant.
            mailIntent.putExtra(
                Intent.EXTRA_CC,
                arrayOf(
                    StaticValues.mStringUserEmailId
                )
            )
            mailIntent.putExtra(Intent.EXTRA_TEXT, "")
            // A chooser is shown on every send so the user picks the mail app. The flag is set on
            // the chooser intent.
            task.startActivity(
                Intent.createChooser(mailIntent, "Send mail...").setFlags(
                    Intent.FLAG_ACTIVITY_CLEAR_TOP
                )
            )
        }
    }
}
