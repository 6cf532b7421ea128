/*
 * Handles the reply to editing a mileage entry much like the add handler, but expects the message
 * edited, ignoring case. It shows the footer, clears distance, rate and note, sets counterClick,
 * rebuilds the options menu, shows the list with both forms hidden, then reloads the list when
 * online.
 */
package fragment

import android.view.View
import android.widget.Toast

import parser.GetSecretKey

import retrofit.OnApiResp
import retrofit.showErrorMsg

class MlEditResponseHandler(
    private val fragment: FragmentPropertyTIMET,
) : (OnApiResp<GetSecretKey>) -> Unit {
    override fun invoke(respState: OnApiResp<GetSecretKey>) {
        when (respState) {
            is OnApiResp.Error -> {
                // requireActivity throws if the fragment is no longer attached when the reply
                // arrives.
                fragment.requireActivity().showErrorMsg(msg = respState.msg)
            }

            is OnApiResp.Success -> {
                // The reply overwrites the shared mGetSecretKey that the add and delete handlers
                // also write.
                fragment.mGetSecretKey = respState.resp
                if (fragment.mGetSecretKey != null) {
                    if (fragment.mGetSecretKey!!.message.equals("edited", ignoreCase = true)) {
                        fragment.mLinearLayoutFooterML!!.visibility = View.VISIBLE
                        Toast.makeText(
                            fragment.requireActivity(),
                            "Mileage edited successfully",
                            Toast.LENGTH_LONG
                        ).show()
                        fragment.binding!!.edtMilageTreackDistance.setText("")
                        fragment.binding!!.edtMilageTreackGasRate.setText("")
                        // counterClick is set to 2, and invalidateOptionsMenu then makes Android
                        // recreate the options menu.
                        fragment.counterClick = 2
                        fragment.requireActivity().invalidateOptionsMenu()
                        fragment.binding!!.edtMilageTreackNote.setText("")

                        fragment.binding!!.list.visibility = View.VISIBLE
                        fragment.binding!!.sclMilageTreack.visibility = View.GONE
                        fragment.binding!!.sclAddTask.visibility = View.GONE
                        fragment.setCurrentTime()
                        fragment.binding!!.sclMilageTreack.visibility = View.GONE
                        fragment.binding!!.list.visibility = View.VISIBLE
                        // Without a connection the list is not reloaded and only the dialog
                        // appears, even though the views already show the list.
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
