/*
 * Holds a tenant invite's ids, contact details, photo, dates and accept/active flags, all as
 * nullable strings, and passes it through a Parcel. writeToParcel writes all fourteen fields, and
 * CREATOR reads the same fourteen back by position. Flags and dates stay strings, so callers must
 * interpret them.
 */
package parser

import android.os.Parcel
import android.os.Parcelable

/**
 * One invited_tenants row of GetInviteTenant: a tenant invited to the tenant portal and the invite's state.
 */
data class InviteData(
    var invite_id: String? = "",
    var t_id: String? = "",
    var r_id: String? = "",
    var t_name: String? = "",
    var t_lname: String? = "",
    var t_mail: String? = "",
    var email_id: String? = "",
    var t_cell_no: String? = "",
    var t_phone_no: String? = "",
    var t_photo: String? = "",
    var invite_date: String? = "",
    var login_date: String? = "",
    var is_accept: String? = "",
    var is_active: String? = ""
) : Parcelable {
    /**
     * Written in declaration order; createFromParcel reads the same order back.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // With fourteen same-typed values, a misordered write is silent: two fields such as t_mail
        // and email_id would simply swap after the round trip.
        parcel.writeString(invite_id)
        parcel.writeString(t_id)
        parcel.writeString(r_id)
        parcel.writeString(t_name)
        parcel.writeString(t_lname)
        parcel.writeString(t_mail)
        parcel.writeString(email_id)
        parcel.writeString(t_cell_no)
        parcel.writeString(t_phone_no)
        parcel.writeString(t_photo)
        parcel.writeString(invite_date)
        parcel.writeString(login_date)
        parcel.writeString(is_accept)
        parcel.writeString(is_active)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<InviteData> {
        override fun createFromParcel(parcel: Parcel): InviteData {
            // There are fourteen reads, one per constructor parameter in declaration order,
            // matching the writes above.
            return InviteData(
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
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<InviteData?> {
            // The array starts all null and is filled by the Parcel machinery.
            return arrayOfNulls(size)
        }
    }
}
