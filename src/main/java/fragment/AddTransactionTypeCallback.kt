/*
 * Handles the server reply to an add-transaction-type request for a FragmentTransactionAll, whose
 * fields it reads and writes. An error reply goes to showErrorMsg. A success reply is stored in
 * mGetSecretKey, and its message text picks the next step. On the added message it shows a toast
 * and, if check_Internet passes, calls transSubTypeAfterAdd. If there is no connection, or the
 * name already exists, it dismisses any progress dialog and shows a validation dialog.
 */
package fragment

import android.widget.Toast

import parser.GetSecretKey

import retrofit.OnApiResp
import retrofit.showErrorMsg

class AddTransactionTypeCallback(
    private val fragment: FragmentTransactionAll
) : (OnApiResp<GetSecretKey>) -> Unit {

    override fun invoke(resp: OnApiResp<GetSecretKey>) {

        when (resp) {

            is OnApiResp.Error -> {
                fragment.requireActivity().showErrorMsg(resp.msg)
            }

            is OnApiResp.Success -> {

                // The reply is stored on the fragment before any check, so it replaces the earlier
                // value even when the body is null or the message matches neither case.
                fragment.mGetSecretKey = resp.resp

                if (fragment.mGetSecretKey != null) {
                    // Messages are matched ignoring case only, so any other text leaves the
                    // progress dialog and screen unchanged.
                    if (fragment.mGetSecretKey!!.message.equals("Transction type added successfully", ignoreCase = true)) {
                        Toast.makeText(fragment.requireActivity(), "Transaction type added successfully", Toast.LENGTH_LONG).show()
                        when {
                            fragment.mAllMethods!!.check_Internet() -> fragment.transSubTypeAfterAdd()
                            else -> {
                                if (fragment.mProgressDialog != null) {
                                    fragment.mProgressDialog!!.dismiss()
                                }
                                fragment.mAllMethods!!.ShowDialog(
                                    fragment.requireActivity(),
                                    "Validation Error",
                                    "Please check your Internet connection.",
                                    "OK"
                                )
                            }
                        }
                    }
                    // The transaction type name is already taken
                    else if (fragment.mGetSecretKey!!.message.equals("Transction type already exist", ignoreCase = true)) {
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
