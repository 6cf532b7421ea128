/*
 * Holds a unit's p_id, unit_info_id and unit_name strings as an Android Parcelable. writeToParcel
 * and the CREATOR companion write and read the three strings in the same fixed order.
 */
package parser

import android.os.Parcel
import android.os.Parcelable

data class UnitDropDownData(
    var p_id: String? = "",
    var unit_info_id: String? = "",
    var unit_name: String? = ""
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(p_id)
        parcel.writeString(unit_info_id)
        parcel.writeString(unit_name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UnitDropDownData> {
        override fun createFromParcel(parcel: Parcel): UnitDropDownData {
            // The reads bind to constructor parameters by position, so they must follow the write
            // order exactly; reordering either side swaps fields without any error.
            return UnitDropDownData(
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<UnitDropDownData?> {
            return arrayOfNulls(size)
        }
    }
}
