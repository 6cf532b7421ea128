/*
 * Holds one support ticket's fields as nullable strings and makes the object Parcelable so it can
 * travel inside a Parcel. writeToParcel writes the eleven fields in constructor order, and
 * CREATOR.createFromParcel reads them back by position in that same order, so the two lists must
 * always change together.
 */
package parser

import android.os.Parcel
import android.os.Parcelable

/**
 * Every field defaults to an empty string, so SupportData() holds no nulls, though a value read
 * from a Parcel can still be null.
 */
data class SupportData(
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
     * flags is ignored; a null field is written as null and read back as null.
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

    /**
     * Zero means the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR gives the class the static CREATOR field Android looks up when
     * it unparcels a SupportData.
     */
    companion object CREATOR : Parcelable.Creator<SupportData> {
        override fun createFromParcel(parcel: Parcel): SupportData {
            return SupportData(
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

        override fun newArray(size: Int): Array<SupportData?> {
            return arrayOfNulls(size)
        }
    }
}
