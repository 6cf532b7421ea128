/*
 * Handles the result of deleting a property image. A success whose message equals "deleted",
 * ignoring case, shows a toast. It then reloads the property through getPropertyAfterDetail when
 * online, or shows a connection dialog otherwise. An error shows its message.
 */
package fragment

import android.widget.Toast
import parser.GetSecretKey
import retrofit.OnApiResp
import retrofit.showErrorMsg

class DeleteImageResponseHandler(
    private val fragment: FragmentEditProperty
) : Function1<OnApiResp<GetSecretKey>, Unit> {
    override fun invoke(response: OnApiResp<GetSecretKey>) {
        when (response) {
            is OnApiResp.Success -> {
                fragment.mGetSecretKey = response.resp
                // Any other success message changes nothing on screen and gives no feedback,
                // though mGetSecretKey is still overwritten.
                fragment.mGetSecretKey?.let { mGetSecretKey ->
                    if (mGetSecretKey.message.equals("deleted", ignoreCase = true)) {
                        Toast.makeText(
                            fragment.requireActivity(),
                            "Property image deleted successfully.",
                            Toast.LENGTH_LONG
                        )
                            .show()
                        if (fragment.mAllMethods!!.check_Internet()) {
                            // Reloading refreshes the fragment's property data after the deletion.
                            fragment.getPropertyAfterDetail()
                        } else {
                            fragment.mAllMethods!!.ShowDialog(
                                fragment.requireActivity(),
                                "Validation Error",
                                "Please check your Internet connection.",
                                "OK"
                            )
                        }
                    }

                }
            }
            is OnApiResp.Error -> {
                fragment.requireActivity().showErrorMsg(response.msg)
            }
        }
    }
}
