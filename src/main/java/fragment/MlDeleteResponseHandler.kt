/*
 * Handles the reply to deleting a mileage entry. Errors show the server message, and a success
 * reply whose message equals deleted, ignoring case, shows a toast and reloads the mileage list
 * when online, or otherwise shows a connection dialog.
 */
package fragment

import android.widget.Toast

import parser.GetSecretKey

import retrofit.OnApiResp
import retrofit.showErrorMsg

class MlDeleteResponseHandler(
    private val fragment: FragmentPropertyTIMET,
) : (OnApiResp<GetSecretKey>) -> Unit {
    override fun invoke(respState: OnApiResp<GetSecretKey>) {
        when (respState) {
            is OnApiResp.Error -> {
                fragment.requireActivity().showErrorMsg(msg = respState.msg)
            }

            is OnApiResp.Success -> {
                // The reply replaces the shared mGetSecretKey that the add and edit handlers also
                // write, so it holds whichever reply arrived last.
                fragment.mGetSecretKey = respState.resp

                if (fragment.mGetSecretKey != null) {
                    // Other messages are ignored silently.
                    if (fragment.mGetSecretKey!!.message.equals("deleted", ignoreCase = true)) {
                        Toast.makeText(
                            fragment.requireActivity(),
                            "Mileage deleted successfully",
                            Toast.LENGTH_LONG
                        ).show()
                        if (fragment.mAllMethods!!.check_Internet()) {
                            fragment.mileageListAfterAsync()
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
        }
    }
}
