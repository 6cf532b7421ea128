/*
 * Handles the result of submitting a support ticket. An error goes to showErrorMsg. A success is
 * stored on the fragment, and its success flag decides the outcome: "1", in any case, clears the
 * form and switches to the list, while any other value only shows the message.
 */
package fragment

import android.view.View
import android.widget.Toast
import parser.GetSecretKey
import retrofit.OnApiResp
import retrofit.showErrorMsg

// Handles the response of submitting a support ticket
internal class AddFeedbackResultCallback(private val ticket: FragmentSupportTicket):
    (OnApiResp<GetSecretKey>) -> Unit{
    override fun invoke(it: OnApiResp<GetSecretKey>) {
        when (it) {
            is OnApiResp.Error -> ticket.requireActivity().showErrorMsg(it.msg)
            is OnApiResp.Success -> {
                ticket.mGetSecretKey = it.resp
                // A value such as "0" falls to the else branch, so the user's typed text stays in
                // place for another try.
                if (ticket.mGetSecretKey!!.success.equals("1", ignoreCase = true)) {
                    ticket.clickclounter = 0
                    Toast.makeText(ticket.requireActivity(), ticket.mGetSecretKey!!.message, Toast.LENGTH_LONG).show()
                    ticket.binding!!.edtDetail.setText("")
                    ticket.binding!!.edtQuestion.setText("")
                    ticket.binding!!.spnFtype.setSelection(0)
                    ticket.attachFileAdapter?.clear()
                    // Hides the form container scl and shows list.
                    ticket.binding!!.scl.visibility = View.GONE
                    ticket.binding!!.list.visibility = View.VISIBLE
                    // The list is reloaded only when check_Internet passes; otherwise a dialog
                    // appears and the list keeps its old contents.
                    if (ticket.mAllMethods!!.check_Internet())
                        ticket.getFeedbackListAfter()
                    else
                        ticket.mAllMethods!!.ShowDialog(ticket.requireActivity(), "Validation Error", "Network not available.", "OK")
                } else {
                    Toast.makeText(ticket.requireActivity(), ticket.mGetSecretKey!!.message, Toast.LENGTH_LONG).show()
                }
            }
        }
    }
}
