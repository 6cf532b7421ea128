/*
 * Holds one property record as 31 string fields and lets Android pass it between components as a
 * Parcelable. writeToParcel writes every field in declaration order, and the nested Creator reads
 * them back in the same order into the constructor by position. The two lists must change
 * together, because a reordered, added or removed field silently shifts every later value into the
 * wrong property. The public CREATOR field is how the platform finds that Creator.
 */
package parser

import android.os.Parcel
import android.os.Parcelable

/**
 * Every field is mutable and all but p_isrent may hold null, so callers must handle nulls after
 * unparceling.
 */
data class PropertyData(

        var p_child_path: String? = "",
        var r_id: String? = "",
        var p_path: String? = "",
        var unit_name: String? = "",
        var unit_info_id: String? = "",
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
        var p_note: String? = "",
        var p_isrent: String = "",
        var p_country: String? = "",
        var unit_type: String? = "",
        var unit_count: String? = "",
        var p_is_active: String? = "",
        var p_type: String? = "",
        var state_name: String? = "",
        var name: String? = "",
        var purchase_price: String? = "",
        var down_payment: String? = "",
        var rent_amount: String? = "",
        var state_id: String? = "",
        var property_active: String? = "",
        var ad_notes: String? = "",
        var purchase_date: String? = ""

        )
    : Parcelable {


    /**
     * Returns 0 because the object holds only strings and no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The order here is the wire format that createFromParcel depends on; flags are ignored.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(this.p_child_path);
        parcel.writeString(this.r_id);
        parcel.writeString(this.p_path);
        parcel.writeString(this.unit_name);
        parcel.writeString(this.unit_info_id);
        parcel.writeString(this.p_id);
        parcel.writeString(this.p_name);
        parcel.writeString(this.p_address);
        parcel.writeString(this.p_city);
        parcel.writeString(this.p_state);
        parcel.writeString(this.p_bathroom);
        parcel.writeString(this.p_bedroom);
        parcel.writeString(this.p_zipcode);
        parcel.writeString(this.p_size);
        parcel.writeString(this.p_rent);
        parcel.writeString(this.p_note);
        // p_isrent is the 17th value and the only non-nullable field, so it never writes null
        // here.
        parcel.writeString(this.p_isrent);
        parcel.writeString(this.p_country);
        parcel.writeString(this.unit_type);
        parcel.writeString(this.unit_count);
        parcel.writeString(this.p_is_active);
        parcel.writeString(this.p_type);
        parcel.writeString(this.state_name);
        parcel.writeString(this.name);
        parcel.writeString(this.purchase_price);
        parcel.writeString(this.down_payment);
        parcel.writeString(this.rent_amount);
        parcel.writeString(this.state_id);
        parcel.writeString(this.property_active);
        parcel.writeString(this.ad_notes);
        parcel.writeString(this.purchase_date);

    }


    class Creator : Parcelable.Creator<PropertyData> {
        /**
         * Each readString call consumes the next value written by writeToParcel, so argument
         * position maps to field position.
         */
        override fun createFromParcel(parcel: Parcel): PropertyData {
            return PropertyData(
                    parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
                    parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
                    parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
                    parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
                    parcel.readString()!!, parcel.readString(), parcel.readString(), parcel.readString(),
                    parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
                    parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
                    parcel.readString(), parcel.readString(), parcel.readString())
        }

        /**
         * The platform fills the slots afterwards, so null entries are expected.
         */
        override fun newArray(size: Int): Array<PropertyData?> {
            return arrayOfNulls(size)
        }

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PropertyData> = Creator()
    }

}
