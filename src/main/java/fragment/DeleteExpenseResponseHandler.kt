/*
 * Handles the server's reply to an expense deletion for FragmentPropertyWiseTask, first storing
 * the parsed body in the task. On success it shows a toast and, if online, reloads either the paid
 * or the unpaid expense list. The task's current status string picks which list. None of these
 * paths touches the progress dialog.
 */
package fragment

import android.widget.Toast
import parser.GetSecretKey
import retrofit.OnApiResp
import retrofit.showErrorMsg

class DeleteExpenseResponseHandler(private val task: FragmentPropertyWiseTask) : (OnApiResp<GetSecretKey>) -> Unit {

   override fun invoke(resp: OnApiResp<GetSecretKey>) {
      if (resp is OnApiResp.Error) {
         task.requireActivity().showErrorMsg(resp.msg)
      } else if (resp is OnApiResp.Success) {
         task.mGetSecretKey = resp.resp

         if (task.mGetSecretKey != null) {
            // Any message other than the empty string counts as success, whatever its wording.
            if (!task.mGetSecretKey!!.message
                    .equals("", ignoreCase = true)
            ) {

               Toast.makeText(
                       task.requireActivity(),
                   "Expense deleted successfully",
                   Toast.LENGTH_LONG
               ).show()

               // "Paid" in any case reloads the paid list, and any other status value reloads the
               // unpaid list.
               if (task.mStringGetEStatus.equals("Paid", ignoreCase = true)) {
                  if (task.mAllMethods!!.check_Internet()) {
                     task.expenseAfterPaidList()
                  } else {

                     task.mAllMethods!!.ShowDialog(
                             task.requireActivity(), "Validation Error",
                         "Please check your Internet connection.", "OK")
                  }

               } else {
                  if (task.mAllMethods!!.check_Internet()) {
                     task.expenseAfterUnPaidList()
                  } else {

                     task.mAllMethods!!.ShowDialog(
                             task.requireActivity(), "Validation Error",
                         "Please check your Internet connection.", "OK"
                     )
                  }

               }

            }
         }
      }
   }
}
