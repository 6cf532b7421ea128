/*
 * Handles the reply to saving app settings in FragmentAppSettings. On success it shows a toast,
 * copies the entered tax amount into StaticValues.mTaxPay and navigates to a new
 * FragmentDashboard. Otherwise it shows a server error dialog, and error replies go to
 * showErrorMsg.
 */
package fragment

import android.widget.Toast
import parser.GetSecretKey
import pkg.android.rootways.worldofrental.R
import pkg.android.rootways.worldofrental.StaticValues
import retrofit.OnApiResp
import retrofit.showErrorMsg

class SaveAppSettingHandler constructor(private val fragment: FragmentAppSettings) : Function1<OnApiResp<GetSecretKey>, Unit> {
    override fun invoke(p1: OnApiResp<GetSecretKey>) {
        when (p1) {
            is OnApiResp.Success<*> -> {
                fragment.getSecretKey = p1.resp as GetSecretKey?;
                // Success is the string "1" in the success field. Any other value, including null,
                // takes the dialog branch.
                if (fragment.getSecretKey!!.success == "1") {
                    Toast.makeText(fragment.requireActivity(), "You have successfully updated.", Toast.LENGTH_LONG).show()
                    // The tax value is read from the edit field, not from the reply, so it holds
                    // what the user entered.
                    StaticValues.mTaxPay = fragment.binding!!.edtTaxAmount.text.toString()

                    // Replacing content_frame and adding the transaction to the back stack lets
                    // Back return to the settings screen.
                    fragment.requireActivity().supportFragmentManager.beginTransaction().replace(
                        R.id.content_frame,
                        FragmentDashboard()
                    ).addToBackStack(null)
                        .commit()
                } else {
                    fragment.allMethods!!.ShowDialog(fragment.requireActivity(), "Could not connect to server, try after sometime.", "Ok")
                }
            }
            is OnApiResp.Error -> {
                fragment.requireActivity().showErrorMsg(p1.msg)
            }
        }
    }
}
