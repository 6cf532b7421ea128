/*
 * Sends a status change for one tenant assignment from a suspending function that reads every
 * input from the FragmentPropertyWiseTask passed in. The caller must set the key, assignment id
 * and new status on the task first. A callback stores the parsed reply back on the task, then
 * shows an error, or on a confirmed change shows a toast and reloads the tenant list when online.
 */
package fragment

import android.widget.Toast
import parser.GetSecretKey
import retrofit.OnApiResp
import retrofit.showErrorMsg

/**
 * Sends the tenant status change and reloads the tenant list on success
 * */

suspend fun changeTenantStatus(task: FragmentPropertyWiseTask) {
    // Each value goes through toString(), so the Int id is sent as its digits, e.g. 42 becomes
    // "42".
    task.repoImp.tenantsStatus(
        hashMapOf(
            "accsesskey" to task.mStringGetSecretKey.toString(),
            "t_assign_id" to task.getCommonID.toString(),
            "t_status" to task.mStringChangeStatus.toString()
        ), true
    ) {
        when (it) {
            is OnApiResp.Error ->
                showErrorMsg(task.requireActivity(), it.msg)

            is OnApiResp.Success -> {
                // The cast throws ClassCastException if the success payload is not a GetSecretKey.
                task.mGetSecretKey = it.resp as GetSecretKey

                if (task.mGetSecretKey != null) {
                    // getting status change message
                    val message: String? = task.mGetSecretKey!!.message

                    // Only this exact text counts as success, in any letter case; a null message
                    // or other text ends the callback with no feedback.
                    if (message.equals("status change", ignoreCase = true)) {
                        Toast.makeText(
                            task.requireActivity(),
                            "Tenant status change successfully",
                            Toast.LENGTH_LONG
                        ).show()

                        // Offline, the shown list is left as it was and a dialog asks the user to
                        // check the connection.
                        if (task.mAllMethods!!.check_Internet()) {
                            task.getAllTenantAfterList()
                        } else {
                            task.mAllMethods!!.ShowDialog(
                                task.requireActivity(),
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
