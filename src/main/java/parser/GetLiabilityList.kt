/*
 * Holds liability categories for Gson parsing and Parcelable transfer, writing the list as a count
 * followed by each category and reading it back the same way.
 */
package parser

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class GetLiabilityList(
    @SerializedName(value="laibility_category") var expense_cat: List<LiabilityListData> = emptyList()): Parcelable{

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(expense_cat.size)
        expense_cat.forEach { it.writeToParcel(parcel, flags) }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GetLiabilityList> {
        override fun createFromParcel(parcel: Parcel): GetLiabilityList {
            val categories = mutableListOf<LiabilityListData>()
            repeat(parcel.readInt()) {
                categories += LiabilityListData.createFromParcel(parcel)
            }
            return GetLiabilityList(categories)
        }

        override fun newArray(size: Int): Array<GetLiabilityList?> {
            return arrayOfNulls(size)
        }
    }


}
