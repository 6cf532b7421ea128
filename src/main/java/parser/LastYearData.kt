/*
 * Holds five nullable strings that Gson fills from the JSON keys in the SerializedName
 * annotations, and makes them Parcelable so Android components can pass them along. writeToParcel
 * and CREATOR.createFromParcel form a pair: one writes the fields and the other rebuilds them in
 * the same fixed order.
 */
package parser

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class LastYearData(
        @SerializedName("PID")
        var pID: String? = "",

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
         * A parcel stores values without names, so fields are written in constructor order;
         * reordering them here without matching createFromParcel would swap values.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(pID)
                parcel.writeString(propertyName)
                parcel.writeString(unitName)
                parcel.writeString(totalIncome)
                parcel.writeString(totalExpense)
        }

        override fun describeContents(): Int {
                return 0
        }

        companion object CREATOR : Parcelable.Creator<LastYearData> {
                override fun createFromParcel(parcel: Parcel): LastYearData {
                        // Each readString result fills the constructor by position, so a null that
                        // was written comes back as null rather than the empty-string default.
                        return LastYearData(
                                parcel.readString(),
                                parcel.readString(),
                                parcel.readString(),
                                parcel.readString(),
                                parcel.readString()
                        )
                }

                override fun newArray(size: Int): Array<LastYearData?> {
                        return arrayOfNulls(size)
                }
        }
}
