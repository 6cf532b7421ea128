/*
 * Holds a list of PortionData under e_view and parcels it as a count followed by each entry's own
 * data, which the Parcel constructor reads back in the same order.
 */
package parser

import android.os.Parcel
import android.os.Parcelable

class GetPortionList(
    var e_view: List<PortionData> = listOf()
) : Parcelable {
    // The list is stored as its size followed by each element's own parcel data
    constructor(parcel: Parcel) : this(
        List(parcel.readInt()) { PortionData.CREATOR.createFromParcel(parcel) }
    ) {
    }

    /**
     * For example, two entries write 2 and then both entries' fields, so the reader loops twice.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(e_view.size)
        for (data in e_view) {
            data.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GetPortionList> {
        override fun createFromParcel(parcel: Parcel): GetPortionList {
            return GetPortionList(parcel)
        }

        override fun newArray(size: Int): Array<GetPortionList?> {
            return arrayOfNulls(size)
        }
    }
}
