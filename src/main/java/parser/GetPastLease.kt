/*
 * Wraps a list of GetPastLeaseData and moves it through an Android Parcel as an int count, then
 * each element in list order.
 */
package parser

import android.os.Parcel
import android.os.Parcelable

data class GetPastLease (var pastlease:List<GetPastLeaseData> = emptyList()):Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(pastlease.size)
        pastlease.forEach {
            it.writeToParcel(parcel,flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<GetPastLease> {
        override fun createFromParcel(parcel: Parcel): GetPastLease {
            return GetPastLease(mutableListOf<GetPastLeaseData>().apply {
                repeat(parcel.readInt()){
                    // Uses the element class's own CREATOR directly, and each call consumes one
                    // element's data as written by its writeToParcel.
                    add(GetPastLeaseData.CREATOR.createFromParcel(parcel))
                }
            })
        }

        override fun newArray(size: Int): Array<GetPastLease?> {
            return arrayOfNulls(size)
        }
    }
}
