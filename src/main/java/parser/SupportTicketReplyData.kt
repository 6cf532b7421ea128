/*
 * Holds one reply on a support ticket as five nullable strings and carries it through a Parcel,
 * writing them in constructor order and rebuilding the instance from that same order in CREATOR.
 */
package parser

import android.os.Parcel
import android.os.Parcelable

/**
 * One support_reply row of GetSupportTicketDetail: an answer on a support ticket.
 */
data class SupportTicketReplyData(
    var ticket_ans_id: String? = "",
    var ticket_id: String? = "",
    var answer: String? = "",
    var add_by: String? = "",
    var created_date: String? = ""
) : Parcelable {
    /**
     * Written in declaration order; createFromParcel reads the same order back.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Five writes are matched by five positional reads. A field inserted on only one side
        // before answer would shift answer, add_by and created_date each into the next slot.
        parcel.writeString(ticket_ans_id)
        parcel.writeString(ticket_id)
        parcel.writeString(answer)
        parcel.writeString(add_by)
        parcel.writeString(created_date)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SupportTicketReplyData> {
        override fun createFromParcel(parcel: Parcel): SupportTicketReplyData {
            return SupportTicketReplyData(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<SupportTicketReplyData?> {
            return arrayOfNulls(size)
        }
    }
}
