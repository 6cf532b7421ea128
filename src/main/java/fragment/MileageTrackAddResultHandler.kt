/*
 * Handles the result of a request to add a mileage entry for FragmentPropertyWiseTask. An error
 * shows its message. A success stores the response on the fragment, and only when its message
 * matches the add confirmation text (ignoring case) does it reset the form and switch the screen
 * back to the list. The handler keeps no state of its own and works entirely on the fragment's
 * fields and binding, so the fragment must be attached with its binding set, or requireActivity
 * and the !! accesses throw.
 */
package fragment

import android.view.View
import android.widget.Toast
import parser.GetSecretKey
import retrofit.OnApiResp
import retrofit.showErrorMsg

internal class MileageTrackAddResultHandler(
    private val task: FragmentPropertyWiseTask,
) : (OnApiResp<GetSecretKey>) -> Unit {
    override fun invoke(response: OnApiResp<GetSecretKey>) {
        // Any OnApiResp subtype other than Error and Success matches neither branch and is
        // ignored.
        if (response is OnApiResp.Error) {
            task.requireActivity().showErrorMsg(response.msg)
        } else if (response is OnApiResp.Success) {
            // This is stored even when the message does not match, in which case the UI is left
            // untouched.
            task.mGetSecretKey = response.resp
            task.mGetSecretKey?.let { getSecretKey ->
                if (getSecretKey.message.equals("sucssesfully added", ignoreCase = true)) {
                    task.mLinearLayoutFooterML!!.visibility = View.VISIBLE
                    Toast.makeText(
                        task.requireActivity(),
                        "Mileage addded successfully",
                        Toast.LENGTH_LONG,
                    ).show()

                    task.binding!!.edtMilageTreackDistance.setText("")
                    task.binding!!.edtMilageTreackGasRate.setText("")
                    task.binding!!.edtMilageTreackNote.setText("")

                    task.setCurrentTime()

                    // This is set before invalidateOptionsMenu, so any menu code run on the
                    // rebuild sees the value 2.
                    task.counterClick = 2
                    task.requireActivity().invalidateOptionsMenu()

                    task.binding!!.list.visibility = View.VISIBLE
                    task.binding!!.sclMilageTreack.visibility = View.GONE
                    task.binding!!.sclAddTask.visibility = View.GONE
                    task.binding!!.sclMilageTreack.visibility = View.GONE
                    task.binding!!.list.visibility = View.VISIBLE

                    // Without a connection the form is still cleared and the list shown, but no
                    // list refresh is started and a dialog appears instead.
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
