/*
 * Holds one unit's fields as strings and makes it Parcelable so Android can pass it between
 * components. writeToParcel writes the thirteen fields in declaration order, and the Parcel
 * constructor, reached through CREATOR.createFromParcel, reads them back in that same order, so
 * the two lists must change together.
 */
package parser

import android.os.Parcel
import android.os.Parcelable

data class UnitData (var unit_id:String? = "",
                var p_id:String? = "",
                var unit_name:String? = "",
                var unit_active:String? = "",
                var p_bathroom:String? = "",
                var p_bedroom:String? = "",
                var p_size:String? = "",
                var p_rent:String? = "",
                var rent_amount:String? = "",
                var p_isrent:String? = "",
                var u_note:String? = "",
                var isactive:String? = "",
                var islive:String = ""): Parcelable {


    /**
     * Reads fields by position. Any of the first twelve may come back null, but islive is a
     * non-null type, so writeToParcel never writes null for it and the final !! holds for parcels
     * it produced.
     */
    constructor(parcel: Parcel) : this(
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
        parcel.readString()!!)

    /**
     * This order is the parcel layout. Inserting a field mid-list shifts every later read in the
     * Parcel constructor.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(unit_id)
        parcel.writeString(p_id)
        parcel.writeString(unit_name)
        parcel.writeString(unit_active)
        parcel.writeString(p_bathroom)
        parcel.writeString(p_bedroom)
        parcel.writeString(p_size)
        parcel.writeString(p_rent)
        parcel.writeString(rent_amount)
        parcel.writeString(p_isrent)
        parcel.writeString(u_note)
        parcel.writeString(isactive)
        parcel.writeString(islive)
    }

    /**
     * Zero means no file descriptors are flattened into the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UnitData> {
        override fun createFromParcel(parcel: Parcel): UnitData {
            return UnitData(parcel)
        }

        override fun newArray(size: Int): Array<UnitData?> {
            return arrayOfNulls(size)
        }
    }
}
