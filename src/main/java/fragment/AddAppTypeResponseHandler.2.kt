package fragment

import android.widget.Toast
import parser.GetSecretKey
import retrofit.OnApiResp
import retrofit.showErrorMsg

/**
 * Chooses its branch by matching the server's message text, ignoring case.
 */
class AddAppTypeResponseHandler(private val fragment: FragmentRAUPropertyDetailEdit) : (OnApiResp<GetSecretKey?>) -> Unit {
    override fun invoke(it: OnApiResp<GetSecretKey?>) {
        when (it) {
            is OnApiResp.Error -> fragment.requireActivity().showErrorMsg(it.msg)
            is OnApiResp.Success -> {
                fragment.mGetSecretKey = it.resp
                // A null response, or a message matching neither text, leaves the progress dialog
                // as it is and shows nothing.
                if (fragment.mGetSecretKey != null) {
                    if (fragment.mGetSecretKey!!.message.equals("Record Added", ignoreCase = true)) {
                        Toast.makeText(
                            fragment.requireActivity(),
                            "Appliances type added successfully.",
                            Toast.LENGTH_LONG
                        ).show()
                        // After a successful add, the appliance list is fetched again so the
                        // spinner includes the new type. This path does not dismiss the progress
                        // dialog.
                        if (fragment.mAllMethods!!.check_Internet()) {
                            fragment.ApplienceCateAfter()
                        } else {
                            // Offline means no refetch follows, so the progress dialog is closed
                            // here before the dialog is shown.
                            if (fragment.mProgressDialog != null) {
                                fragment.mProgressDialog!!.dismiss()
                            }
                            fragment.mAllMethods!!.ShowDialog(
                                fragment.requireActivity(),
                                "Validation Error",
                                "Please check your Internet connection.", "OK"
                            )
                        }
                    } else if (fragment.mGetSecretKey!!.message.equals(
                            "Name already exist.",
                            ignoreCase = true
                        )
                    ) {
                        // A duplicate name ends the request, so the progress dialog is closed
                        // before the validation dialog appears.
                        if (fragment.mProgressDialog != null) {
                            fragment.mProgressDialog!!.dismiss()
                        }
                        fragment.mAllMethods!!.ShowDialog(
                            fragment.requireActivity(),
                            "Validation Error",
                            "Appliances type already exists, please use different name.",
                            "OK"
                        )
                    }
                }
            }
        }
    }
}
