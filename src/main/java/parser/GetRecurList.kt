/*
 * Wraps a list of RecurListData so it can travel inside an Android Parcel.
 */
package parser

import android.os.Parcel
import android.os.Parcelable

data class GetRecurList(
    var rent_master: List<RecurListData> = emptyList()
) : Parcelable {
    /**
     * Rebuilds the list by reading a count and then that many RecurListData records, in the order
     * they were written.
     */
    constructor(parcel: Parcel) : this(
        List(parcel.readInt()) { RecurListData.CREATOR.createFromParcel(parcel) }
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(rent_master.size)
        for (data in rent_master) {
            data.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Lets Android create instances from a parcel, and newArray returns an array of nulls for the
     * platform to fill.
     */
    companion object CREATOR : Parcelable.Creator<GetRecurList> {
        override fun createFromParcel(parcel: Parcel): GetRecurList {
            return GetRecurList(parcel)
        }

        override fun newArray(size: Int): Array<GetRecurList?> {
            return arrayOfNulls(size)
        }
    }
}
