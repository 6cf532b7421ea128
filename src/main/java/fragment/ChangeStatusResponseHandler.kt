package fragment

import android.widget.Toast
import parser.GetSecretKey
import retrofit.OnApiResp
import retrofit.showErrorMsg

/**
 * An Error shows its message. A Success reloads tenants only when the message reads "status
 * change", case ignored.
 */
class ChangeStatusResponseHandler(private val task: FragmentPropertyWiseTask) : (OnApiResp<GetSecretKey>) -> Unit {

   override fun invoke(resp: OnApiResp<GetSecretKey>) {
      if (resp is OnApiResp.Error) {
         task.requireActivity().showErrorMsg(resp.msg)
      } else if (resp is OnApiResp.Success) {
         task.mGetSecretKey = resp.resp

         if (task.mGetSecretKey != null) {
            if (task.mGetSecretKey!!.message.equals("status change", ignoreCase = true)) {

               Toast.makeText(
                   task.requireActivity(),
                   "Tenant status change successfully",
                   Toast.LENGTH_LONG
               ).show()

               // When offline, the tenant list is not reloaded and only a dialog is shown.
               if (task.mAllMethods!!.check_Internet()) {
                  task.getAllTenantAfterList()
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
