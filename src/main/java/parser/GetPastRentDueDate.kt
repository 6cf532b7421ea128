/*
 * Wraps a list of GetPastRentDueDateData entries and parcels it as a count followed by each entry.
 * writeToParcel and CREATOR.createFromParcel must keep that layout in step.
 */
package parser

import android.os.Parcel
import android.os.Parcelable

data class GetPastRentDueDate(var pastrentdue: List<GetPastRentDueDateData> = emptyList()) : Parcelable {
    companion object CREATOR : Parcelable.Creator<GetPastRentDueDate> {
        override fun createFromParcel(parcel: Parcel): GetPastRentDueDate {
            // Count first, then each entry as written by writeToParcel
            val pastSize = parcel.readInt()
            // The list is presized to the count read; for an empty list the count is 0, so the
            // loop below runs zero times.
            val pastList = ArrayList<GetPastRentDueDateData>(pastSize)
            var i = 0
            while (i != pastSize) {
                pastList.add(GetPastRentDueDateData.CREATOR.createFromParcel(parcel))
                i++
            }
            return GetPastRentDueDate(pastList)
        }

        override fun newArray(size: Int): Array<GetPastRentDueDate?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val pastrentDueSize = pastrentdue.size
        parcel.writeInt(pastrentDueSize)
        // Each entry writes its own fields inline with no per-entry null marker, matching the
        // reader's direct createFromParcel calls.
        for (list in pastrentdue) {
            list.writeToParcel(parcel, flags)
        }
    }
}
