/*
 * Carries a unit's detail record as ten nullable strings and makes it Parcelable. writeToParcel
 * and the Parcel constructor must list the fields in the same order. Because every field here is
 * nullable, a null written out reads back as null with no check.
 */
package parser

import android.os.Parcel
import android.os.Parcelable

data class UnitDetailData(var unit_info_id:String? = "",
                          var unit_id:String? ="",
                          var p_bathroom:String? ="",
                          var p_bedroom:String? ="",
                          var p_size:String? ="",
                          var p_id:String? ="",
                          var p_rent:String? ="",
                          var p_isrent:String? ="",
                          var u_note:String? ="",
                          var isactive:String? =""):Parcelable {
    /**
     * Arguments map to parcel reads by position, starting with unit_info_id and ending with
     * isactive, exactly as writeToParcel writes them.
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
        parcel.readString()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(unit_info_id)
        parcel.writeString(unit_id)
        parcel.writeString(p_bathroom)
        parcel.writeString(p_bedroom)
        parcel.writeString(p_size)
        parcel.writeString(p_id)
        parcel.writeString(p_rent)
        parcel.writeString(p_isrent)
        parcel.writeString(u_note)
        parcel.writeString(isactive)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up this CREATOR to rebuild instances. newArray only allocates a null-filled
     * array for the framework to fill.
     */
    companion object CREATOR : Parcelable.Creator<UnitDetailData> {
        override fun createFromParcel(parcel: Parcel): UnitDetailData {
            return UnitDetailData(parcel)
        }

        override fun newArray(size: Int): Array<UnitDetailData?> {
            return arrayOfNulls(size)
        }
    }
}
