package fragment

import android.widget.Toast
import parser.GetSecretKey
import retrofit.OnApiResp
import retrofit.showErrorMsg

internal class AddTransTypeResponseHandler(private val fragment: FragmentTransactionList) :
    (OnApiResp<GetSecretKey>) -> Unit {
    override fun invoke(response: OnApiResp<GetSecretKey>) {
        if (response is OnApiResp.Error) {
            fragment.requireActivity().showErrorMsg(response.msg)
            return
        }
        if (response is OnApiResp.Success) {
            fragment.mGetSecretKey = response.resp
            // Both branches compare the server message text exactly, ignoring case only. Any other
            // message leaves the screen and progress dialog unchanged.
            if (fragment.mGetSecretKey != null && fragment.mGetSecretKey!!.message.equals(
                    "Transction type added successfully",
                    ignoreCase = true
                )
            ) {
                Toast.makeText(
                    fragment.requireActivity(), "Transaction type added successfully",
                    Toast.LENGTH_LONG
                ).show()
                // After an add succeeds, the list is fetched again through TraCatAfter. This path
                // leaves the progress dialog to that call. Offline, it is dismissed here before
                // the dialog is shown.
                if (fragment.mAllMethods!!.check_Internet()) {
                    fragment.TraCatAfter()
                } else {
                    fragment.mProgressDialog!!.dismiss()
                    fragment.mAllMethods!!.ShowDialog(
                        fragment.requireActivity(), "Validation Error",
                        "Please check your Internet connection.", "OK"
                    )
                }
            } else if (fragment.mGetSecretKey != null && fragment.mGetSecretKey!!.message.equals(
                    "Transction type already exist",
                    ignoreCase = true
                )
            ) {
                // A duplicate name ends the request with a validation dialog and adds nothing.
                fragment.mProgressDialog!!.dismiss()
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
