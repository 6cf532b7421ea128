/*
 * Holds recurring detail records parsed by Gson and lets them pass through an Android Parcel.
 */
package parser

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class GetRecurDetail(
    @SerializedName("income_master")
    var rent_master: List<RecurDetailData> = emptyList()
) : Parcelable {
    constructor(parcel: Parcel) : this(
        List(parcel.readInt()) { RecurDetailData.CREATOR.createFromParcel(parcel) }
    ) {
    }

    /**
     * Writes the count ahead of the records so the parcel constructor can read them back in the
     * same order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(rent_master.size)
        for (data in rent_master) {
            data.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GetRecurDetail> {
        override fun createFromParcel(parcel: Parcel): GetRecurDetail {
            return GetRecurDetail(parcel)
        }

        override fun newArray(size: Int): Array<GetRecurDetail?> {
            return arrayOfNulls(size)
        }
    }
}
