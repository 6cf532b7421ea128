/*
 * Holds four optional text fields of a mileage entry and lets Android pass it between components
 * as a Parcel, writing and reading the fields in one fixed order.
 */
package parser

import android.os.Parcel
import android.os.Parcelable

data class FinMileageData(
    var m_dist: String? = "",
    var m_rate: String? = "",
    var m_date: String? = "",
    var m_total: String? = ""
) : Parcelable {

    /**
     * Order here must match the constructor argument order in createFromParcel, because a Parcel
     * keeps values by position, not by name.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(m_dist)
        parcel.writeString(m_rate)
        parcel.writeString(m_date)
        parcel.writeString(m_total)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FinMileageData> {
        override fun createFromParcel(parcel: Parcel): FinMileageData {
            return FinMileageData(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<FinMileageData?> {
            return arrayOfNulls(size)
        }
    }
}
