package fragment

import android.widget.Toast
import parser.GetSecretKey
import retrofit.OnApiResp
import retrofit.showErrorMsg

/**
 * Delete room size api handler
 */
class DeleteRoomSizeResponseHandler(
    private val fragment: FragmentUnitRAUProeprtyDetailList
) : (OnApiResp<GetSecretKey>) -> Unit {

    override fun invoke(it: OnApiResp<GetSecretKey>) {
        when (it) {
            is OnApiResp.Error -> {
                fragment.requireActivity().showErrorMsg(it.msg)
            }
            is OnApiResp.Success -> {
                fragment.mGetSecretKey = it.resp

                if (fragment.mGetSecretKey != null) {
                    // Success is recognised only by this exact server message, compared ignoring
                    // case. Any other wording, or a null body, shows no toast and skips the
                    // reload.
                    if (fragment.mGetSecretKey!!.message.equals(
                            "Room size deleted successfully.",
                            ignoreCase = true
                        )
                    ) {
                        Toast.makeText(fragment.requireActivity(), "Room deleted successfully", Toast.LENGTH_LONG).show()
                        // Reset to "0" before the property detail reload. The reload runs only
                        // when a connection is available; otherwise a dialog is shown instead.
                        fragment.getFacilityID = "0"

                        if (fragment.mAllMethods!!.check_Internet())
                            fragment.getPropertyDetail()
                        else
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
