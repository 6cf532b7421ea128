/*
 * Handles the reply to the applicant update request by comparing the server's message text. On the
 * success message it closes the form: the menu returns to add mode, the form view is hidden in
 * favour of the list, the fields are cleared and the list is reloaded through
 * getApplicantAfterList. On the plan-limit or duplicate-email message it dismisses the progress
 * dialog and shows that text in a dialog.
 */
package fragment

import android.view.View
import android.widget.Toast
import kotlin.jvm.functions.Function1
import parser.GetSecretKey
import pkg.android.rootways.worldofrental.R
import pkg.android.rootways.worldofrental.StaticValues
import retrofit.OnApiResp
import retrofit.showErrorMsg

internal class EditApplicantsResponseHandler(private val applicants: FragmentTenantApplicants) :
    (OnApiResp<GetSecretKey>) -> Unit {
    override fun invoke(response: OnApiResp<GetSecretKey>) {
        when (response) {

            is OnApiResp.Success -> {
                applicants.mGetSecretKey = response.resp
                response.resp?.let {
                    with(applicants.mGetSecretKey!!) {
                        // Each comparison ignores case and uses a fixed string; a message matching
                        // none of them shows nothing, though isEditInAllModule is still reset
                        // below.
                        if (message.equals("Applicant updated successfully.", ignoreCase = true)) {
                            applicants.menu_2!!.findItem(R.id.save).isVisible = false
                            applicants.menu_2!!.findItem(R.id.add_save).isVisible = true
                            Toast.makeText(
                                applicants.requireActivity(),
                                "Applicant updated successfully.",
                                Toast.LENGTH_LONG
                            ).show()
                            applicants.binding!!.listviewTenant.visibility = View.VISIBLE
                            applicants.binding!!.scl.visibility = View.GONE
                            // clickCounter goes back to 1 and StaticValues.browseDoc to false, so
                            // neither value set during this edit carries over once the form is
                            // cleared.
                            applicants.clickCounter = 1
                            StaticValues.browseDoc = false
                            applicants.clearField()
                            // The list is reloaded only when check_Internet is true; otherwise the
                            // form stays closed and a dialog asks the user to check the
                            // connection.
                            if (applicants.mAllMethods!!.check_Internet()) {
                                applicants.getApplicantAfterList()
                            } else {
                                applicants.mAllMethods!!.ShowDialog(
                                    applicants.requireActivity(),
                                    "Validation Error",
                                    "Please check your Internet connection.",
                                    "OK"
                                )
                            }
                        } else if (message.equals(
                                "You canot add more applicant in this plan. please upgrade.",
                                ignoreCase = true
                            )
                        ) {
                            // Both failure branches dismiss the progress dialog before showing
                            // theirs; the success branch does not dismiss it in this handler.
                            applicants.mProgressDialog?.dismiss()
                            applicants.mAllMethods!!.ShowDialog(
                                applicants.requireActivity(),
                                "Validation Error",
                                "You canot add more applicant in this plan. please upgrade.",
                                "OK"
                            )
                        } else if (message.equals(
                                "This email id already exist in tenants.",
                                ignoreCase = true
                            )
                        ) {
                            applicants.mProgressDialog?.dismiss()
                            applicants.mAllMethods!!.ShowDialog(
                                applicants.requireActivity(),
                                "Validation Error",
                                "This email id already exist in tenants.",
                                "OK"
                            )
                        }
                    }
                    // The edit flag is reset whenever a non-null body arrives, whatever its
                    // message, but stays unchanged on an error or a null body.
                    applicants.isEditInAllModule = false
                }
            }

            is OnApiResp.Error -> {
                // On error only the message is shown; the form, menu and edit flag keep their
                // current state.
                applicants.requireActivity().showErrorMsg(response.msg)
            }
        }
    }
}
