/*
 * Handles the first support ticket detail response. On an error it shows the message. On success
 * it stores the response on the fragment, fills the header text views from the first detail entry,
 * and then binds the reply list and the attachment list. The fragment's getData, getRData and
 * getFileData build these lists from the stored response, so mGetSupportTicketDetail must be
 * assigned before they are called. A null response leaves the screen untouched.
 */
package fragment

import android.text.Html

import parser.GetSupportTicketDetail

import retrofit.OnApiResp
import retrofit.showErrorMsg

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale

class SupportTicketDetailCallback(private val fragment: FragmentSupportTicketDetail) :
    (OnApiResp<GetSupportTicketDetail>) -> Unit {

    override fun invoke(it: OnApiResp<GetSupportTicketDetail>) {
        when (it) {
            is OnApiResp.Error -> fragment.requireActivity().showErrorMsg(it.msg)
            is OnApiResp.Success -> {
                with(fragment) {
                    mGetSupportTicketDetail = it.resp
                    if (mGetSupportTicketDetail != null) {
                        // The header block runs only when the detail list has entries; the reply
                        // and file lists below are bound either way.
                        if (mGetSupportTicketDetail!!.supportdetails.isNotEmpty()) {
                            mArrayListSupportTicketDetailDatas = getData()
                            // Every header field, including this raw creation date, comes from the
                            // first entry of the detail list.
                            val psDate =
                                mArrayListSupportTicketDetailDatas!![0].created_date
                            // Stays null when parsing fails, and is then passed as null to
                            // DateForamte below.
                            var finalDate: String? = null
                            // MMM parses English month names, as the server writes them. The
                            // conversion turns the month name into a two-digit number and drops
                            // the seconds.
                            val givenDateFormat =
                                SimpleDateFormat("yyyy-MMM-dd hh:mm:ss a", Locale.ENGLISH)
                            val myFormat = SimpleDateFormat("yyyy-MM-dd hh:mm a", Locale.ENGLISH)
                            // A creation date that does not match the pattern is only logged; the
                            // header is still filled.
                            try {
                                val date = givenDateFormat.parse(psDate)
                                finalDate = myFormat.format(date)
                            } catch (e: ParseException) {
                                e.printStackTrace()
                            }

                            // Each label is bold through HTML, and the field value follows it as
                            // plain text.
                            mTextViewH1!!.text =
                                Html.fromHtml("<b>Ticket No :</b> " + mArrayListSupportTicketDetailDatas!![
                                    0
                                ].ticket_no)

                            mTextViewH5!!.text =
                                Html.fromHtml("<b>Ticket Status :</b> " + mArrayListSupportTicketDetailDatas!![
                                    0
                                ].status)
                            mTextViewH2!!.text =
                                Html.fromHtml("<b>Help Topic :</b> " + mArrayListSupportTicketDetailDatas!![
                                    0
                                ].ticket_type)
                            mTextViewH3!!.text =
                                Html.fromHtml("<b>Summary :</b> " + mArrayListSupportTicketDetailDatas!![
                                    0
                                ].summary)
                            mTextViewH4!!.text =
                                Html.fromHtml("<b>Detail :</b> " + mArrayListSupportTicketDetailDatas!![
                                    0
                                ].details)

                            // The last-updated line joins the reformatted date from DateForamte
                            // with the time that getTimeFromDate takes from the raw date. A
                            // ParseException leaves the view's previous text.
                            try {
                                mLastUpdateTxt!!.text =
                                    Html.fromHtml("<b>Last Updated : " + mAllMethods!!.DateForamte(
                                        finalDate
                                    ) + " " + mAllMethods!!.getTimeFromDate(
                                        psDate
                                    ))
                            } catch (e: ParseException) {
                                e.printStackTrace()
                            }
                        }
                        // add ticket datas

                        mArrayListSupportTicketReplyDatas = getRData()
                        // An empty reply list still gets an adapter, SupportNullAdapter, so
                        // replies from an earlier response are replaced.
                        if (mArrayListSupportTicketReplyDatas!!.isNotEmpty()) {
                            mSupportAdapter =
                                SupportAdapter(
                                    requireActivity(),
                                    mArrayListSupportTicketReplyDatas
                                )
                            binding!!.list.adapter = mSupportAdapter
                        } else {
                            mSupportNullAdapter =
                                SupportNullAdapter(
                                    requireActivity(),
                                    mArrayListSupportTicketReplyDatas
                                )
                            binding!!.list.adapter = mSupportNullAdapter
                        }

                        // Attachments come from the same response. With no files, the attach list
                        // keeps whatever adapter it already had.
                        mArrayListSupportTicketFileDatas = getFileData()
                        if (mArrayListSupportTicketFileDatas!!.isNotEmpty()) {
                            attachFileAdapter =
                                AttachFileAdapter(
                                    requireActivity(),
                                    mArrayListSupportTicketFileDatas
                                )
                            mAttachFileList!!.adapter = attachFileAdapter
                        }
                    }
                }
            }
        }
    }
}
