package parser

import android.os.Parcel
import android.os.Parcelable

/**
 * Wraps a list of AmenityData so it can be sent through an Android Parcel as a count followed by
 * each item's fields.
 */
data class GetAmenity(var amenities_List:List<AmenityData> = emptyList()):Parcelable {
    companion object CREATOR : Parcelable.Creator<GetAmenity> {
        override fun createFromParcel(parcel: Parcel): GetAmenity {
            val size = parcel.readInt()
            val list = ArrayList<AmenityData>(size)
            // Each AmenityData creator call must consume exactly the bytes one writeToParcel
            // produced. If a read ran short or long, every later item would be misread.
            for (i in 0 until size) {
                list.add(AmenityData.CREATOR.createFromParcel(parcel))
            }
            return GetAmenity(list)
        }

        override fun newArray(size: Int): Array<GetAmenity?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Size followed by each item, without per-item null markers
        parcel.writeInt(amenities_List.size)
        for (data in amenities_List) {
            data.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }
}
