/*
 * Handles the server's reply after a recurring task is added, as a function object the fragment
 * can pass as a callback. An error reply is shown with showErrorMsg. A success reply is stored in
 * the fragment's getSecretKey, and a confirmation message leads to a toast and a return to the
 * recurring task list.
 */
package fragment

import android.widget.Toast
import parser.GetSecretKey
import pkg.android.rootways.worldofrental.R
import retrofit.OnApiResp
import retrofit.showErrorMsg

class AddRecurringTaskCallback(private val taskFragment: FragmentAddRecurringTask) :
    (OnApiResp<GetSecretKey>) -> Unit {
    override fun invoke(resp: OnApiResp<GetSecretKey>) {
        when (resp) {
            is OnApiResp.Error -> taskFragment.requireActivity().showErrorMsg(resp.msg)
            is OnApiResp.Success -> {
                taskFragment.getSecretKey = resp.resp
                if (taskFragment.getSecretKey != null) {
                    // Only this exact message counts as success; any other text in a successful
                    // reply shows nothing and leaves the screen as is.
                    if (taskFragment.getSecretKey!!.message == "Recurring task added successfully.") {
                        Toast.makeText(taskFragment.requireActivity(), "Recurring task added successfully.", Toast.LENGTH_SHORT).show()
                        // Adding the replace to the back stack lets Back return to the add form.
                        taskFragment.requireActivity().supportFragmentManager
                            .beginTransaction().replace(R.id.content_frame, FragmentRecurringTask())
                            .addToBackStack(null).commit()
                    }
                }
            }
        }
    }

}
