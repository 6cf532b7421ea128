/*
 * Holds one tenant's lease, contact, property and document details as nullable strings and passes
 * them between Android components through a Parcel. writeToParcel writes every field in
 * constructor order, and the CREATOR companion reads them back in that order straight into the
 * positional constructor, so the two lists form one format. Dates, amounts, sizes and flags such
 * as smoker or is_photo stay as raw text; nothing here parses or validates them. Parameters
 * default to empty strings, but a null stored later is written and restored as null.
 */
package parser

import android.os.Parcel
import android.os.Parcelable

/**
 * One tanant_master row of GetTenantDetail: a tenant's lease, contact and document details.
 */
data class TenantDetailData(
    var uTID: String? = "",
    var parent_id: String? = "",
    var t_name: String? = "",
    var t_lname: String? = "",
    var t_mail: String? = "",
    var t_cell_no: String? = "",
    var t_phone_no: String? = "",
    var t_photo: String? = "",
    var t_document: String? = "",
    var t_deposit: String? = "",
    var t_occupant: String? = "",
    var t_rent_amount: String? = "",
    var t_rent_due_day: String? = "",
    var t_start_date: String? = "",
    var t_end_date: String? = "",
    var t_lease_alert: String? = "",
    var t_status: String? = "",
    var p_name: String? = "",
    var p_address: String? = "",
    var p_city: String? = "",
    var p_state: String? = "",
    var p_country: String? = "",
    var p_zipcode: String? = "",
    var lease_type: String? = "",
    var profile: String? = "",
    var smoker: String? = "",
    var notes: String? = "",
    var is_photo: String? = "",
    var img_size: String? = "",
    var doc_id: String? = "",
    var doc_name: String? = "",
    var doc_size: String? = ""
) : Parcelable {
    /**
     * Written in declaration order; createFromParcel reads the same order back.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Thirty-two writes are mirrored by thirty-two reads, and the reader cannot detect a
        // mismatch. A missing p_country write would put the zipcode text into p_country and
        // lease_type into p_zipcode, and the final read would run past the written data.
        parcel.writeString(uTID)
        parcel.writeString(parent_id)
        parcel.writeString(t_name)
        parcel.writeString(t_lname)
        parcel.writeString(t_mail)
        parcel.writeString(t_cell_no)
        parcel.writeString(t_phone_no)
        parcel.writeString(t_photo)
        parcel.writeString(t_document)
        parcel.writeString(t_deposit)
        parcel.writeString(t_occupant)
        parcel.writeString(t_rent_amount)
        parcel.writeString(t_rent_due_day)
        parcel.writeString(t_start_date)
        parcel.writeString(t_end_date)
        parcel.writeString(t_lease_alert)
        parcel.writeString(t_status)
        parcel.writeString(p_name)
        parcel.writeString(p_address)
        parcel.writeString(p_city)
        parcel.writeString(p_state)
        parcel.writeString(p_country)
        parcel.writeString(p_zipcode)
        parcel.writeString(lease_type)
        parcel.writeString(profile)
        parcel.writeString(smoker)
        parcel.writeString(notes)
        parcel.writeString(is_photo)
        parcel.writeString(img_size)
        parcel.writeString(doc_id)
        parcel.writeString(doc_name)
        parcel.writeString(doc_size)
    }

    /**
     * Returns 0 because none of the written fields is a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion's name, CREATOR, is what Android looks up to rebuild TenantDetailData from a
     * parcel, so it must keep that name.
     */
    companion object CREATOR : Parcelable.Creator<TenantDetailData> {
        override fun createFromParcel(parcel: Parcel): TenantDetailData {
            return TenantDetailData(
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
         * Gives Parcel a TenantDetailData array of the requested length, with null slots to fill.
         */
        override fun newArray(size: Int): Array<TenantDetailData?> {
            return arrayOfNulls(size)
        }
    }
}
