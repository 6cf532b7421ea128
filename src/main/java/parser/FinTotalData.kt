/*
 * Holds income, expense and cost totals as text, filled by Gson from the JSON keys Income, Expense
 * and Cost, and parcelable for passing between Android components.
 */
package parser

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class FinTotalData(
    @SerializedName("Income") var income: String? = "",
    @SerializedName("Expense") var expense: String? = "",
    @SerializedName("Cost") var cost: String? = ""
) : Parcelable {

    /**
     * Written as income, expense, cost, the same order createFromParcel reads them back into the
     * constructor.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(income)
        parcel.writeString(expense)
        parcel.writeString(cost)
    }

    /**
     * Zero marks that the parcel holds no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FinTotalData> {
        override fun createFromParcel(parcel: Parcel): FinTotalData {
            return FinTotalData(
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<FinTotalData?> {
            return arrayOfNulls(size)
        }
    }
}
