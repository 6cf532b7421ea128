/*
 * Handles the result of deleting a recurring transaction for the given fragment. On success it
 * stores the response on the fragment, but only a "deleted" message (in any case) shows a toast
 * and reloads the list. Errors go to showErrorMsg.
 */
package fragment

import android.widget.Toast
import parser.GetSecretKey
import retrofit.OnApiResp
import retrofit.showErrorMsg

internal class DeleteIncomeResponse(private val recurring: FragmentTransactionRecurring) : (OnApiResp<GetSecretKey>) -> Unit {

    override fun invoke(result: OnApiResp<GetSecretKey>) {
        when (result) {
            is OnApiResp.Success -> {

                this.recurring.mGetSecretKey = result.resp

                // The null check short-circuits before the !! dereference. Any other success
                // message is stored but produces no visible feedback.
                if (this.recurring.mGetSecretKey != null && this.recurring.mGetSecretKey!!.message.equals("deleted", ignoreCase = true)) {
                    Toast.makeText(this.recurring.requireActivity(), "Recurring transaction deleted successfully.", Toast.LENGTH_LONG).show()
                    if (this.recurring.mAllMethods!!.check_Internet()) {
                        // The refresh happens only when a connection is available. Otherwise a
                        // dialog is shown and the list stays as it was.
                        this.recurring.incomeAfterPaidlist()
                    } else {
                        this.recurring.mAllMethods!!.ShowDialog(this.recurring.requireActivity(), "Validation Error", "Please check your Internet connection.", "OK")
                    }
                }
            }
            is OnApiResp.Error -> this.recurring.requireActivity().showErrorMsg(result.msg)
        }
    }
}
