/*
 * Wraps a list of invited tenants as a Parcelable by writing a count and then each item, and
 * rebuilds the list by reading that count and then that many items.
 */
package parser

import android.os.Parcel
import android.os.Parcelable

data class GetInviteTenant(
    var invited_tenants: List<InviteData> = emptyList()
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(invited_tenants.size)
        invited_tenants.forEach { it.writeToParcel(parcel, flags) }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GetInviteTenant> {
        override fun createFromParcel(parcel: Parcel): GetInviteTenant {
            val invitedTenants = mutableListOf<InviteData>()
            // The count must be read before the items; items are read in the order they were
            // written, or every later value in the parcel misaligns.
            repeat(parcel.readInt()) {
                invitedTenants += InviteData.createFromParcel(parcel)
            }
            return GetInviteTenant(invitedTenants)
        }

        override fun newArray(size: Int): Array<GetInviteTenant?> {
            return arrayOfNulls(size)
        }
    }
}
