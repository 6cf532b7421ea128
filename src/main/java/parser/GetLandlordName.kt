/*
 * Wraps the userdetail list of landlord records as a Parcelable, stored in the parcel as a count
 * followed by each record.
 */
package parser

import android.os.Parcel
import android.os.Parcelable

data class GetLandlordName( var userdetail: List<LandlordData> = emptyList()
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(userdetail.size)
        userdetail.forEach { it.writeToParcel(parcel,flags) }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GetLandlordName> {
        override fun createFromParcel(parcel: Parcel): GetLandlordName {
            val landlords = mutableListOf<LandlordData>()
            // A count of zero yields an empty list; each pass reads one record from the parcel's
            // current position.
            repeat(parcel.readInt()) {
                landlords += LandlordData.createFromParcel(parcel)
            }
            return GetLandlordName(landlords)
        }

        override fun newArray(size: Int): Array<GetLandlordName?> {
            return arrayOfNulls(size)
        }
    }



}
