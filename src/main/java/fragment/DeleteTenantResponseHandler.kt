/*
 * Handles the server's reply to a tenant deletion for FragmentPropertyWiseTask, storing the parsed
 * body in the task. Two known refusal messages each map to an explanatory dialog. Any other
 * message is taken as a successful delete, followed by a toast and, when online, a reload of the
 * tenant list.
 */
package fragment

import android.widget.Toast
import parser.GetSecretKey
import retrofit.OnApiResp
import retrofit.showErrorMsg

class DeleteTenantResponseHandler(private val task: FragmentPropertyWiseTask) : (OnApiResp<GetSecretKey>) -> Unit {

   override fun invoke(resp: OnApiResp<GetSecretKey>) {
      if (resp is OnApiResp.Error) {
         task.requireActivity().showErrorMsg(resp.msg)
      } else if (resp is OnApiResp.Success) {
         task.mGetSecretKey = resp.resp

         if (task.mGetSecretKey != null) {
            // Apart from case, the refusal texts must match exactly; a reworded refusal would fall
            // into the success branch below.
            if (task.mGetSecretKey!!.message
                    .equals("If you want Delete This Tenant First of All Clear his Income Data.", ignoreCase = true)
            ) {

               task.mAllMethods!!.ShowDialog(
                       task.requireActivity(),
                   "Delete tenant",
                   "If you want delete this tenant first of all clear his income data", "OK")

            } else if (task.mGetSecretKey!!.message
                    .equals("Current Tenants can not be Deleted.", ignoreCase = true)
            ) {

               task.mAllMethods!!.ShowDialog(
                       task.requireActivity(),
                   "Delete tenant",
                   "Current tenant cannot be deleted , if you want to delete this tenant make it status past first", "OK")

            } else {

               // This branch is reached for every message except the two refusals, including an
               // empty one.
               Toast.makeText(
                       task.requireActivity(),
                   "Tenant deleted successfully",
                   Toast.LENGTH_LONG
               ).show()

               // Offline, only the warning appears, and the tenant list on screen is not reloaded.
               if (task.mAllMethods!!.check_Internet()) {
                  task.getAllTenantAfterList()
               } else {

                  task.mAllMethods!!.ShowDialog(
                      task.requireActivity(), "Validation Error", "Please check your Internet connection.", "OK")
               }

            }
         }
      }
   }
}
