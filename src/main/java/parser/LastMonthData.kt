/*
 * Holds one month's property, unit and income/expense totals as strings. SerializedName tells Gson
 * which capitalised JSON keys fill the lowercase properties. The Parcel methods ignore those names
 * and move the four values by position.
 */
package parser

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * One lastmonth row of GetSummeryData. Gson reads the capitalised keys through SerializedName, as for
 * ThisMonthData.
 */
data class LastMonthData(
    @SerializedName("PropertyName")
    var propertyName: String? = "",
    @SerializedName("UnitName")
    var unitName: String? = "",
    @SerializedName("TotalIncome")
    var totalIncome: String? = "",
    @SerializedName("TotalExpense")
    var totalExpense: String? = ""
) : Parcelable {
    /**
     * Written in declaration order; createFromParcel reads the same order back.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Totals are kept as strings, so any arithmetic happens after parsing.
        parcel.writeString(propertyName)
        parcel.writeString(unitName)
        parcel.writeString(totalIncome)
        parcel.writeString(totalExpense)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LastMonthData> {
        override fun createFromParcel(parcel: Parcel): LastMonthData {
            // The reads run in the same order as the writes: property, unit, income, expense.
            return LastMonthData(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<LastMonthData?> {
            return arrayOfNulls(size)
        }
    }
}
