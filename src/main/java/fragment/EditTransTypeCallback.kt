/*
 * Handles the reply to a transaction-type edit for a FragmentTransactionList. An error shows its
 * message on the activity. A success with the expected message shows a toast, clears
 * isEditInAllModule, and then calls TraCatAfter when online or shows a dialog when offline.
 */
package fragment

import android.widget.Toast

import parser.GetSecretKey

import retrofit.OnApiResp
import retrofit.showErrorMsg

class EditTransTypeCallback(private val fragment: FragmentTransactionList):Function1<OnApiResp<GetSecretKey>,Unit> {
    override fun invoke(it: OnApiResp<GetSecretKey>) {
        if(it is OnApiResp.Error){
            fragment.requireActivity().showErrorMsg(it.msg)
        }
        else if(it is OnApiResp.Success)
        {
            // The response is stored on the fragment before any check, so the fragment keeps it
            // even when the message does not match.
            fragment.mGetSecretKey =it.resp
            if(fragment.mGetSecretKey!=null)
            {
                // The match ignores case. Any other message text does nothing more.
                if (fragment.mGetSecretKey!!.message.equals("Transction type updated successfully", ignoreCase = true)) {
                    Toast.makeText(fragment.requireActivity(), "Transaction type updated successfully",
                            Toast.LENGTH_LONG).show()
                    fragment.isEditInAllModule=false
                    // mAllMethods must be set on the fragment, or `!!` throws here.
                    if (fragment.mAllMethods!!.check_Internet()) {
                        fragment.TraCatAfter()
                    } else {
                        fragment.mAllMethods!!.ShowDialog(
                                fragment.requireActivity(), "Validation Error",
                                "Please check your Internet connection.", "OK")
                    }
                }
            }

        }
    }
}
