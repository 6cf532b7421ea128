/*
 * Holds one amenity's link to a unit, with several ids, a check flag and a name. It implements
 * Parcelable so Android can copy it between components, and CREATOR rebuilds it through the Parcel
 * constructor.
 */
package parser

import android.os.Parcel
import android.os.Parcelable

data class Amey(
    var p_amenities_id: String? = "",
    var amenities_id: String? = "",
    var r_id: String? = "",
    var unit_id: String? = "",
    var unit_info_id: String? = "",
    var ischeck: String = "",
    var amenities_name: String? = ""
) : Parcelable {
    /**
     * Arguments are positional, so their order must match writeToParcel exactly. The sixth read
     * feeds the non-null ischeck and throws if the parcel held null there.
     */
    constructor(source: Parcel) : this(
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString()!!,
        source.readString()
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(p_amenities_id)
        writeString(amenities_id)
        writeString(r_id)
        writeString(unit_id)
        writeString(unit_info_id)
        writeString(ischeck)
        writeString(amenities_name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Amey> = object : Parcelable.Creator<Amey> {
            override fun createFromParcel(source: Parcel): Amey = Amey(source)
            override fun newArray(size: Int): Array<Amey?> = arrayOfNulls(size)
        }
    }
}
