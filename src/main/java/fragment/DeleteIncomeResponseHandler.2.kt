package fragment

import android.widget.Toast
import parser.GetSecretKey
import retrofit.OnApiResp
import retrofit.showErrorMsg

internal class DeleteIncomeResponseHandler(private val fragment: FragmentTransactionList) :
    (OnApiResp<GetSecretKey>) -> Unit {
    override fun invoke(response: OnApiResp<GetSecretKey>) {
        if (response is OnApiResp.Error) {
            fragment.requireActivity().showErrorMsg(response.msg)
            return
        }
        if (response is OnApiResp.Success) {
            fragment.mGetSecretKey = response.resp
            // resp must be non-null here, since the !! throws otherwise. Messages other than the
            // two matched ones do nothing.
            if (fragment.mGetSecretKey!!.message.equals(
                    "Transction type deleted sucsessfully .",
                    ignoreCase = true
                )
            ) {
                Toast.makeText(
                    fragment.requireActivity(), "Transaction type deleted successfully",
                    Toast.LENGTH_LONG
                ).show()
                // A successful delete reloads the list through TraCatAfter when online. Otherwise
                // only the connection dialog is shown.
                if (fragment.mAllMethods!!.check_Internet()) {
                    fragment.TraCatAfter()
                } else {
                    fragment.mAllMethods!!.ShowDialog(
                        fragment.requireActivity(), "Validation Error",
                        "Please check your Internet connection.", "OK"
                    )
                }
            } else if (fragment.mGetSecretKey!!.message.equals(
                    "You can not delete this income type, This income type is assign to tenants.",
                    ignoreCase = true
                )
            ) {
                // The server's income-specific "in use" text is shown to the user as the general
                // transaction-type wording.
                fragment.mAllMethods!!.ShowDialog(
                    fragment.requireActivity(), "Validation Error",
                    "You cannot delete this Transaction type; this Transaction type is in use.", "OK"
                )
            }
        }
    }
}
