/*
 * Wraps a list of LibDetailData, which Gson fills from the JSON key named in the annotation, and
 * moves it through an Android Parcel. writeToParcel writes the count and then each element, and
 * CREATOR reads them back in that same order.
 */
package parser

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class GetLibDetail(@SerializedName("laibility_model") var income_master:List<LibDetailData> = emptyList()):Parcelable{
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(income_master.size)
        income_master.forEach {
            it.writeToParcel(parcel,flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<GetLibDetail> {
        override fun createFromParcel(parcel: Parcel): GetLibDetail {
            return GetLibDetail(
                mutableListOf<LibDetailData>().apply {
                    // The loop reads exactly the count written first, so an empty list round-trips
                    // as a single zero and no element reads.
                    repeat(parcel.readInt()){
                        add(parcelableCreator<LibDetailData>().createFromParcel(parcel))
                    }
                }
            )
        }

        override fun newArray(size: Int): Array<GetLibDetail?> {
            return arrayOfNulls(size)
        }
    }
}
