/*
 * Carries one property unit's listing fields, all as strings, and turns them into an Android
 * Parcel and back. writeToParcel writes nineteen strings and createFromParcel reads them in the
 * same positional order into the constructor. A field added, removed or moved must be changed in
 * the constructor, the writes and the reads together. Otherwise later values shift into the wrong
 * fields.
 */
package parser

import android.os.Parcel
import android.os.Parcelable

data class UnitListData(
    var p_id: String? = "",
    var p_name: String? = "",
    var p_address: String? = "",
    var p_city: String? = "",
    var p_state: String? = "",
    var p_bathroom: String? = "",
    var p_bedroom: String? = "",
    var p_zipcode: String? = "",
    var p_size: String? = "",
    var p_rent: String? = "",
    var u_note: String? = "",
    var p_isrent: String? = "",
    var p_country: String? = "",
    var isactive: String? = "",
    var unit_name: String? = "",
    var unit_info_id: String? = "",
    var unit_id: String? = "",
    var rent_amount: String = "",
    var property_active: String = ""
) :
    Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(p_id)
        parcel.writeString(p_name)
        parcel.writeString(p_address)
        parcel.writeString(p_city)
        parcel.writeString(p_state)
        parcel.writeString(p_bathroom)
        parcel.writeString(p_bedroom)
        parcel.writeString(p_zipcode)
        parcel.writeString(p_size)
        parcel.writeString(p_rent)
        parcel.writeString(u_note)
        parcel.writeString(p_isrent)
        parcel.writeString(p_country)
        parcel.writeString(isactive)
        parcel.writeString(unit_name)
        parcel.writeString(unit_info_id)
        parcel.writeString(unit_id)
        // These last two fields are non-null types, so the strings written here are never null.
        // createFromParcel relies on that when it applies non-null assertions to its final two
        // reads.
        parcel.writeString(rent_amount)
        parcel.writeString(property_active)
    }

    /**
     * Zero means the flattened contents carry no special objects, such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UnitListData> {
        override fun createFromParcel(parcel: Parcel): UnitListData {
            // The nth readString fills the nth declared constructor parameter, from p_id through
            // property_active.
            return UnitListData(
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
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        /**
         * Returns an array of the requested size with every slot null, for the framework to fill
         * with unparcelled items.
         */
        override fun newArray(size: Int): Array<UnitListData?> {
            return arrayOfNulls(size)
        }
    }
}
