package fragment

import android.widget.Toast
import parser.GetSecretKey
import retrofit.OnApiResp
import retrofit.showErrorMsg

internal class DeleteIncomeResultHandler(
    private val owner: FragmentPropertyTIMET,
) : (OnApiResp<GetSecretKey>) -> Unit {
    override fun invoke(result: OnApiResp<GetSecretKey>) {
        when (result) {
            is OnApiResp.Error -> owner.requireActivity().showErrorMsg(result.msg)
            is OnApiResp.Success -> {
                owner.mGetSecretKey = result.resp
                if (owner.mGetSecretKey != null) {
                    // Only the exact message "deleted", in any letter case, counts as success. Any
                    // other text is ignored silently.
                    if (owner.mGetSecretKey!!.message.equals("deleted", ignoreCase = true)) {
                        Toast.makeText(owner.requireActivity(), "Income deleted successfully", Toast.LENGTH_LONG).show()

                        // mStringGetRStatus picks the list to reload: "Paid" in any case reloads
                        // paid income, and every other value reloads unpaid income.
                        if (owner.mStringGetRStatus.equals("Paid", ignoreCase = true)) {
                            if (owner.mAllMethods!!.check_Internet()) {
                                owner.incomeAfterPaidlist()
                            } else {
                                // Offline, only the warning is shown, and mProgressDialog is not
                                // touched on this path.
                                owner.mAllMethods!!.ShowDialog(
                                    owner.requireActivity(),
                                    "Validation Error",
                                    "Please check your Internet connection.",
                                    "OK"
                                )
                            }
                        } else {
                            if (owner.mAllMethods!!.check_Internet()) {
                                owner.incomeAfterUnPaidlist()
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
