/*
 * Carries one lease record as sixteen text fields and moves it between Android components through
 * a Parcel. writeToParcel writes the fields in declaration order, and CREATOR.createFromParcel
 * reads them back in that same order into the constructor, so both lists must change together.
 */
package parser

import android.os.Parcel
import android.os.Parcelable

/**
 * Every field except time_duration accepts null and defaults to an empty string; time_duration is
 * non-null, which is why the reader forces its value.
 */
data class GetPastLeaseData(var t_id: String?="",
                            var t_name: String?="",
                            var t_lname: String?="",
                            var t_cell_no: String?="",
                            var t_phone_no: String?="",
                            var t_mail: String?="",
                            var t_deposit: String?="",
                            var t_rent_due_day: String?="",
                            var t_status: String?="",
                            var t_assign_id: String?="",
                            var p_name: String?="",
                            var unit_name: String?="",
                            var t_lease_alert: String?="",
                            var t_start_date: String?="",
                            var t_end_date: String?="" ,
                            var time_duration : String = "") : Parcelable {
    companion object CREATOR : Parcelable.Creator<GetPastLeaseData> {
        override fun createFromParcel(parcel: Parcel): GetPastLeaseData {
            // The sixteenth readString feeds the non-null time_duration, so !! throws
            // NullPointerException if that slot holds null; a parcel produced by writeToParcel
            // always has a non-null string there.
            return GetPastLeaseData(parcel.readString(), parcel.readString(), parcel.readString(),parcel.readString(),parcel.readString(),parcel.readString(),parcel.readString(),parcel.readString(),parcel.readString(),parcel.readString(),parcel.readString(),parcel.readString(),parcel.readString(),parcel.readString(),parcel.readString(),parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<GetPastLeaseData?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        // Zero signals that the parcel holds no file descriptors.
        return 0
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
        parcel.writeString(t_assign_id)
        parcel.writeString(p_name)
        parcel.writeString(unit_name)
        parcel.writeString(t_lease_alert)
        parcel.writeString(t_start_date)
        parcel.writeString(t_end_date)
        parcel.writeString(time_duration)
    }
}
