/*
 * Wraps a list of RecurringDetailData and copies it into and out of an Android Parcel.
 */
package parser

import android.os.Parcel
import android.os.Parcelable

data class GetRecurringDetail(
    var recurring_detail: List<RecurringDetailData> = emptyList()
) : Parcelable {
    constructor(parcel: Parcel) : this(
        List(parcel.readInt()) { RecurringDetailData.CREATOR.createFromParcel(parcel) }
    ) {
    }

    /**
     * Each element writes itself after the size, and the parcel constructor depends on this exact
     * order, so both sides must change together.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(recurring_detail.size)
        for (data in recurring_detail) {
            data.writeToParcel(parcel, flags)
        }
    }

    /**
     * Returning 0 declares that the written contents hold no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GetRecurringDetail> {
        override fun createFromParcel(parcel: Parcel): GetRecurringDetail {
            return GetRecurringDetail(parcel)
        }

        override fun newArray(size: Int): Array<GetRecurringDetail?> {
            return arrayOfNulls(size)
        }
    }
}
