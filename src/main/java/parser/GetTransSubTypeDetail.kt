/*
 * Carries the list of sub-type detail entries that Gson maps from the JSON key "transction_type",
 * and parcels it as an int count followed by each entry written in list order.
 */
package parser

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class GetTransSubTypeDetail(
    @SerializedName("transction_type")
    var catlist: List<TransSubTypeDetailData> = listOf()
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<GetTransSubTypeDetail> {
        override fun createFromParcel(parcel: Parcel): GetTransSubTypeDetail {
            return GetTransSubTypeDetail(
                parcel.readInt().let { count ->
                    ArrayList<TransSubTypeDetailData>(count).apply {
                        for (i in 0 until count)
                            add(TransSubTypeDetailData.CREATOR.createFromParcel(parcel))
                    }
                })
        }

        override fun newArray(size: Int): Array<GetTransSubTypeDetail?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, p1: Int) {
        // The size must be written before the entries, because createFromParcel relies on it to
        // know how many entries to read back.
        parcel.apply {
            writeInt(catlist.size)
            catlist.forEach { it.writeToParcel(parcel, p1) }
        }
    }

    override fun describeContents(): Int {
        return 0
    }
}
