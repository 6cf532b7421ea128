/*
 * Parcels a message together with a list of CategoryListData. The list goes out as its size
 * followed by each element's own parcel data. The Creator reads the size first, then rebuilds that
 * many elements through the creator that parcelableCreator returns for CategoryListData.
 */
package parser

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

data class ResKey(
        var message: String? = "",
        var categorylist: List<CategoryListData> = listOf()

        ) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(message)    
                // The count lets the reader know how many elements follow. An empty list writes 0
                // and reads back as an empty list.
                parcel.writeInt(categorylist.size)
                categorylist.forEach {
                    it.writeToParcel(parcel, flags)
                }
    }
    override fun describeContents(): Int  = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ResKey> = Creator()


    }

    class Creator : Parcelable.Creator<ResKey> {
            override fun createFromParcel(parcel: Parcel): ResKey {
                val message = parcel.readString()
                val size = parcel.readInt()
                // Each element consumes its own bytes in turn, so elements come back in their
                // written order.
                val categorylist = List(size) { parcelableCreator<CategoryListData>().createFromParcel(parcel) }

                return ResKey(message, categorylist )
            }


            override fun newArray(size: Int): Array<ResKey?> {
                return arrayOfNulls(size)
            }
    }
}
