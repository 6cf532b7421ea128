/*
 * Handles the server's reply to a request that adds a transaction type, storing the parsed body in
 * the shared fields of the FragmentPropertyWiseTask it wraps. An error reply only shows its
 * message. For a success reply, the message text decides what happens: a toast and a reload of the
 * sub-types, or a dialog. The task's progress dialog is closed on the paths shown here that do not
 * reload.
 */
package fragment

import android.widget.Toast
import parser.GetSecretKey
import retrofit.OnApiResp
import retrofit.showErrorMsg

/**
 * Because it is a function type, an instance can be passed wherever a callback that takes the
 * reply is expected.
 */
class AddTrasTypeResponseHandler(private val task: FragmentPropertyWiseTask) : (OnApiResp<GetSecretKey>) -> Unit {

    override fun invoke(resp: OnApiResp<GetSecretKey>) {
        if (resp is OnApiResp.Error) {
            task.requireActivity().showErrorMsg(resp.msg)
        } else if (resp is OnApiResp.Success) {
            task.mGetSecretKey = resp.resp

            // A success with no body falls through silently and leaves any progress dialog
            // showing.
            if (task.mGetSecretKey != null) {
                // Case is ignored, but otherwise the text must match exactly; any other message
                // does nothing, and the progress dialog stays open.
                if (task.mGetSecretKey!!.message
                        .equals("Transction type added successfully", ignoreCase = true)
                ) {

                    Toast.makeText(
                        task.requireActivity(),
                        "Transaction type added successfully",
                        Toast.LENGTH_LONG
                    ).show()

                    // The sub-types are reloaded only when online; offline, the progress dialog is
                    // closed before the warning is shown.
                    if (task.mAllMethods!!.check_Internet()) {
                        task.transSubTypeAfterAdd()
                    } else {
                        if (task.mProgressDialog != null) {
                            task.mProgressDialog!!.dismiss()
                        }

                        task.mAllMethods!!.ShowDialog(
                            task.requireActivity(), "Validation Error",
                            "Please check your Internet connection.", "OK"
                        )
                    }

                } else if (task.mGetSecretKey!!.message
                        .equals("Transction type already exist", ignoreCase = true)
                ) {
                    if (task.mProgressDialog != null) {
                        task.mProgressDialog!!.dismiss()
                    }
                    task.mAllMethods!!.ShowDialog(
                        task.requireActivity(),
                        "Validation Error",
                        "Transaction type already exists, please use different name.",
                        "OK"
                    )
                }
            }
        }
    }
}
