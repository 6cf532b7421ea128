/*
 * Wraps a list of RecurringTaskData and copies it into and out of an Android Parcel.
 */
package parser

import android.os.Parcel
import android.os.Parcelable

data class GetRecurringTask(
    var taskrecurring: List<RecurringTaskData> = emptyList()
): Parcelable {
    /**
     * A stored count of 0 becomes an empty list, which matches the default value.
     */
    constructor(parcel: Parcel) : this(
        List(parcel.readInt()) { RecurringTaskData.CREATOR.createFromParcel(parcel) }
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(taskrecurring.size)
        for (data in taskrecurring) {
            data.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion is named CREATOR, as Android requires for Parcelable types, and it passes the
     * parcel to the secondary constructor.
     */
    companion object CREATOR : Parcelable.Creator<GetRecurringTask> {
        override fun createFromParcel(parcel: Parcel): GetRecurringTask {
            return GetRecurringTask(parcel)
        }

        override fun newArray(size: Int): Array<GetRecurringTask?> {
            return arrayOfNulls(size)
        }
    }
}
