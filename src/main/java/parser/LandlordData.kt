/*
 * Holds a landlord's id, name, username and cno, and passes them through a Parcel. writeToParcel
 * writes the four strings, and CREATOR reads them back in the same positions.
 */
package parser

import android.os.Parcel
import android.os.Parcelable

/**
 * One userdetail row of GetLandlordName: the landlord a tenant contacts.
 */
data class LandlordData(
    var id: String? = "",
    var f_name: String? = "",
    var username: String? = "",
    var cno: String? = ""
) : Parcelable {
    /**
     * Written in declaration order; createFromParcel reads the same order back.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // These writes must stay in step with the four reads in createFromParcel.
        parcel.writeString(id)
        parcel.writeString(f_name)
        parcel.writeString(username)
        parcel.writeString(cno)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LandlordData> {
        override fun createFromParcel(parcel: Parcel): LandlordData {
            return LandlordData(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<LandlordData?> {
            return arrayOfNulls(size)
        }
    }
}
