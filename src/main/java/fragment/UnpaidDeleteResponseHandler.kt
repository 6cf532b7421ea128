/*
 * Handles the reply to a delete request on the unpaid tab, writing into the fragment's public
 * fields. An error shows its message. A success stores the reply, and only a message equal to
 * "deleted" (ignoring case) leads to a toast and a reload of the unpaid list.
 */
package fragment

import android.widget.Toast
import parser.GetSecretKey
import retrofit.OnApiResp
import retrofit.showErrorMsg

class UnpaidDeleteResponseHandler(private val fragment: TransactionUnpaidFragment)
    : (OnApiResp<GetSecretKey>) -> Unit {
    override fun invoke(it: OnApiResp<GetSecretKey>) {
        when (it) {
            is OnApiResp.Error -> {
                fragment.requireActivity().showErrorMsg(it.msg)
            }

            is OnApiResp.Success -> {
                // Storing comes first, so a null or non-matching reply still overwrites the
                // previous value.
                fragment.getSecretKey = it.resp

                if (fragment.getSecretKey != null) {
                    if (fragment.getSecretKey!!.message.equals("deleted", ignoreCase = true)) {
                        Toast.makeText(fragment.requireActivity(),
                            "Transaction deleted successfully.", Toast.LENGTH_LONG).show()
                        // postParseGet and allMethods use !!, so the fragment must create them
                        // before a reply is handled. A set isNetError shows a dialog instead of
                        // reloading.
                        if (!fragment.postParseGet!!.isNetError) {
                            fragment.isShowProgress = false
                            fragment.UnpaidTransAsync()
                        } else {
                            fragment.allMethods!!.ShowDialog(fragment.requireActivity(), "Validation Error",
                                "Please check your Internet connection.", "OK")
                        }
                    }
                }
            }
        }

    }
}
