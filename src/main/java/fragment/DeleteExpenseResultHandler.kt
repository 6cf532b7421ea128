/*
 * Handles the reply to a delete-expense request for FragmentPropertyTIMET, then reloads one of the
 * owner's expense lists. An error reply goes to showErrorMsg on the host activity. A success reply
 * is stored in the owner's mGetSecretKey; if its message passes the check, a toast confirms the
 * delete and the owner's mStringGetEStatus picks the paid or unpaid reload. Each reload is guarded
 * by check_Internet, with a validation dialog shown when offline.
 */
package fragment

import android.widget.Toast
import parser.GetSecretKey
import retrofit.OnApiResp
import retrofit.showErrorMsg

internal class DeleteExpenseResultHandler(
    private val owner: FragmentPropertyTIMET,
) : (OnApiResp<GetSecretKey>) -> Unit {
    override fun invoke(result: OnApiResp<GetSecretKey>) {
        when (result) {
            is OnApiResp.Error -> owner.requireActivity().showErrorMsg(result.msg)
            is OnApiResp.Success -> {
                owner.mGetSecretKey = result.resp
                if (owner.mGetSecretKey != null) {
                    if (!owner.mGetSecretKey!!.message.equals("", ignoreCase = true)) {
                        Toast.makeText(owner.requireActivity(), "Expense deleted successfully", Toast.LENGTH_LONG).show()

                        // Only a status equal to Paid ignoring case, such as PAID, reloads the
                        // paid list; any other value, for example Unpaid, takes the unpaid branch.
                        if (owner.mStringGetEStatus.equals("Paid", ignoreCase = true)) {
                            if (owner.mAllMethods!!.check_Internet()) {
                                owner.expenseAfterPaidList()
                            } else {
                                owner.mAllMethods!!.ShowDialog(
                                    owner.requireActivity(),
                                    "Validation Error",
                                    "Please check your Internet connection.",
                                    "OK"
                                )
                            }
                        } else {
                            if (owner.mAllMethods!!.check_Internet()) {
                                owner.expenseAfterUnPaidList()
                            } else {
                                owner.mAllMethods!!.ShowDialog(
                                    owner.requireActivity(),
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
}
