/*
 * Click listener for one applicant row's email action. It reads the address at the given position
 * from the adapter's list. It opens a mail chooser with the current user's address in CC, or shows
 * a validation dialog when no address is set.
 */
package fragment

import android.content.Intent
import android.view.View

import pkg.android.rootways.worldofrental.StaticValues

class EmailApplicantClickListener(
    private val adapter: FragmentTenantApplicants.ApplicantAdapter,
    private val position: Int,
    private val applicants: FragmentTenantApplicants
) : View.OnClickListener {

    override fun onClick(view: View) {
        // The values "NA" (in any case) and the empty string both count as no address and lead to
        // the dialog.
        if (!adapter.list!![position].email.equals(
                "NA",
                ignoreCase = true
            ) && !adapter.list!![position].email.equals("", ignoreCase = true)
        ) {
            // The recipient and CC extras are one-element arrays, as the mail extras expect.
            val i = Intent(Intent.ACTION_SEND)
            i.setType("plain/text")
            i.putExtra(
                Intent.EXTRA_EMAIL, arrayOf(
                    adapter.list!![position].email
                )
            )
            i.putExtra(Intent.EXTRA_SUBJECT, "")
            // The subject is empty and the body is placeholder text for the user to replace.
            i.putExtra(Intent.EXTRA_TEXT, "[ Please add appropriate content in this area ]")
            i.putExtra(Intent.EXTRA_CC, arrayOf(StaticValues.mStringUserEmailId))
            // The send intent is wrapped in a chooser, so the user picks the mail app; the chooser
            // itself carries FLAG_ACTIVITY_CLEAR_TOP.
            applicants.startActivity(
                Intent.createChooser(
                    i,
                    "Send mail..."
                ).setFlags(
                    Intent.FLAG_ACTIVITY_CLEAR_TOP
                )
            )
        } else {
            applicants.mAllMethods!!.ShowDialog(
                applicants
                    .requireActivity(),
                "Validation Error",
                "There are no mail id listed for this applicant to send mail",
                "Ok"
            )
        }
    }
}
