/*
 * Wraps a list of PropertyAssignData for transfer through an Android Parcel. writeToParcel puts
 * the element count first and then each element's own encoding. createFromParcel reads the count
 * and rebuilds that many elements, so both must keep the same order.
 */
package parser

import android.os.Parcel
import android.os.Parcelable

data class GetPropertyAssignList(
    var property_assign: List<PropertyAssignData> = emptyList()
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

    companion object CREATOR : Parcelable.Creator<GetPropertyAssignList> {
        override fun createFromParcel(parcel: Parcel): GetPropertyAssignList {
            val size = parcel.readInt()
            val property_assign = ArrayList<PropertyAssignData>(size)
            // Each element is read with its own creator, which must consume exactly what its
            // writeToParcel wrote, or the next element starts at the wrong place.
            repeat(size) {
                property_assign.add(PropertyAssignData.CREATOR.createFromParcel(parcel))
            }
            return GetPropertyAssignList(property_assign)
        }

        override fun newArray(size: Int): Array<GetPropertyAssignList?> {
            return arrayOfNulls(size)
        }
    }
}
