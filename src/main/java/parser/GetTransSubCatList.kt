/*
 * Holds a list of sub-category entries that Gson fills from the JSON key "transction_type". It
 * travels through a Parcel as a count followed by each entry's own parcel data.
 */
package parser

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class GetTransSubCatList(
    @SerializedName("transction_type")
    var expense_cat: List<TransSubCatListData> = listOf()
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<GetTransSubCatList> {
        override fun createFromParcel(parcel: Parcel): GetTransSubCatList {
            // Reads the count first, then exactly that many entries, mirroring writeToParcel; a
            // count of zero yields an empty list.
            return GetTransSubCatList(
                parcel.readInt().let { count ->
                    ArrayList<TransSubCatListData>(count).apply {
                        for (i in 0 until count)
                            add(TransSubCatListData.CREATOR.createFromParcel(parcel))
                    }
                })
        }

        override fun newArray(size: Int): Array<GetTransSubCatList?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, p1: Int) {
        parcel.apply {
            writeInt(expense_cat.size)
            expense_cat.forEach { it.writeToParcel(parcel, p1) }
        }
    }

    override fun describeContents(): Int {
        return 0
    }
}
