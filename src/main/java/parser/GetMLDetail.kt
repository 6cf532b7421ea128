/*
 * Carries a list of MLData through an Android Parcel as a count followed by each element's own
 * fields, and CREATOR rebuilds the list in the same order.
 */
package parser

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

data class GetMLDetail (var milage_tracker_master:List<MLData> = emptyList()):Parcelable{
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(milage_tracker_master.size)
        milage_tracker_master.forEach {
            it.writeToParcel(parcel,flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<GetMLDetail> {
        override fun createFromParcel(parcel: Parcel): GetMLDetail {
            return GetMLDetail(mutableListOf<MLData>().apply {
                // Elements are written without a type tag, so each one must be read back with the
                // MLData creator to keep the stream aligned.
                repeat(parcel.readInt()){
                    add(parcelableCreator<MLData>().createFromParcel(parcel))
                }
            })
        }

        override fun newArray(size: Int): Array<GetMLDetail?> {
            return arrayOfNulls(size)
        }
    }
}
