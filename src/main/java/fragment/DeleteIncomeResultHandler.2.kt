package fragment

import android.widget.Toast
import parser.GetSecretKey
import retrofit.OnApiResp
import retrofit.showErrorMsg

/**
 * Handles the delete response. On success it reloads whichever list the current tab shows.
 */
internal class DeleteIncomeResultHandler(
    private val fragment: FragmentTransactionPropertyWise
) : (OnApiResp<GetSecretKey>) -> Unit {
    override fun invoke(response: OnApiResp<GetSecretKey>) {
        when (response) {
            is OnApiResp.Error -> fragment.requireActivity().showErrorMsg(response.msg)

            is OnApiResp.Success -> {
                fragment.mGetSecretKey = response.resp

                // Only the message "deleted", in any case, counts as success. Anything else, or a
                // null body, is ignored without feedback.
                if (fragment.mGetSecretKey != null &&
                    fragment.mGetSecretKey!!.message.equals("deleted", ignoreCase = true)
                ) {
                    Toast.makeText(
                        fragment.requireActivity(),
                        "Transaction deleted successfully.",
                        Toast.LENGTH_LONG
                    ).show()
                    // Any tab value other than "Paid", including an empty one, reloads the unpaid
                    // list.
                    if (fragment.mStringGetCurrentTabOption.equals("Paid", ignoreCase = true)) {
                        if (fragment.mAllMethods!!.check_Internet()) {
                            fragment.incomeAfterPaidlist()
                        } else {
                            fragment.mAllMethods!!.ShowDialog(
                                fragment.requireActivity(),
                                "Validation Error",
                                "Please check your Internet connection.",
                                "OK"
                            )
                        }
                    } else {
                        if (fragment.mAllMethods!!.check_Internet()) {
                            fragment.incomeAfterUnPaidlist()
                        } else {
                            fragment.mAllMethods!!.ShowDialog(
                                fragment.requireActivity(),
                                "Validation Error",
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
