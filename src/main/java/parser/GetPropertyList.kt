/*
 * Wraps a property list response in a Parcelable. It writes the list as an int count followed by
 * each PropertyData's own parcel data, and Creator reads it back in the same shape.
 */
package parser

import android.os.Parcel
import android.os.Parcelable

data class GetPropertyList(

    var property_master: List<PropertyData> = listOf()


) : Parcelable {

    class Creator : Parcelable.Creator<GetPropertyList> {
        override fun createFromParcel(source: Parcel): GetPropertyList {
            return  GetPropertyList(
                mutableListOf<PropertyData>().apply {  var size = source.readInt()
                    // Reads exactly as many PropertyData records as the count written by
                    // writeToParcel. A count of 0 leaves the list empty.
                    while (size-- != 0) {
                        add(PropertyData.CREATOR.createFromParcel(source))
                    }
                }

            )
        }

        override fun newArray(size: Int): Array<GetPropertyList?> {
            return arrayOfNulls(size)
        }
    }
    override fun describeContents(): Int {
        return 0
    }
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {

        writeInt(property_master.size)
        property_master.forEach {
            it.writeToParcel(dest, flags)
        }


    }
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GetPropertyList> = Creator()

    }
}
