/*
 * Wraps a list of GetPastTaskData so the whole list travels in one Parcel. The Parcel constructor
 * reads a count, then rebuilds that many elements in order.
 */
package parser

import android.os.Parcel
import android.os.Parcelable

data class GetPastTask(

        var pasttaskalert: List<GetPastTaskData> = listOf()
) : Parcelable {
    // Count followed by each entry, without per-item null markers
    constructor(parcel: Parcel) : this(
            List(parcel.readInt()) { GetPastTaskData.CREATOR.createFromParcel(parcel) }) {
    }

    /**
     * The size goes first because the reader relies on it to know how many elements follow; an
     * empty list writes just 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(pasttaskalert.size)
        for (data in pasttaskalert) {
            data.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GetPastTask> {
        override fun createFromParcel(parcel: Parcel): GetPastTask {
            return GetPastTask(parcel)
        }

        override fun newArray(size: Int): Array<GetPastTask?> {
            return arrayOfNulls(size)
        }
    }

}
