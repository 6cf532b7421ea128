/*
 * Handles the server reply to a delete-income request for a FragmentTransactionAll, whose fields
 * it reads and writes. An error reply goes to showErrorMsg. A success reply is stored in
 * mGetSecretKey, and only a message equal to deleted, ignoring case, shows a toast and reloads a
 * list. The fragment's current tab picks the list: Paid calls incomeAfterPaidlist, and any other
 * value calls incomeAfterUnPaidlist.
 */
package fragment

import android.widget.Toast

import parser.GetSecretKey

import retrofit.OnApiResp
import retrofit.showErrorMsg

class DeleteIncomeCallback(
    private val fragment: FragmentTransactionAll
) : (OnApiResp<GetSecretKey>) -> Unit {

    override fun invoke(resp: OnApiResp<GetSecretKey>) {

        when (resp) {

            is OnApiResp.Error -> {
                fragment.requireActivity().showErrorMsg(resp.msg)
            }

            is OnApiResp.Success -> {

                fragment.mGetSecretKey = resp.resp

                if (fragment.mGetSecretKey != null) {
                    // Any other message leaves the screen unchanged apart from the stored reply.
                    if (fragment.mGetSecretKey!!.message.equals("deleted", true)) {
                        Toast.makeText(fragment.requireActivity(), "Transaction deleted successfully.", Toast.LENGTH_LONG).show()
                        when {
                            fragment.mStringGetCurrentTabOption.equals("Paid", true) -> {
                                when {
                                    // Each reload runs only if check_Internet passes; otherwise a
                                    // validation dialog is shown instead.
                                    fragment.mAllMethods!!.check_Internet() -> fragment.incomeAfterPaidlist()
                                    else -> fragment.mAllMethods!!.ShowDialog(
                                        fragment.requireActivity(), "Validation Error",
                                        "Please check your Internet connection.", "OK"
                                    )
                                }
                            }
                            else -> {
                                when {
                                    fragment.mAllMethods!!.check_Internet() -> fragment.incomeAfterUnPaidlist()
                                    else -> fragment.mAllMethods!!.ShowDialog(
                                        fragment.requireActivity(), "Validation Error",
                                        "Please check your Internet connection.",
                                        "OK"
                                    )
                                }
                            }
                        }
                    }
                }

            }
        }
    }
}
