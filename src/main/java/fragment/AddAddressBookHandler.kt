/*
 * Reacts to an add-address API response: an error shows its message, while a success stores the
 * response on the fragment and, on the exact success text, toasts and calls VendorListAsync.
 */
package fragment

import android.widget.Toast
import parser.GetSecretKey
import retrofit.OnApiResp
import retrofit.showErrorMsg

internal class AddAddressBookHandler(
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
                    // Any other message, even one differing only in case or punctuation, leaves
                    // the screen unchanged after storing.
                    if (fragment.mGetSecretKey!!.message == "Address added successfully.") {
                        Toast.makeText(fragment.requireActivity(), "Address added successfully.", Toast.LENGTH_SHORT).show()

                        fragment.VendorListAsync()
                    }
                }
            }
        }
    }
}
