/*
 * Handles the ticket detail reload that follows an accepted reply. Errors are shown, and a
 * successful response is stored on the fragment and used to rebuild the reply list. Unlike the
 * first load, it leaves the header views and the attachment list as they were.
 */
package fragment

import parser.GetSupportTicketDetail

import retrofit.OnApiResp
import retrofit.showErrorMsg

class SupportTicketDetailAfterCallback(private val fragment: FragmentSupportTicketDetail) :
    (OnApiResp<GetSupportTicketDetail>) -> Unit {

    override fun invoke(it: OnApiResp<GetSupportTicketDetail>) {
        when (it) {
            is OnApiResp.Error -> fragment.requireActivity().showErrorMsg(it.msg)
            is OnApiResp.Success -> {
                with(fragment) {
                    mGetSupportTicketDetail = it.resp
                    if (mGetSupportTicketDetail != null) {
                        // add ticket datas
                        if (mGetSupportTicketDetail!!.support_reply!!.isNotEmpty()) {
                            // The list is touched only when support_reply has entries; otherwise
                            // the old adapter stays. getData still refreshes the stored detail
                            // list, although only the replies are rebuilt here.
                            mArrayListSupportTicketDetailDatas = getData()
                            mArrayListSupportTicketReplyDatas = getRData()
                            if (mArrayListSupportTicketReplyDatas!!.isNotEmpty()) {
                                mSupportAdapter =
                                    SupportAdapter(
                                        requireActivity(),
                                        mArrayListSupportTicketReplyDatas
                                    )
                                binding!!.list.adapter = mSupportAdapter
                            } else {
                                // Reached when getRData yields nothing even though support_reply
                                // had entries.
                                mSupportNullAdapter =
                                    SupportNullAdapter(
                                        requireActivity(),
                                        mArrayListSupportTicketReplyDatas
                                    )
                                binding!!.list.adapter = mSupportNullAdapter
                            }
                        }
                    }
                }
            }
        }
    }
}
