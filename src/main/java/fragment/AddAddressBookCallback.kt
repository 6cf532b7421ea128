package fragment

import android.widget.Toast
import parser.GetSecretKey
import retrofit.OnApiResp
import retrofit.showErrorMsg

/**
 * Handles the add-address response and stores the result in the fragment's mGetSecretKey.
 */
class AddAddressBookCallback(private val fragment: FragmentPropertyTIMET) :
    (OnApiResp<GetSecretKey?>) -> Unit {

    override operator fun invoke(resp: OnApiResp<GetSecretKey?>) {
        when (resp) {
            is OnApiResp.Error -> fragment.requireActivity().showErrorMsg(resp.msg)
            is OnApiResp.Success -> {
                fragment.mGetSecretKey = resp.resp
                if (fragment.mGetSecretKey != null) {
                    // The server message must match this text exactly. Any other text skips both
                    // the toast and the vendor list reload.
                    if (fragment.mGetSecretKey!!.message.equals("Address added successfully.")) {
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
