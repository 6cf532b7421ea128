/*
 * Carries nine optional text fields of a rent entry, such as date, amounts and category and unit
 * names, and flattens them into a Parcel so Android can move them between components.
 */
package parser

import android.os.Parcel
import android.os.Parcelable

data class FinRentData(
    var date: String? = "",
    var amount: String? = "",
    var cat_name: String? = "",
    var unit_name: String? = "",
    var unit_info_id: String? = "",
    var p_name: String? = "",
    var total_amount: String? = "",
    var t_name: String? = "",
    var t_lname: String? = ""
) : Parcelable {

    /**
     * Writes all nine fields by position, so adding, removing or reordering one here without the
     * same change in createFromParcel shifts every later value into the wrong field.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(date)
        parcel.writeString(amount)
        parcel.writeString(cat_name)
        parcel.writeString(unit_name)
        parcel.writeString(unit_info_id)
        parcel.writeString(p_name)
        parcel.writeString(total_amount)
        parcel.writeString(t_name)
        parcel.writeString(t_lname)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FinRentData> {
        override fun createFromParcel(parcel: Parcel): FinRentData {
            // Arguments map by position to the primary constructor, so the first string read
            // becomes date and the ninth becomes t_lname; a null written earlier comes back as
            // null.
            return FinRentData(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<FinRentData?> {
            return arrayOfNulls(size)
        }
    }
}
