/*
 * Holds a list of UnitListData and writes it to, and rebuilds it from, an Android Parcel.
 */
package parser

import android.os.Parcel
import android.os.Parcelable

data class GetPropertyUnit(
    var property_master: List<UnitListData> = emptyList()
) : Parcelable {
    /**
     * Reads the count, then exactly that many records; a count of 0 gives an empty list.
     */
    constructor(parcel: Parcel) : this(
        List(parcel.readInt()) { UnitListData.CREATOR.createFromParcel(parcel) }
    ) {
    }

    /**
     * The size must come before the elements, so two units write 2 and then two records, which is
     * the order the reader expects.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(property_master.size)
        for (data in property_master) {
            data.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GetPropertyUnit> {
        override fun createFromParcel(parcel: Parcel): GetPropertyUnit {
            return GetPropertyUnit(parcel)
        }

        override fun newArray(size: Int): Array<GetPropertyUnit?> {
            return arrayOfNulls(size)
        }
    }
}
