package fragment

import android.widget.Toast
import parser.GetSecretKey
import retrofit.OnApiResp
import retrofit.showErrorMsg

/**
 * Only the message "deleted", case ignored, counts as success. Any other message leaves the screen
 * unchanged.
 */
class DeleteIncomeResponseHandler(private val task: FragmentPropertyWiseTask) : (OnApiResp<GetSecretKey>) -> Unit {

   override fun invoke(resp: OnApiResp<GetSecretKey>) {
      if (resp is OnApiResp.Error) {
         task.requireActivity().showErrorMsg(resp.msg)
      } else if (resp is OnApiResp.Success) {
         task.mGetSecretKey = resp.resp

         if (task.mGetSecretKey != null) {
            if (task.mGetSecretKey!!.message
                    .equals("deleted", ignoreCase = true)
            ) {

               Toast.makeText(
                       task.requireActivity(),
                   "Income deleted successfully",
                   Toast.LENGTH_LONG
               ).show()

               // mStringGetRStatus picks the list to reload: "Paid" reloads paid income, and any
               // other value reloads unpaid income.
               if (task.mStringGetRStatus.equals("Paid", ignoreCase = true)) {
                  // When offline, no reload runs and only a dialog is shown.
                  if (task.mAllMethods!!.check_Internet()) {
                     task.incomeAfterPaidlist()
                  } else {

                     task.mAllMethods!!.ShowDialog(
                             task.requireActivity(), "Validation Error", "Please check your Internet connection.",
                         "OK")
                  }

               } else {
                  if (task.mAllMethods!!.check_Internet()) {
                     task.incomeAfterUnPaidlist()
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
