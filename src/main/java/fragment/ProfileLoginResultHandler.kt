/*
 * Handles the server reply to a profile update for FragmentProfile. Errors go to showErrorMsg. A
 * success body is stored in mGetSecretKey, and only the message "You have successfully updated."
 * in any letter case counts as done. That case shows a toast, calls deleteImage and swaps in
 * FragmentSetting.
 */
package fragment

import android.widget.Toast
import parser.GetSecretKey
import pkg.android.rootways.worldofrental.R
import retrofit.OnApiResp
import retrofit.showErrorMsg

internal class ProfileLoginResultHandler(private val fragment: FragmentProfile) : (OnApiResp<GetSecretKey>) -> Unit {
    override fun invoke(it: OnApiResp<GetSecretKey>) {
        if (it is OnApiResp.Error) {
            fragment.requireActivity().showErrorMsg(it.msg)
        } else if (it is OnApiResp.Success) {
            fragment.mGetSecretKey = it.resp
            if (fragment.mGetSecretKey != null
                && fragment.mGetSecretKey!!.message.equals(
                    "You have successfully updated.", ignoreCase = true
                )
            ) {

                Toast.makeText(
                    fragment.requireActivity(),
                    "Your profile updated successfully",
                    Toast.LENGTH_LONG
                ).show()
                fragment.deleteImage()
                // addToBackStack lets Back return from the settings screen to the previous
                // fragment.
                fragment.requireActivity().supportFragmentManager
                    .beginTransaction()
                    .replace(R.id.content_frame, FragmentSetting())
                    .addToBackStack(null)
                    .commit()
            } else if (null == fragment.mGetSecretKey) {
                // Reached only for a null body; a non-null body with any other message shows
                // nothing.
                Toast.makeText(
                    fragment.requireActivity(),
                    "Data not found",
                    Toast.LENGTH_LONG
                ).show()
            }
        }
    }
}
