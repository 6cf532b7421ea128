/*
 * Handles the server reply to deleting a recurring entry. It stores the reply on the fragment and,
 * on the expected success message, confirms with a toast. It then refreshes the list through
 * RecurAfterList when online. A failure goes to showErrorMsg.
 */
package fragment

import android.widget.Toast
import parser.GetSecretKey
import retrofit.OnApiResp
import retrofit.showErrorMsg

class FragmentRecurringDeleteRecureCallback(private val recurring: FragmentRecurring) : (OnApiResp<GetSecretKey>) -> Unit  {

    override fun invoke(api: OnApiResp<GetSecretKey>) {
        when (api) {
            is OnApiResp.Success -> {
                recurring.mGetSecretKey = api.resp

                // A null reply falls through silently, with no toast and no refresh.
                if (recurring.mGetSecretKey != null) {

                    // The expected text contains a double space; only case is ignored, so a reply
                    // with single spacing is treated as no success at all.
                    if (recurring.mGetSecretKey!!.message.equals("Recurring  deleted successfully.", ignoreCase = true)) {
                        Toast.makeText(
                            recurring.requireActivity(),
                            "Recuring Deleted successfully",
                            Toast.LENGTH_LONG
                        ).show()
                        if(recurring.mAllMethods!!.check_Internet()) {
                            recurring.RecurAfterList()
                        }
                        else
                        {
                            // Offline, the deleted entry still shows in the list until a later
                            // refresh.
                            recurring.mAllMethods!!.ShowDialog(
                                recurring.requireActivity(),
                                "Validation Error",
                                "Network not availabel",
                                "OK"
                            )
                        }
                    }

                }


            }
            is OnApiResp.Error -> recurring.requireActivity().showErrorMsg(api.msg)

        }
    }
}
