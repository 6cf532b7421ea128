/*
 * Handles the outcome of adding a transaction type for TransactionAddFragment. Errors go to
 * showErrorMsg. A success stores the response and branches on its message text. A confirmed add
 * shows a toast and reloads the type categories, unless postParseGet reports a network error. An
 * "already exist" reply dismisses the progress dialog and asks for a different name.
 */
package fragment

import android.widget.Toast
import parser.GetSecretKey
import pkg.android.rootways.worldofrental.R
import retrofit.OnApiResp
import retrofit.showErrorMsg

class AddTransSubTypeResultHandler(private val fragment: TransactionAddFragment) :
    (OnApiResp<GetSecretKey>) -> Unit {
    override fun invoke(it: OnApiResp<GetSecretKey>) {
        when (it) {
            is OnApiResp.Error -> fragment.requireActivity().showErrorMsg(it.msg)
            is OnApiResp.Success -> {
                fragment.getSecretKey = it.resp
                if (fragment.getSecretKey != null) {
                    // Case is ignored, but the spelling must match the server text exactly. A
                    // message that matches neither branch is stored with no further action.
                    if (fragment.getSecretKey!!.message.equals(
                            "Transction type added successfully",
                            ignoreCase = true
                        )
                    ) {
                        Toast.makeText(
                            fragment.requireActivity(),
                            "Transaction type added successfully", Toast.LENGTH_LONG
                        ).show()
                        // postParseGet is dereferenced with !! and so must be set by this point.
                        // On a network error the category reload is skipped, and the progress
                        // dialog is dismissed so the error dialog is not hidden behind it.
                        if (!fragment.postParseGet!!.isNetError) {
                            fragment.GetTransTypeCatAsync()
                        } else {
                            // The dialog may not have been created yet, so it is dismissed only
                            // when present.
                            if (fragment.mProgressDialog != null) {
                                fragment.mProgressDialog!!.dismiss()
                            }
                            fragment.allMethods!!.ShowDialog(
                                fragment.requireActivity(),
                                fragment.getString(R.string.network_error),
                                "Ok"
                            )
                        }
                    } else if (fragment.getSecretKey!!.message.equals(
                            "Transction type already exist",
                            ignoreCase = true
                        )
                    ) {
                        if (fragment.mProgressDialog != null) {
                            fragment.mProgressDialog!!.dismiss()
                        }
                        fragment.allMethods!!.ShowDialog(
                            fragment.requireActivity(),
                            "Transaction type already exists, please use different name.",
                            "Ok"
                        )
                    }
                }
            }
        }
    }
}
