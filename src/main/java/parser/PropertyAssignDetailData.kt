/*
 * Holds one record of string fields (ids, dates, property address, unit, contact and rent values)
 * that Android can pass between components inside a Parcel. writeToParcel writes all 28 fields in
 * constructor order. Creator.createFromParcel reads them back by position in that same order, so
 * adding, removing or reordering a field means changing both lists together.
 */
package parser

import android.os.Parcel
import android.os.Parcelable

/**
 * Every property has a default of "", so a no-argument instance holds empty strings rather than
 * nulls; as a data class, equals, hashCode and copy cover all 28 constructor properties.
 */
data class PropertyAssignDetailData(
    var t_id: String? = "",
    var t_assign_id: String? = "",
    var unit_info_id: String? = "",
    var t_start_date: String? = "",
    var t_end_date: String? = "",
    var t_rent_due_day: String? = "",
    var t_lease_alert: String? = "",
    var p_id: String? = "",
    var string: String = "",
    var t_photo: String? = "",
    var t_document: String? = "",
    var t_status: String? = "",
    var p_name: String? = "",
    var p_address: String? = "",
    var p_city: String? = "",
    var p_zipcode: String? = "",
    var unit_name: String? = "",
    var state_name: String? = "",
    var t_name: String? = "",
    var t_lname: String? = "",
    var t_mail: String? = "",
    var t_phone_no: String? = "",
    var rent_every: String="",
    var rent_period: String="",
    var rent_amount: String="",
    var security_deposit: String="",
    var rent_deposit: String="",
    var name: String=""
):
    Parcelable {
    /**
     * {@inheritDoc}
     */
    override fun describeContents(): Int {
        // Zero means the parcel carries no file descriptors or other special contents.
        return 0
    }

    /**
     * {@inheritDoc}
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        // Order here is the wire format, because the reader has no field names and only counts
        // positions.
        out.writeString(t_id)
        out.writeString(t_assign_id)
        out.writeString(unit_info_id)
        out.writeString(t_start_date)
        out.writeString(t_end_date)
        out.writeString(t_rent_due_day)
        out.writeString(t_lease_alert)
        out.writeString(p_id)
        // This field and the last six are non-null Kotlin types, so they are never written as
        // null.
        out.writeString(string)
        out.writeString(t_photo)
        out.writeString(t_document)
        out.writeString(t_status)
        out.writeString(p_name)
        out.writeString(p_address)
        out.writeString(p_city)
        out.writeString(p_zipcode)
        out.writeString(unit_name)
        out.writeString(state_name)
        out.writeString(t_name)
        out.writeString(t_lname)
        out.writeString(t_mail)
        out.writeString(t_phone_no)
        out.writeString(rent_every)
        out.writeString(rent_period)
        out.writeString(rent_amount)
        out.writeString(security_deposit)
        out.writeString(rent_deposit)
        out.writeString(name)
    }

    companion object {
        /**
         * using to satisfy the class Parcelable
         */
        @JvmField val CREATOR: Parcelable.Creator<PropertyAssignDetailData> = Creator()
    }

    /**
     * using to satisfy the class Parcelable
     */
    class Creator : Parcelable.Creator<PropertyAssignDetailData> {
        // Fields are read back in the order writeToParcel wrote them.
        override fun createFromParcel(parcel: Parcel): PropertyAssignDetailData {
            // The !! reads line up with the non-null positions, which are string and the six
            // fields from rent_every to name; a parcel holding null at any of those positions
            // throws NullPointerException here.
            return PropertyAssignDetailData(
                parcel.readString(), parcel.readString(), parcel.readString(),
                parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
                parcel.readString(), parcel.readString()!!, parcel.readString(), parcel.readString(),
                parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
                parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
                parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString()!!,
                parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, parcel.readString()!!,
                parcel.readString()!!
            )
        }

        /**
         * Returns a null-filled array of the requested size for the Parcel machinery to fill in.
         */
        override fun newArray(size: Int): Array<PropertyAssignDetailData?> {
            return arrayOfNulls(size)
        }

    }

}
