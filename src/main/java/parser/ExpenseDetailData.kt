/*
 * Holds one expense record as twelve nullable strings and lets Android pass it between components
 * through a Parcel. writeToParcel writes the fields in declaration order, and the private Parcel
 * constructor reads them back in that same order, so the two lists must change together. Fields
 * default to empty strings, but values read from a parcel may be null.
 */
package parser

import android.os.Parcel
import android.os.Parcelable

data class ExpenseDetailData(
    var e_id: String? = "",
    var amount: String? = "",
    var note: String? = "",
    var p_id: String? = "",
    var date: String? = "",
    var e_type: String? = "",
    var e_status_type: String? = "",
    var unit_info_id: String? = "",
    var user_cat_id: String? = "",
    var amount_status: String? = "",
    var p_name: String? = "",
    var cat_name: String? = ""
) : Parcelable {
    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<ExpenseDetailData> {
            override fun createFromParcel(parcel: Parcel) = ExpenseDetailData(parcel)
            override fun newArray(size: Int): Array<ExpenseDetailData?> = arrayOfNulls(size)
        }
    }
    /**
     * Reading is purely positional, so adding or reordering a field here without matching
     * writeToParcel shifts every later value into the wrong property.
     */
    private constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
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
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(e_id)
        writeString(amount)
        writeString(note)
        writeString(p_id)
        writeString(date)
        writeString(e_type)
        writeString(e_status_type)
        writeString(unit_info_id)
        writeString(user_cat_id)
        writeString(amount_status)
        writeString(p_name)
        writeString(cat_name)
    }
    override fun describeContents() = 0
}
