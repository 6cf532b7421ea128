/*
 * Holds a support ticket's detail entries, replies and attached files, and moves them through an
 * Android Parcel. writeToParcel and CREATOR.createFromParcel must use the same layout in the same
 * order. The detail list goes first as a count followed by its entries. Each nullable list then
 * follows as a presence flag, a count and its entries. Each entry is written and read by its
 * element type's own parcel methods, so those must match as well.
 */
package parser

import android.os.Parcel
import android.os.Parcelable

data class GetSupportTicketDetail(
    var supportdetails: List<SupportTicketDetailData> = listOf(),
    var support_reply: List<SupportTicketReplyData>? = listOf(),
    var tickets_file: List<SupportTicketFileData>? = listOf()
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<GetSupportTicketDetail> {
        override fun createFromParcel(parcel: Parcel): GetSupportTicketDetail {
            // The count read here must be the one writeToParcel wrote first; reading fields in any
            // other order would misalign every later value.
            val supportdetails = ArrayList<SupportTicketDetailData>()
            (0 until parcel.readInt()).forEach { _ ->
                supportdetails.add(SupportTicketDetailData.CREATOR.createFromParcel(parcel))
            }

            // A leading 0 marks a null list
            val support_replyData: List<SupportTicketReplyData>? = if (parcel.readInt() == 0) null
            else {
                val support_reply = ArrayList<SupportTicketReplyData>()
                (0 until parcel.readInt()).forEach { _ ->
                    support_reply.add(SupportTicketReplyData.CREATOR.createFromParcel(parcel))
                }
                support_reply
            }
            // Uses the same flag-then-count layout as the replies. A null list is a single 0,
            // while an empty list is 1 then 0 and comes back as an empty list rather than null.
            val tickets_fileData: List<SupportTicketFileData>? = if (parcel.readInt() == 0) null
            else {
                val tickets_file = ArrayList<SupportTicketFileData>()
                (0 until parcel.readInt()).forEach { _ ->
                    tickets_file.add(SupportTicketFileData.CREATOR.createFromParcel(parcel))
                }
                tickets_file
            }
            return GetSupportTicketDetail(supportdetails, support_replyData, tickets_fileData)
        }

        override fun newArray(size: Int): Array<GetSupportTicketDetail?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(supportdetails.size).also {
            supportdetails.onEach { data ->
                data.writeToParcel(parcel, flags)
            }
        }
        // For two replies this writes 1, then 2, then both replies; a null list writes only 0.
        if (support_reply == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(support_reply!!.size).also {
                support_reply!!.onEach { data ->
                    data.writeToParcel(parcel, flags)
                }
            }
        }
        if (tickets_file == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(tickets_file!!.size).also {
                tickets_file!!.onEach { data ->
                    data.writeToParcel(parcel, flags)
                }
            }
        }
    }
}
