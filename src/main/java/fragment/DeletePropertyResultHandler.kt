/*
 * Handles the server reply to deleting the whole property. Errors go to showErrorMsg. A success
 * reply is stored in mGetSecretKey, and its message is matched, ignoring case, against two fixed
 * texts. On the deleted text, a new FragmentPropertyList replaces the detail screen in
 * content_frame and the options menu is rebuilt. On the tenant text, the progress dialog is closed
 * and a dialog explains the refusal.
 */
package fragment

import android.widget.Toast
import parser.GetSecretKey
import pkg.android.rootways.worldofrental.R
import retrofit.OnApiResp
import retrofit.showErrorMsg

class DeletePropertyResultHandler(val detail : FragmentPropertyDetail) : Function1<OnApiResp<GetSecretKey>, Unit> {
    override operator fun invoke(it : OnApiResp<GetSecretKey>){
        when(it) {
    
            is OnApiResp.Error -> {
                detail.requireActivity().showErrorMsg(it.msg)
            }
            is OnApiResp.Success -> {
                detail.mGetSecretKey = it.resp
                if (detail.mGetSecretKey != null) {
                    // The expected text ends with two dots, so a reply ending with one dot matches
                    // neither branch and nothing is shown.
                    if (detail.mGetSecretKey!!.message.equals("property deleted successfully..", ignoreCase = true)) {
                        Toast.makeText(detail.requireActivity(), "Property deleted successfully.", Toast.LENGTH_LONG).show()
                        val fragmentPropertyList = FragmentPropertyList()
                        val manager = detail.requireActivity().supportFragmentManager
                        // addToBackStack(null) keeps the detail screen reachable with Back.
                        manager.beginTransaction().replace(R.id.content_frame, fragmentPropertyList).addToBackStack(null).commit()
                        // Makes the activity recreate its options menu for the list screen.
                        detail.requireActivity().invalidateOptionsMenu()
                    } else if (detail.mGetSecretKey!!.message.equals("Property cannot be deleted. tenants has been current in this property.", ignoreCase = true)) {
                        if (detail.mProgressDialog != null) {
                            detail.mProgressDialog!!.dismiss()
                        }
                        detail.mAllMethods!!.ShowDialog(detail.requireActivity(), "Delete Property", "Property cannot be deleted if Tenant has been currently assigned to this property.", "Ok")
                    }
                }
            }
        }
    }

}
