/*
 * Carries one income or expense transaction together with the property, unit, tenant, account and
 * recurrence fields it was listed with, and moves it across Android component boundaries through a
 * Parcel. writeToParcel flattens the fields as strings in a fixed sequence. The CREATOR companion
 * reads that sequence back into the positional constructor, so both lists define one format. Every
 * field is nullable text except total_amount, which the type keeps non-null, and the read side
 * enforces that with a fallback. Nothing here parses amounts or dates, and no field depends on
 * another.
 */
package parser

import android.os.Parcel
import android.os.Parcelable

/**
 * One rent_master row of GetAllRentList (and sub_category row of GetChildRent): an income or expense
 * transaction with its property, unit, tenant and recurrence.
 */
data class RentData(
    var rent_id: String? = "",
    var t_master_id: String? = "",
    var trans_id: String? = "",
    var user_cat_id: String? = "",
    var cat_name: String? = "",
    var name: String? = "",
    var temp_name: String? = "",
    var amount: String? = "",
    var total_amount: String = "",
    var amount_status: String? = "",
    var payment_type: String? = "",
    var rent_payment_type: String? = "",
    var date: String? = "",
    var note: String? = "",
    var attech_file: String? = "",
    var refund_trans_id: String? = "",
    var billing_start: String? = "",
    var billing_end: String? = "",
    var make_recurring: String? = "",
    var rec_id: String? = "",
    var rec_type: String? = "",
    var recurring_date: String? = "",
    var recurring_period: String? = "",
    var startdate: String? = "",
    var enddate: String? = "",
    var end_by: String? = "",
    var end_after: String? = "",
    var day: String? = "",
    var prev_date: String? = "",
    var p_id: String? = "",
    var p_name: String? = "",
    var p_address: String? = "",
    var p_city: String? = "",
    var p_state: String? = "",
    var p_zipcode: String? = "",
    var state_name: String? = "",
    var p_is_active: String? = "",
    var property_active: String? = "",
    var unit_info_id: String? = "",
    var unit_name: String? = "",
    var t_id: String? = "",
    var t_name: String? = "",
    var t_lname: String? = "",
    var t_mail: String? = "",
    var t_cell_no: String? = "",
    var t_status: String? = "",
    var acc_id: String? = "",
    var acc_name: String? = "",
    var id: String? = "",
    var prid: String? = "",
    var cat_id: String? = "",
    var trans_name: String? = "",
    var deposit_edit_mode: String? = "",
    var lastdate: String? = "",
    var mStringGetDate: String? = "",
    var mStringGetRent: String? = ""
) : Parcelable {
    /**
     * Written in declaration order; createFromParcel reads the same order back.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Fifty-six writes match the fifty-six reads in createFromParcel one for one. Because the
        // reader relies purely on position, a field added to the constructor needs its write and
        // its read at the same index. Otherwise each value after that point lands in its
        // neighbour; for instance, an extra write before date would leave note holding the date
        // text.
        parcel.writeString(rent_id)
        parcel.writeString(t_master_id)
        parcel.writeString(trans_id)
        parcel.writeString(user_cat_id)
        parcel.writeString(cat_name)
        parcel.writeString(name)
        parcel.writeString(temp_name)
        parcel.writeString(amount)
        // total_amount is declared String, not String?, so this write never emits the null marker;
        // the matching read still falls back to an empty string.
        parcel.writeString(total_amount)
        parcel.writeString(amount_status)
        parcel.writeString(payment_type)
        parcel.writeString(rent_payment_type)
        parcel.writeString(date)
        parcel.writeString(note)
        parcel.writeString(attech_file)
        parcel.writeString(refund_trans_id)
        parcel.writeString(billing_start)
        parcel.writeString(billing_end)
        parcel.writeString(make_recurring)
        parcel.writeString(rec_id)
        parcel.writeString(rec_type)
        parcel.writeString(recurring_date)
        parcel.writeString(recurring_period)
        parcel.writeString(startdate)
        parcel.writeString(enddate)
        parcel.writeString(end_by)
        parcel.writeString(end_after)
        parcel.writeString(day)
        parcel.writeString(prev_date)
        parcel.writeString(p_id)
        parcel.writeString(p_name)
        parcel.writeString(p_address)
        parcel.writeString(p_city)
        parcel.writeString(p_state)
        parcel.writeString(p_zipcode)
        parcel.writeString(state_name)
        parcel.writeString(p_is_active)
        parcel.writeString(property_active)
        parcel.writeString(unit_info_id)
        parcel.writeString(unit_name)
        parcel.writeString(t_id)
        parcel.writeString(t_name)
        parcel.writeString(t_lname)
        parcel.writeString(t_mail)
        parcel.writeString(t_cell_no)
        parcel.writeString(t_status)
        parcel.writeString(acc_id)
        parcel.writeString(acc_name)
        parcel.writeString(id)
        parcel.writeString(prid)
        parcel.writeString(cat_id)
        parcel.writeString(trans_name)
        parcel.writeString(deposit_edit_mode)
        parcel.writeString(lastdate)
        parcel.writeString(mStringGetDate)
        parcel.writeString(mStringGetRent)
    }

    // Returns 0 to declare that no file descriptors are written.
    override fun describeContents(): Int {
        return 0
    }

    // Named CREATOR so Kotlin exposes it as the static field Android looks up when unparceling
    // RentData, including inside lists and arrays.
    companion object CREATOR : Parcelable.Creator<RentData> {
        /**
         * Reads in the exact order writeToParcel wrote. readString returns null where null was
         * written, which the nullable parameters accept. The ninth argument, total_amount, uses ?:
         * "" so a null slot becomes an empty string instead of reaching a non-null parameter.
         * Example: a parcel whose ninth string is null yields total_amount == "" while amount, the
         * eighth, stays null.
         */
        override fun createFromParcel(parcel: Parcel): RentData {
            return RentData(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString() ?: "",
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
         * Supplies Parcel with an array of the requested size whose slots all start null; a size
         * of 0 yields an empty array.
         */
        override fun newArray(size: Int): Array<RentData?> {
            return arrayOfNulls(size)
        }
    }
}
