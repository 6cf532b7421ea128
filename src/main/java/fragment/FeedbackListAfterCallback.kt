/*
 * Reloads the ticket list after a submission. An error goes to showErrorMsg. A success stores the
 * response and builds the list with getdata(). A non-empty list gets a new FeedbackAdapter; an
 * empty one shows txtNoData instead.
 */
package fragment

import android.view.View
import parser.GetSupportTicket
import retrofit.OnApiResp
import retrofit.showErrorMsg

// Refills the ticket list after a new ticket was submitted
internal class FeedbackListAfterCallback(private val ticket: FragmentSupportTicket) :
    (OnApiResp<GetSupportTicket>) -> Unit {
    override fun invoke(it: OnApiResp<GetSupportTicket>) {
        when (it) {
            is OnApiResp.Error -> ticket.requireActivity().showErrorMsg(it.msg)
            is OnApiResp.Success -> {
                // Stored on the fragment before getdata() runs on the same fragment.
                ticket.mGetFeedback = it.resp
                ticket.mArrayListFeedbackDatas = ticket.getdata()
                if (ticket.mArrayListFeedbackDatas!!.size > 0) {
                    ticket.mFeedbackAdapter =
                        ticket.FeedbackAdapter(ticket.requireActivity(), ticket.mArrayListFeedbackDatas!!)
                    ticket.binding!!.list.adapter = ticket.mFeedbackAdapter
                    ticket.binding!!.txtNoData.visibility = View.GONE
                } else {
                    // The list's adapter is not replaced here, so any earlier rows stay attached
                    // beneath the message.
                    ticket.binding!!.txtNoData.visibility = View.VISIBLE
                }

            }
        }
    }
}
