/*
 * Handles the outcome of an address-add request for TransactionAddFragment. Errors go to
 * showErrorMsg. A success stores the response on the fragment and, when its message confirms the
 * add, shows a toast and reloads the vendor list.
 */
package fragment

import android.widget.Toast
import parser.GetSecretKey
import retrofit.OnApiResp
import retrofit.showErrorMsg

class AddAddressBookResultHandler(private val fragment: TransactionAddFragment) :
    (OnApiResp<GetSecretKey>) -> Unit {
    override fun invoke(it: OnApiResp<GetSecretKey>) {
        when (it) {
            is OnApiResp.Error -> fragment.requireActivity().showErrorMsg(it.msg)
            is OnApiResp.Success -> {
                fragment.getSecretKey = it.resp
                if (fragment.getSecretKey != null) {
                    // Only an exact, case-sensitive match triggers the toast and refresh; any
                    // other message is stored without further action.
                    if (fragment.getSecretKey!!.message == "Address added successfully.") {
                        Toast.makeText(
                            fragment.requireActivity(),
                            "Address added successfully.",
                            Toast.LENGTH_SHORT
                        ).show()
                        fragment.VendorListAsync()
                    }
                }
            }
        }
    }
}
