/*
 * Handles the result of an add-address-book request for FragmentTransactionPropertyWise. Errors go
 * to showErrorMsg. A success is stored in mGetSecretKey, and only an exact success message shows a
 * toast and calls VendorListAsync.
 */
package fragment

import android.widget.Toast

import parser.GetSecretKey

import retrofit.OnApiResp
import retrofit.showErrorMsg

// Lambda class for AddAddressBook API response
internal class AddAddressBookResponse(
    private val wise: FragmentTransactionPropertyWise
) : (OnApiResp<GetSecretKey>) -> Unit {
    override fun invoke(it: OnApiResp<GetSecretKey>) {
        when (it) {
            is OnApiResp.Error -> wise.requireActivity().showErrorMsg(it.msg)
            is OnApiResp.Success -> {
                wise.mGetSecretKey = it.resp

                if (wise.mGetSecretKey != null) {
                    // The comparison is exact and case-sensitive. A null message or any other
                    // wording skips the toast and the VendorListAsync call, but the response stays
                    // stored.
                    if (wise.mGetSecretKey?.message.equals("Address added successfully.")) {
                        Toast.makeText(wise.requireActivity(), "Address added successfully.", Toast.LENGTH_SHORT)
                            .show()

                        wise.VendorListAsync()
                    }
                }
            }
        }
    }
}
