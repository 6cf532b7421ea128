/*
 * Handles the reply to an add-address request for FragmentPropertyWiseTask. An error shows its
 * message on the host activity. A success stores the response on the fragment and, when the
 * message confirms the addition, shows a toast and reloads the vendor list.
 */
package fragment

import android.widget.Toast
import parser.GetSecretKey
import retrofit.OnApiResp
import retrofit.showErrorMsg

class AddAddressBookResult(private val fragment:FragmentPropertyWiseTask) : Function1<OnApiResp<GetSecretKey>,Unit>{
    override fun invoke(p1: OnApiResp<GetSecretKey>) {
        when(p1){
            is OnApiResp.Error -> {
                (fragment.requireActivity()).showErrorMsg(p1.msg)
            }
            is OnApiResp.Success -> {
                fragment.mGetSecretKey = p1.resp
                if(fragment.mGetSecretKey != null){
                    // Only an exact match of this text counts as success; any other message stores
                    // the response but leaves the screen unchanged.
                    if(fragment.mGetSecretKey!!.message.equals("Address added successfully.")){
                        Toast.makeText(fragment.requireActivity(), "Address added successfully.", Toast.LENGTH_SHORT).show()
                        fragment.VendorListAsync()
                    }
                }
            }

        }
    }
}
