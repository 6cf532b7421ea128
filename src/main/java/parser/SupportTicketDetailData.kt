/*
 * Carries the same eleven ticket strings as SupportData, in the same order, as a separate
 * Parcelable type. Values are matched only by position, so adding, removing or reordering a write
 * without the matching read shifts every later field. For example, dropping the ticket_type write
 * would make summary's value land in ticket_type.
 */
package parser

import android.os.Parcel
import android.os.Parcelable

data class SupportTicketDetailData(
    var ticket_id: String? = "",
    var ticket_type: String? = "",
    var summary: String? = "",
    var details: String? = "",
    var email: String? = "",
    var status: String? = "",
    var rating: String? = "",
    var created_date: String? = "",
    var ticket_no: String? = "",
    var close_date: String? = "",
    var name: String? = ""
) : Parcelable {

    /**
     * Each write here must line up one to one with an argument in createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(ticket_id)
        parcel.writeString(ticket_type)
        parcel.writeString(summary)
        parcel.writeString(details)
        parcel.writeString(email)
        parcel.writeString(status)
        parcel.writeString(rating)
        parcel.writeString(created_date)
        parcel.writeString(ticket_no)
        parcel.writeString(close_date)
        parcel.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SupportTicketDetailData> {
        /**
         * Argument order must mirror the writes above, from ticket_id first down to name last.
         */
        override fun createFromParcel(parcel: Parcel): SupportTicketDetailData {
            return SupportTicketDetailData(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        /**
         * Used by the platform to build typed arrays; every slot starts null until it is filled.
         */
        override fun newArray(size: Int): Array<SupportTicketDetailData?> {
            return arrayOfNulls(size)
        }
    }
}
