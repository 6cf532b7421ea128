/*
 * Handles the reply to an add-transaction-type request for FragmentTransactionPropertyWise: an
 * error reply is shown through showErrorMsg, and a successful reply is stored on the fragment and
 * then acted on by its message text. The fragment supplies its own progress dialog and helper
 * object. One server message leads to a toast and, when online, a call to transSubTypeAfterAdd.
 * Another message dismisses the dialog and asks for a different name.
 */
package fragment

import android.widget.Toast
import parser.GetSecretKey
import retrofit.OnApiResp
import retrofit.showErrorMsg

internal class AddTransTypeResultHandler(
    private val fragment: FragmentTransactionPropertyWise
) : (OnApiResp<GetSecretKey>) -> Unit {
    /**
     * The class is a function type, so an instance can be passed wherever a
     * (OnApiResp<GetSecretKey>) -> Unit callback is expected.
     */
    override fun invoke(response: OnApiResp<GetSecretKey>) {
        when (response) {
            is OnApiResp.Error -> fragment.requireActivity().showErrorMsg(response.msg)

            is OnApiResp.Success -> {
                // A null body skips every branch below, so the progress dialog is left as it was.
                fragment.mGetSecretKey = response.resp
                if (fragment.mGetSecretKey != null) {
                    // Matching is against exact server text, ignoring case; a message matching
                    // neither branch dismisses nothing and shows nothing.
                    if (fragment.mGetSecretKey!!.message
                            .equals("Transction type added successfully", ignoreCase = true)
                    ) {
                        Toast.makeText(
                            fragment.requireActivity(),
                            "Transaction type added successfully",
                            Toast.LENGTH_LONG
                        ).show()

                        // Offline, no follow-up request runs, so the dialog is dismissed here;
                        // online, this handler leaves the dialog open and hands off to
                        // transSubTypeAfterAdd.
                        if (!fragment.mAllMethods!!.check_Internet()) {
                            if (fragment.mProgressDialog != null) {
                                fragment.mProgressDialog!!.dismiss()
                            }
                            fragment.mAllMethods!!.ShowDialog(
                                fragment.requireActivity(),
                                "Validation Error",
                                "Please check your Internet connection.",
                                "OK"
                            )
                        } else {
                            fragment.transSubTypeAfterAdd()
                        }
                    } else if (fragment.mGetSecretKey!!.message
                            .equals("Transction type already exist", ignoreCase = true)
                    ) {
                        // The dialog is dismissed before the validation dialog so the two are not
                        // shown together.
                        if (fragment.mProgressDialog != null) {
                            fragment.mProgressDialog!!.dismiss()
                        }
                        fragment.mAllMethods!!.ShowDialog(
                            fragment.requireActivity(),
                            "Validation Error",
                            "Transaction type already exists, please use different name.",
                            "OK"
                        )
                    }
                }
            }
        }
    }
}
