/*
 * Wraps a list of PropertyAssignDetailData so it can be written to and rebuilt from an Android
 * Parcel. The list is stored as a count followed by each element's own encoding, and CREATOR must
 * read it back in exactly that order.
 */
package parser

import android.os.Parcel
import android.os.Parcelable

data class GetPropertyAssignDetail(
    var property_assign: List<PropertyAssignDetailData> = emptyList()
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(property_assign.size)
        for (data in property_assign) {
            data.writeToParcel(parcel, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<GetPropertyAssignDetail> {
        override fun createFromParcel(parcel: Parcel): GetPropertyAssignDetail {
            // The count comes first. For an empty list it is 0, and no elements are read.
            val size = parcel.readInt()
            val property_assign = ArrayList<PropertyAssignDetailData>(size)
            repeat(size) {
                property_assign.add(PropertyAssignDetailData.CREATOR.createFromParcel(parcel))
            }
            return GetPropertyAssignDetail(property_assign)
        }

        override fun newArray(size: Int): Array<GetPropertyAssignDetail?> {
            return arrayOfNulls(size)
        }
    }
}
