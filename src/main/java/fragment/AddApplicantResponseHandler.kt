/*
 * Handles the result of the add-applicant API call for the tenant applicants fragment, used as a
 * function value over OnApiResp. An error shows its message. A success first stores the response
 * on the fragment, then picks a branch by comparing the response message, ignoring case, with
 * three fixed strings. On the added message the form is reset and the list reloaded. The
 * plan-limit and duplicate-email messages each open a validation dialog.
 */
package fragment

import android.view.View
import android.widget.Toast

import parser.GetSecretKey

import pkg.android.rootways.worldofrental.R
import pkg.android.rootways.worldofrental.StaticValues

import retrofit.OnApiResp
import retrofit.showErrorMsg

class AddApplicantResponseHandler(
    private val applicants: FragmentTenantApplicants
) : Function1<OnApiResp<GetSecretKey>, Unit> {

    override fun invoke(apiResp: OnApiResp<GetSecretKey>) {
        when (apiResp) {
            is OnApiResp.Error -> {
                applicants.requireActivity().showErrorMsg(apiResp.msg)
            }
            is OnApiResp.Success -> {
                // Stored before the null check, so the fragment's field always holds the latest
                // response, even a null one or one whose message matches no branch.
                applicants.mGetSecretKey = apiResp.resp
                if (applicants.mGetSecretKey != null) {
                    // The match needs the exact text, space before the period included, ignoring
                    // only case; any other message falls through all three branches and nothing
                    // visible happens.
                    if (applicants.mGetSecretKey!!.message.equals(
                            "Applicant added successfully .",
                            true
                        )
                    ) {
                        // Swaps the menu so add_save shows and save hides; menu_2 must already be
                        // set, or the non-null assertion throws.
                        applicants.menu_2!!.findItem(R.id.add_save).isVisible = true
                        applicants.menu_2!!.findItem(R.id.save).isVisible = false
                        Toast.makeText(
                            applicants.requireActivity(),
                            "Applicant added successfully.",
                            Toast.LENGTH_LONG
                        ).show()
                        // Resets the counter to 1 and clears the form fields before the view
                        // switches back from the form to the list.
                        applicants.clickCounter = 1
                        applicants.clearField()
                        applicants.binding!!.listviewTenant.visibility =
                            View.VISIBLE
                        applicants.binding!!.scl.visibility = View.GONE
                        StaticValues.browseDoc = false
                        // The list reloads only when check_Internet reports a connection;
                        // otherwise a dialog appears and the list keeps its old contents.
                        if (applicants.mAllMethods!!.check_Internet()) {
                            applicants.getApplicantAfterList()
                        } else applicants.mAllMethods!!.ShowDialog(
                            applicants.requireActivity(),
                            "Validation Error",
                            "Please check your Internet connection.", "OK"
                        )
                    } else if (applicants.mGetSecretKey!!.message.equals(
                            "You canot add more applicant in this plan. please upgrade.",
                            true
                        )
                    ) {
                        // Shows the plan-limit message with the same wording the server sent.
                        applicants.mAllMethods!!.ShowDialog(
                            applicants.requireActivity(),
                            "Validation Error",
                            "You canot add more applicant in this plan. please upgrade.", "OK"
                        )
                    } else if (applicants.mGetSecretKey!!.message.equals(
                            "This email id already exist in tenants.",
                            true
                        )
                    ) {
                        applicants.mAllMethods!!.ShowDialog(
                            applicants.requireActivity(),
                            "Validation Error",
                            "This email id already exist in tenants.", "OK"
                        )
                    }
                }
            }
        }
    }
}
