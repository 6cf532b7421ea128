/*
 * Handles the result of the delete-applicant API call for the applicants fragment. An error shows
 * its message. A success stores the response on the fragment, and only the deleted message,
 * compared ignoring case, leads to a toast and a list reload.
 */
package fragment

import android.widget.Toast

import parser.GetSecretKey

import retrofit.OnApiResp
import retrofit.showErrorMsg

class DeleteApplicantResponseHandler(
    private val applicants: FragmentTenantApplicants
) : Function1<OnApiResp<GetSecretKey>, Unit> {

    override fun invoke(apiResp: OnApiResp<GetSecretKey>) {
        when (apiResp) {
            is OnApiResp.Error -> {
                applicants.requireActivity().showErrorMsg(apiResp.msg)
            }
            is OnApiResp.Success -> {
                // Stored before checking, so the fragment keeps the latest response even when the
                // message matches nothing.
                applicants.mGetSecretKey = apiResp.resp
                if (applicants.mGetSecretKey != null) {
                    if (applicants.mGetSecretKey!!.message.equals(
                            "Applicant deleted successfully.",
                            true
                        )
                    ) {
                        Toast.makeText(
                            applicants.requireActivity(),
                            "Applicant deleted successfully.",
                            Toast.LENGTH_LONG
                        ).show()
                        // Reloads only when online; otherwise a dialog is shown and the deleted
                        // row stays in the shown list until a later reload.
                        if (applicants.mAllMethods!!.check_Internet()) {
                            applicants.getApplicantAfterList()
                        } else applicants.mAllMethods!!.ShowDialog(
                            applicants.requireActivity(),
                            "Validation Error",
                            "Please check your Internet connection.", "OK"
                        )
                    }
                }
            }
        }
    }
}
