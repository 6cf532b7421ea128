/*
 * Handles the server's reply after a recurring task is updated, with the same flow as the add
 * callback. An error reply is shown with showErrorMsg. A success reply is stored in the fragment's
 * getSecretKey. Only the exact update confirmation text triggers a toast and the switch back to
 * the recurring task list.
 */
package fragment

import android.widget.Toast
import parser.GetSecretKey
import pkg.android.rootways.worldofrental.R
import retrofit.OnApiResp
import retrofit.showErrorMsg

class UpdateRecurringTaskCallback(private val taskFragment: FragmentAddRecurringTask) :
    (OnApiResp<GetSecretKey>) -> Unit {
    override fun invoke(resp: OnApiResp<GetSecretKey>) {
        when (resp) {
            is OnApiResp.Error -> taskFragment.requireActivity().showErrorMsg(resp.msg)
            is OnApiResp.Success -> {
                taskFragment.getSecretKey = resp.resp
                if (taskFragment.getSecretKey != null) {
                    // Matching is exact, so a successful reply with different wording stays on the
                    // form without any toast.
                    if (taskFragment.getSecretKey!!.message == "Recurring task updated successfully.") {
                        Toast.makeText(taskFragment.requireActivity(), "Recurring task updated successfully.", Toast.LENGTH_SHORT).show()
                        // The transaction is added to the back stack, so Back returns to the edit
                        // form.
                        taskFragment.requireActivity().supportFragmentManager
                            .beginTransaction().replace(R.id.content_frame, FragmentRecurringTask())
                            .addToBackStack(null).commit()
                    }
                }
            }
        }
    }

}
