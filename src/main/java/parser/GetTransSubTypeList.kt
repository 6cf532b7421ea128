/*
 * Wraps a list of sub-type entries so it can pass between Android components through a Parcel,
 * written as an entry count and then each entry in list order.
 */
package parser

import android.os.Parcel
import android.os.Parcelable

data class GetTransSubTypeList(
    var catlist: List<TransSubTypeListData> = listOf()
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<GetTransSubTypeList> {
        override fun createFromParcel(parcel: Parcel): GetTransSubTypeList {
            // Preallocates the list to the stored count and reads entries back in the same order
            // that writeToParcel wrote them out.
            return GetTransSubTypeList(
                parcel.readInt().let { count ->
                    ArrayList<TransSubTypeListData>(count).apply {
                        for (i in 0 until count)
                            add(TransSubTypeListData.CREATOR.createFromParcel(parcel))
                    }
                })
        }

        override fun newArray(size: Int): Array<GetTransSubTypeList?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, p1: Int) {
        parcel.apply {
            writeInt(catlist.size)
            catlist.forEach { it.writeToParcel(parcel, p1) }
        }
    }

    override fun describeContents(): Int {
        return 0
    }
}
