package fragment

import android.widget.Toast
import parser.GetSecretKey
import retrofit.OnApiResp
import retrofit.showErrorMsg

/**
 * Runs when the add-address request finishes; an error response shows its message and does nothing
 * else.
 */
class AddAddressBookCallback(val fragment: FragmentTransactionUse) : (OnApiResp<GetSecretKey>) -> Unit{
    override fun invoke(result: OnApiResp<GetSecretKey>) {
        when(result){
            is OnApiResp.Error -> fragment.requireActivity().showErrorMsg(result.msg)
            is OnApiResp.Success -> {
                fragment.mGetSecretKey = result.resp
                if (fragment.mGetSecretKey != null) {
                    // The toast and vendor reload fire only on this exact server text; any other
                    // message, even on Success, is ignored.
                    if (fragment.mGetSecretKey!!.message
                            .equals("Address added successfully.")
                    ) {
                        Toast.makeText(fragment.requireActivity(), "Address added successfully.", Toast.LENGTH_SHORT).show()
                        fragment.VendorListAsync()
                    }
                }
            }
        }
    }
}
