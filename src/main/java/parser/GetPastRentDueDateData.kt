/*
 * Carries one tenancy record's text fields (tenant contact, deposit, due day, status, property and
 * unit) between Android components through a Parcel. The Parcel constructor reads fourteen strings
 * in exactly the order writeToParcel writes them, so both lists must be changed together; a field
 * added to only one side shifts every later value. CREATOR is the framework's entry point for
 * rebuilding instances.
 */
package parser

import android.os.Parcel
import android.os.Parcelable

data class GetPastRentDueDateData(

        var t_id : String? = "",
        var t_name : String? = "",
        var t_lname : String? = "",
        var t_cell_no : String? = "",
        var t_phone_no : String? = "",
        var t_mail : String? = "",
        var t_deposit : String? = "",
        var t_rent_due_day : String? = "",
        var t_status : String? = "",
        var t_end_date : String? = "",
        var p_name : String? = "",
        var unit_name : String? = "",
        var t_assign_id : String? = "",
        var time_duration : String = ""
): Parcelable {
    /**
     * Reads follow declaration order; the final read is forced non-null because time_duration is
     * non-nullable, so a parcel whose last string is null throws NullPointerException here.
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
            parcel.readString(),
            parcel.readString()!!) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(t_id)
        parcel.writeString(t_name)
        parcel.writeString(t_lname)
        parcel.writeString(t_cell_no)
        parcel.writeString(t_phone_no)
        parcel.writeString(t_mail)
        parcel.writeString(t_deposit)
        parcel.writeString(t_rent_due_day)
        parcel.writeString(t_status)
        parcel.writeString(t_end_date)
        parcel.writeString(p_name)
        parcel.writeString(unit_name)
        parcel.writeString(t_assign_id)
        parcel.writeString(time_duration)
    }
    /**
     * Returning 0 declares that the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }
    companion object CREATOR : Parcelable.Creator<GetPastRentDueDateData> {
        override fun createFromParcel(parcel: Parcel): GetPastRentDueDateData {
            return GetPastRentDueDateData(parcel)
        }

        override fun newArray(size: Int): Array<GetPastRentDueDateData?> {
            return arrayOfNulls(size)
        }
    }

}
