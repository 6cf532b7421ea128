/*
 * Holds one tenant's lease on a property or unit as nullable strings, and lets Android pass it
 * between components through a Parcel. writeToParcel flattens every field as a string. The CREATOR
 * companion rebuilds an instance by reading those strings back and passing them by position into
 * the constructor, so the two lists form one format that must change together. No field is parsed
 * or checked here; dates, amounts and flags stay as the text they were given. Parameters default
 * to empty strings, yet a null assigned later survives a round trip as null.
 */
package parser

import android.os.Parcel
import android.os.Parcelable

/**
 * One property_assign row of GetPropertyAssignList: a lease of a tenant on a property or unit.
 */
data class PropertyAssignData(
    var t_assign_id: String? = "",
    var t_id: String? = "",
    var p_id: String? = "",
    var unit_id: String? = "",
    var unit_info_id: String? = "",
    var t_name: String? = "",
    var t_lname: String? = "",
    var t_mail: String? = "",
    var t_cell_no: String? = "",
    var t_phone_no: String? = "",
    var t_photo: String? = "",
    var t_deposit: String? = "",
    var t_occupant: String? = "",
    var t_rent_due_day: String? = "",
    var t_start_date: String? = "",
    var t_end_date: String? = "",
    var t_lease_alert: String? = "",
    var t_status: String? = "",
    var name: String? = "",
    var p_name: String? = "",
    var p_address: String? = "",
    var p_city: String? = "",
    var p_state: String? = "",
    var p_zipcode: String? = "",
    var state_name: String? = "",
    var p_rent: String? = "",
    var rent_amount: String? = "",
    var p_is_active: String? = "",
    var property_active: String? = "",
    var unit_name: String? = "",
    var unit_type: String? = "",
    var unit_count: String? = "",
    var unit_active: String? = ""
) : Parcelable {
    /**
     * Written in declaration order; createFromParcel reads the same order back.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Thirty-three writes, one per constructor parameter, are matched by thirty-three reads.
        // Adding, removing or reordering a field here without the same edit to createFromParcel
        // shifts every later value. For example, an extra write placed before t_name would make
        // the reader put that value into t_name, t_name's text into t_lname, and so on down the
        // list.
        parcel.writeString(t_assign_id)
        parcel.writeString(t_id)
        parcel.writeString(p_id)
        parcel.writeString(unit_id)
        parcel.writeString(unit_info_id)
        parcel.writeString(t_name)
        parcel.writeString(t_lname)
        parcel.writeString(t_mail)
        parcel.writeString(t_cell_no)
        parcel.writeString(t_phone_no)
        parcel.writeString(t_photo)
        parcel.writeString(t_deposit)
        parcel.writeString(t_occupant)
        parcel.writeString(t_rent_due_day)
        parcel.writeString(t_start_date)
        parcel.writeString(t_end_date)
        parcel.writeString(t_lease_alert)
        parcel.writeString(t_status)
        parcel.writeString(name)
        parcel.writeString(p_name)
        parcel.writeString(p_address)
        parcel.writeString(p_city)
        parcel.writeString(p_state)
        parcel.writeString(p_zipcode)
        parcel.writeString(state_name)
        parcel.writeString(p_rent)
        parcel.writeString(rent_amount)
        parcel.writeString(p_is_active)
        parcel.writeString(property_active)
        parcel.writeString(unit_name)
        parcel.writeString(unit_type)
        parcel.writeString(unit_count)
        parcel.writeString(unit_active)
    }

    /**
     * Returns 0 because no written field is a file descriptor, the only kind of special content
     * this method can report.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds this object through the static CREATOR field that the named companion
     * produces, so renaming it breaks unparceling.
     */
    companion object CREATOR : Parcelable.Creator<PropertyAssignData> {
        override fun createFromParcel(parcel: Parcel): PropertyAssignData {
            return PropertyAssignData(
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
                parcel.readString()
            )
        }

        /**
         * Gives Parcel a typed array of the requested length with every slot null, to be filled as
         * items are read.
         */
        override fun newArray(size: Int): Array<PropertyAssignData?> {
            return arrayOfNulls(size)
        }
    }
}
