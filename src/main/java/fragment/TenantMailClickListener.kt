package fragment

import android.content.Intent
import android.view.View
import pkg.android.rootways.worldofrental.StaticValues

class TenantMailClickListener(private val adapter: FragmentPropertyTIMET.TenantAdapter, private val position: Int, private val timet: FragmentPropertyTIMET) : View.OnClickListener {

    override fun onClick(v: View) {
        if (adapter.list[position].t_mail.equals("", true)) {
            timet.mAllMethods?.ShowDialog(
                timet.requireActivity(),
                "Validation Error",
                "There are no mail id listed for this tenant to send mail",
                "Ok"
            )
        } else {
            val emailIntent = Intent(Intent.ACTION_SEND)
            emailIntent.type = ("plain/text")
            // EXTRA_EMAIL and EXTRA_CC take String arrays, so each single address is wrapped in an
            // array. The tenant is the recipient and StaticValues.mStringUserEmailId is copied.
            emailIntent.putExtra(
                Intent.EXTRA_EMAIL,
                arrayOf(adapter.list[position].t_mail)
            )
            // Subject and body are left empty for the user to write in the mail app.
            emailIntent.putExtra(Intent.EXTRA_SUBJECT, "")
            emailIntent.putExtra(Intent.EXTRA_CC, arrayOf(StaticValues.mStringUserEmailId))
            emailIntent.putExtra(Intent.EXTRA_TEXT, "")
            // The chooser asks which app to use on every send.
            timet.startActivity(
                Intent.createChooser(emailIntent, "Send mail...")
                    .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            )
        }
    }

}
