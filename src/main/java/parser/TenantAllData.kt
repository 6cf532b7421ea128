/*
 * Holds one tenant record as nullable strings, along with its property and unit names and lease
 * figures, and passes it between Android components as a Parcelable. writeToParcel writes the
 * thirty constructor fields as strings in declaration order. CREATOR reads them back in that same
 * order and passes them to the constructor by position, so the two lists must change together. The
 * two properties declared in the body take no part in parcelling, equality or copy.
 */
package parser

import android.os.Parcel
import android.os.Parcelable

/**
 * As a data class, its equals, hashCode, copy and toString cover only the constructor properties,
 * so t_updated_date and delete_request are left out of them. The last seven parameters default to
 * an empty string only when omitted; a null read from a parcel stays null.
 */
data class TenantAllData (

     var t_id:String?,
     var t_code:String?,
     var t_name:String?,
     var p_id:String?,
     var t_lname:String?,
     var t_cell_no:String?,
     var t_phone_no:String?,
     var t_mail:String?,
     var t_deposit:String?,
     var t_start_date:String?,
     var t_end_date:String?,
     var t_rent_amount:String?,
     var t_occupant:String?,
     var t_rent_due_day:String?,
     var t_status:String?,
     var t_lease_alert:String?,
     var parent_id:String?,
     var t_photo:String?,
     var t_document:String?,
     var p_name:String?,
     var p_rent:String?,
     var unit_name:String?,
     var rent_amount:String?,
     var is_photo:String?="",
     var is_avatar:String?="",
     var lease_type:String?="",
     var doc_name:String?="",
     var invite_id:String?="",
     var is_accept:String?="",

     var t_assign_id:String?=""


) : Parcelable {
    /** Date of the tenant's last change (yyyy-MM-dd), and 1 while its deletion is requested; both are not parcelled. */
    var t_updated_date: String? = null
    /**
     * After a parcel round trip this is back to 0, and t_updated_date is back to null.
     */
    var delete_request: Int = 0

    companion object {
        /**
         * Exposes CREATOR as a static field, which is where Android looks up the creator of a
         * Parcelable.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<TenantAllData> = object : Parcelable.Creator<TenantAllData> {
            // Reads strings by position: the Nth read fills the Nth constructor parameter and must
            // match the Nth write in writeToParcel. A changed order would silently put values in
            // the wrong fields.
            override fun createFromParcel(parcel: Parcel): TenantAllData {
                return TenantAllData(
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
                )
            }

            // Slots start as null and are filled by the caller.
            override fun newArray(size: Int): Array<TenantAllData?> {
                return arrayOfNulls(size)
            }
        }
    }


    /**
     * flags is unused. Every field is written with writeString, which also accepts null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(t_id)
        parcel.writeString(t_code)
        parcel.writeString(t_name)
        parcel.writeString(p_id)
        parcel.writeString(t_lname)
        parcel.writeString(t_cell_no)
        parcel.writeString(t_phone_no)
        parcel.writeString(t_mail)

        parcel.writeString(t_deposit)
        parcel.writeString(t_start_date)
        parcel.writeString(t_end_date)
        parcel.writeString(t_rent_amount)
        parcel.writeString(t_occupant)

        parcel.writeString(t_rent_due_day)
        parcel.writeString(t_status)
        parcel.writeString(t_lease_alert)

        parcel.writeString(parent_id)
        parcel.writeString(t_photo)
        parcel.writeString(t_document)
        parcel.writeString(p_name)
        parcel.writeString(p_rent)
        parcel.writeString(unit_name)
        parcel.writeString(rent_amount)
        parcel.writeString(is_photo)
        parcel.writeString(is_avatar)
        parcel.writeString(lease_type)
        parcel.writeString(doc_name)
        parcel.writeString(invite_id)
        parcel.writeString(is_accept)

        parcel.writeString(t_assign_id)
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }
}
