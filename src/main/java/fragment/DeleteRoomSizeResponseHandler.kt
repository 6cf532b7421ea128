package fragment

import android.widget.Toast
import parser.GetSecretKey
import retrofit.OnApiResp
import retrofit.showErrorMsg

class DeleteRoomSizeResponseHandler(
    private val fragment: FragmentEditProperty
) : Function1<OnApiResp<GetSecretKey>, Unit> {
    override fun invoke(response: OnApiResp<GetSecretKey>) {
        when (response) {
            is OnApiResp.Success -> {
                fragment.mGetSecretKey = response.resp
                // A null body or any message other than "deleted" (any case) does nothing.
                fragment.mGetSecretKey?.let { mGetSecretKey ->
                    if (mGetSecretKey.message.equals("deleted", ignoreCase = true)) {
                        Toast.makeText(
                            fragment.requireActivity(),
                            "Room deleted successfully", Toast.LENGTH_LONG
                        ).show()
                        // Reset to 0 before the reload, whether or not the device is online.
                        fragment.getFacilityID =0
                        // Offline, a dialog is shown and the property detail is not reloaded.
                        if (fragment.mAllMethods!!.check_Internet()) {
                            fragment.getPropertyDetail()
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
