/*
 * Wraps a list of MLData and round-trips it through an Android Parcel as an int count, then each
 * element written by its own writeToParcel.
 */
package parser

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

data class GetMLList (var milage_tracker_master:List<MLData> = emptyList()):Parcelable{
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(milage_tracker_master.size)
        milage_tracker_master.forEach {
            it.writeToParcel(parcel,flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<GetMLList> {
        override fun createFromParcel(parcel: Parcel): GetMLList {
            return GetMLList(mutableListOf<MLData>().apply {
                // The loop runs once per written count, so a zero count yields an empty mutable
                // list and no element reads.
                repeat(parcel.readInt()){
                    add(parcelableCreator<MLData>().createFromParcel(parcel))
                }
            })
        }

        override fun newArray(size: Int): Array<GetMLList?> {
            return arrayOfNulls(size)
        }
    }
}
