/*
 * Processes the server's reply to deleting a task in FragmentPropertyTIMET. Errors go to
 * showErrorMsg. A "deleted" message, compared case-insensitively, shows a toast and reloads a task
 * list when the internet check passes; otherwise a dialog is shown. A null reply or any other
 * message does nothing further.
 */
package fragment

import android.widget.Toast

import kotlin.Unit

import parser.GetSecretKey

import retrofit.OnApiResp
import retrofit.showErrorMsg

internal class TaskDeleteResponseHandler(private val fragment: FragmentPropertyTIMET) : (OnApiResp<GetSecretKey>)-> Unit{

    override fun invoke(it: OnApiResp<GetSecretKey>) {
        when(it) {
            is OnApiResp.Error -> {
                fragment.requireActivity().showErrorMsg(it.msg)
            }
            is OnApiResp.Success -> {
                fragment.mGetSecretKey = it.resp
                if (fragment.mGetSecretKey != null) {
                    if (fragment.mGetSecretKey!!.message.equals("deleted", ignoreCase = true)) {
                        Toast.makeText(fragment.requireActivity(), "Task deleted successfully.", Toast.LENGTH_LONG).show()
                        // The choice of list depends on the pending list as cached before the
                        // reload. If the deleted task was the only pending one, the size is still
                        // 1, so the pending list is reloaded. An empty cache reloads the completed
                        // list instead. The !! throws if the cached list is null.
                        if (fragment.mArrayListPendTaskDatas!!.size > 0) {
                            if (fragment.mAllMethods!!.check_Internet()) {
                                fragment.taskListAfterPendAsync()
                            } else {
                                fragment.mAllMethods!!.ShowDialog(fragment.requireActivity(), "Validation Error", "Please check your Internet connection.", "OK")
                            }
                        } else {
                            if (fragment.mAllMethods!!.check_Internet()) {
                                fragment.taskListAfterAsync()
                            } else {
                                fragment.mAllMethods!!.ShowDialog(fragment.requireActivity(), "Validation Error", "Please check your Internet connection.", "OK")
                            }
                        }
                    }
                }
            }
        }
    }
}
