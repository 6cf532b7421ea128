/*
 * Describes one file attached to a ticket, with its ids, name and size kept as strings. It parcels
 * them with the same positional scheme: four writes, then four reads in matching order.
 */
package parser

import android.os.Parcel
import android.os.Parcelable

data class SupportTicketFileData(
    var tickets_meta_id: String? = "",
    var tickets_id: String? = "",
    var file_name: String? = "",
    var file_size: String? = ""
) : Parcelable {

    /**
     * file_size stays a string, so it is copied as text and never parsed as a number.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(tickets_meta_id)
        parcel.writeString(tickets_id)
        parcel.writeString(file_name)
        parcel.writeString(file_size)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SupportTicketFileData> {
        override fun createFromParcel(parcel: Parcel): SupportTicketFileData {
            // Reads come back in write order: meta id, ticket id, file name, then size.
            return SupportTicketFileData(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<SupportTicketFileData?> {
            return arrayOfNulls(size)
        }
    }
}
