/*
 * Handles the result of a request to edit a mileage entry. An error shows its message. A success
 * stores the response, and when its message equals "edited" (ignoring case) it clears the
 * distance, gas rate and note inputs and resets the time through setCurrentTime. It then returns
 * to the list view with counterClick set to 2 and the options menu invalidated, and refreshes the
 * list when check_Internet passes. The fragment must be attached with its binding set, or the !!
 * accesses and requireActivity throw.
 */
package fragment

import android.view.View
import android.widget.Toast
import parser.GetSecretKey
import retrofit.OnApiResp
import retrofit.showErrorMsg

internal class MlEditResultHandler(
    private val task: FragmentPropertyWiseTask,
) : (OnApiResp<GetSecretKey>) -> Unit {
    override fun invoke(response: OnApiResp<GetSecretKey>) {
        if (response is OnApiResp.Error) {
            task.requireActivity().showErrorMsg(response.msg)
        } else if (response is OnApiResp.Success) {
            // The response is kept even when the message differs, and in that case nothing else
            // changes.
            task.mGetSecretKey = response.resp
            task.mGetSecretKey?.let { getSecretKey ->
                if (getSecretKey.message.equals("edited", ignoreCase = true)) {
                    task.mLinearLayoutFooterML!!.visibility = View.VISIBLE
                    Toast.makeText(
                        task.requireActivity(),
                        "Mileage edited successfully",
                        Toast.LENGTH_LONG,
                    ).show()

                    task.binding!!.edtMilageTreackDistance.setText("")
                    task.binding!!.edtMilageTreackGasRate.setText("")

                    // This is set before invalidateOptionsMenu, so any menu code run on the
                    // rebuild sees the value 2.
                    task.counterClick = 2
                    task.requireActivity().invalidateOptionsMenu()

                    task.binding!!.edtMilageTreackNote.setText("")

                    task.binding!!.list.visibility = View.VISIBLE
                    task.binding!!.sclMilageTreack.visibility = View.GONE
                    task.binding!!.sclAddTask.visibility = View.GONE
                    task.setCurrentTime()
                    task.binding!!.sclMilageTreack.visibility = View.GONE
                    task.binding!!.list.visibility = View.VISIBLE

                    // Without a connection the form is still cleared and the list shown, and a
                    // dialog takes the place of the refresh.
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
