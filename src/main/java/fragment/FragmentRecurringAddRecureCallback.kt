/*
 * Handles the server reply to adding a recurring entry. The reply is stored on the fragment first,
 * and all later steps read it back from there. Only a success whose message matches a fixed text
 * switches the screen from the entry form back to the list. It then shows a toast and reloads the
 * list when online. A failure is passed to showErrorMsg.
 */
package fragment

import android.view.View
import android.widget.Toast
import parser.GetSecretKey
import retrofit.OnApiResp
import retrofit.showErrorMsg

/**
 * Implements the function type, so an instance can be passed anywhere a response-handling lambda
 * is expected.
 */
class FragmentRecurringAddRecureCallback(private val recurring: FragmentRecurring) : (OnApiResp<GetSecretKey>) -> Unit  {

    override fun invoke(api: OnApiResp<GetSecretKey>) {
        when (api) {
            is OnApiResp.Success -> {
                // Stored even when null; a null reply skips everything below, so the form stays
                // open and no message is shown.
                recurring.mGetSecretKey = api.resp
                if (recurring.mGetSecretKey != null) {

                    // The match ignores case but must include the space before the period, so any
                    // other success wording leaves the form open with no feedback.
                    if (recurring.mGetSecretKey!!.message.equals("Property expense added successfully .", ignoreCase = true)) {
                        recurring.binding!!.list.setVisibility(View.VISIBLE)
                        recurring.binding!!.sclAddExpense.setVisibility(View.GONE)
                        recurring.binding!!.headerAddIcon.setVisibility(View.VISIBLE)
                        recurring.binding!!.txtExpenseSave.setVisibility(View.GONE)
                        recurring.setClic(1)
                        Toast.makeText(
                            recurring.requireActivity(),
                            "Property recuring added successfully.",
                            Toast.LENGTH_LONG
                        ).show()
                        // Offline, the list is not reloaded and stays as it was before the add,
                        // behind the dialog.
                        if(recurring.mAllMethods!!.check_Internet())
                        {
                            recurring.RecurAfterList()
                        }
                        else {
                            recurring.mAllMethods!!.ShowDialog(
                                recurring.requireActivity(),
                                "Validation Error",
                                "Please check your Internet connection.",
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
