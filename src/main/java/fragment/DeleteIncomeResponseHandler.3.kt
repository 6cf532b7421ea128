package fragment

import android.widget.Toast
import parser.GetSecretKey
import retrofit.OnApiResp
import retrofit.showErrorMsg

/**
 * Handles the delete reply. Only the message "deleted", in any case, triggers a reload.
 */
class DeleteIncomeResponseHandler(
    private val fragment: FragmentTransactionUse
) : (OnApiResp<GetSecretKey>) -> Unit {

    override fun invoke(resp: OnApiResp<GetSecretKey>) {  with(fragment){
        when (resp) {
            is OnApiResp.Error -> {

                requireActivity().showErrorMsg(resp.msg)
            }

            is OnApiResp.Success -> {

                mGetSecretKey = resp.resp
                if (mGetSecretKey != null) {
                    if (mGetSecretKey!!.message.equals("deleted", ignoreCase = true)) {
                        Toast.makeText(requireActivity(), "Transaction Deleted successfully", Toast.LENGTH_LONG).show()

                        // Reloads whichever list the current tab shows. The tenant handler sets
                        // this value to "Paid". Any other value reloads the unpaid list.
                        if (mStringGetCurrentTabOption.equals("Paid", ignoreCase = true)) {
                            // When offline, only the dialog is shown and the deleted row stays in
                            // the list until the next reload.
                            if (mAllMethods!!.check_Internet()) {

                                incomeAfterPaidlist()
                            } else {
                                mAllMethods!!.ShowDialog(requireActivity(), "Validation Error", "Please check your Internet connection.", "OK")
                            }
                        } else {
                            if (mAllMethods!!.check_Internet()) {

                                incomeAfterUnPaidlist()
                            } else {
                                mAllMethods!!.ShowDialog(requireActivity(), "Validation Error", "Please check your Internet connection.", "OK")
                            }
                        }
                    }
                }
            }
        }
    } }
}
