/*
 * Handles the reply to adding a mileage entry. An error reply shows the server message. A success
 * reply whose message matches the expected text, ignoring case, shows the footer, clears the entry
 * form, calls setCurrentTime and shows the list with both forms hidden, then reloads the mileage
 * list if a connection is available. The reply is stored in the fragment's shared mGetSecretKey,
 * which the delete and edit handlers also overwrite.
 */
package fragment

import android.view.View
import android.widget.Toast

import parser.GetSecretKey

import retrofit.OnApiResp
import retrofit.showErrorMsg

class MileageTrackAddResponseHandler(
    private val fragment: FragmentPropertyTIMET,
) : (OnApiResp<GetSecretKey>) -> Unit {
    override fun invoke(respState: OnApiResp<GetSecretKey>) {
        when (respState) {
            is OnApiResp.Error -> {
                fragment.requireActivity().showErrorMsg(msg = respState.msg)
            }

            is OnApiResp.Success -> {
                fragment.mGetSecretKey = respState.resp
                if (fragment.mGetSecretKey != null) {
                    // Only this exact message, compared ignoring case, counts as added; any other
                    // message leaves the form and views unchanged without any notice.
                    if (fragment.mGetSecretKey!!.message.equals(
                            "sucssesfully added",
                            ignoreCase = true
                        )
                    ) {
                        fragment.mLinearLayoutFooterML!!.visibility = View.VISIBLE
                        Toast.makeText(
                            fragment.requireActivity(),
                            "Mileage addded successfully",
                            Toast.LENGTH_LONG
                        ).show()

                        fragment.binding!!.edtMilageTreackDistance.setText("")
                        fragment.binding!!.edtMilageTreackGasRate.setText("")
                        fragment.binding!!.edtMilageTreackNote.setText("")
                        fragment.setCurrentTime()
                        fragment.counterClick = 2
                        fragment.requireActivity().invalidateOptionsMenu()
                        fragment.binding!!.list.visibility = View.VISIBLE
                        fragment.binding!!.sclMilageTreack.visibility = View.GONE
                        fragment.binding!!.sclAddTask.visibility = View.GONE
                        fragment.binding!!.sclMilageTreack.visibility = View.GONE
                        fragment.binding!!.list.visibility = View.VISIBLE
                        // The list is reloaded from the server only when check_Internet reports a
                        // connection; otherwise a dialog asks the user to check it and the shown
                        // list is not refreshed.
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
