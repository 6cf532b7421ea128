/*
 * Handles the result of a request to delete a mileage entry. An error shows its message. A success
 * whose message equals "deleted" (ignoring case) shows a toast and then calls
 * mileageListAfterAsync on the fragment, but only if check_Internet passes.
 */
package fragment

import android.widget.Toast
import parser.GetSecretKey
import retrofit.OnApiResp
import retrofit.showErrorMsg

internal class MlDeleteResultHandler(
    private val task: FragmentPropertyWiseTask,
) : (OnApiResp<GetSecretKey>) -> Unit {
    override fun invoke(response: OnApiResp<GetSecretKey>) {
        if (response is OnApiResp.Error) {
            task.requireActivity().showErrorMsg(response.msg)
        } else if (response is OnApiResp.Success) {
            // The response is kept on the fragment whatever its message; any other message
            // produces no toast and no refresh.
            task.mGetSecretKey = response.resp
            task.mGetSecretKey?.let { getSecretKey ->
                if (getSecretKey.message.equals("deleted", ignoreCase = true)) {
                    Toast.makeText(
                        task.requireActivity(),
                        "Mileage deleted successfully",
                        Toast.LENGTH_LONG,
                    ).show()

                    // Without a connection the delete is still reported by the toast, and only the
                    // refresh is replaced by a dialog.
                    if (task.mAllMethods!!.check_Internet()) {
                        task.mileageListAfterAsync()
                    } else {
                        task.mAllMethods!!.ShowDialog(
                            task.requireActivity(),
                            "Validation Error",
                            "Please check your Internet connection.",
                            "OK",
                        )
                    }
                }
            }
        }
    }
}
