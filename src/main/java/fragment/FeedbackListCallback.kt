/*
 * Fills the ticket list from a loaded response. Failures show their message through showErrorMsg.
 * On success the response is kept in mGetFeedback and getdata() builds the rows. A non-empty
 * result gets a new FeedbackAdapter, and txtNoData is hidden.
 */
package fragment

import android.view.View
import parser.GetSupportTicket
import retrofit.OnApiResp
import retrofit.showErrorMsg

// Fills the ticket list from the loaded support tickets
internal class FeedbackListCallback(private val ticket: FragmentSupportTicket) :
    (OnApiResp<GetSupportTicket>) -> Unit {
    override fun invoke(it: OnApiResp<GetSupportTicket>) {
        when (it) {
            is OnApiResp.Error -> ticket.requireActivity().showErrorMsg(it.msg)
            is OnApiResp.Success -> {
                // Assigned first, because getdata() is called on the same fragment right after.
                ticket.mGetFeedback = it.resp
                ticket.mArrayListFeedbackDatas = ticket.getdata()
                if (ticket.mArrayListFeedbackDatas!!.size > 0) {
                    ticket.mFeedbackAdapter =
                        ticket.FeedbackAdapter(ticket.requireActivity(), ticket.mArrayListFeedbackDatas!!)
                    ticket.binding!!.list.adapter = ticket.mFeedbackAdapter
                    ticket.binding!!.txtNoData.visibility = View.GONE
                } else {
                    // Only the empty message changes, and the old adapter stays on the list.
                    ticket.binding!!.txtNoData.visibility = View.VISIBLE
                }

            }
        }
    }
}
