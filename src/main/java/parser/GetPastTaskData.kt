/*
 * Holds one past task's fields as strings and moves them through Android parcels. writeToParcel
 * writes all eleven fields in declaration order, and the Parcel constructor, reached through
 * CREATOR, reads them back in that same order.
 */
package parser

import android.os.Parcel
import android.os.Parcelable

data class GetPastTaskData(
    var tk_id: String? = "",
    var tk_name: String? = "",
    var tk_note: String = "",
    var tk_date: String? = "",
    var alert_date: String? = "",
    var tk_status_type: String = "",
    var t_name: String? = "",
    var t_lname: String? = "",
    var p_name: String? = "",
    var unit_name: String? = "",
    var time_duration: String = ""
) : Parcelable {
    /**
     * Fields are read by position, so reordering either this list or writeToParcel would shift
     * every later field. The three non-null fields use !!, which holds because writeToParcel only
     * writes non-null values for them.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(tk_id)
        parcel.writeString(tk_name)
        parcel.writeString(tk_note)
        parcel.writeString(tk_date)
        parcel.writeString(alert_date)
        parcel.writeString(tk_status_type)
        parcel.writeString(t_name)
        parcel.writeString(t_lname)
        parcel.writeString(p_name)
        parcel.writeString(unit_name)
        parcel.writeString(time_duration)
    }

    /**
     * Returns 0 because only plain strings are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GetPastTaskData> {
        override fun createFromParcel(parcel: Parcel): GetPastTaskData {
            return GetPastTaskData(parcel)
        }

        override fun newArray(size: Int): Array<GetPastTaskData?> {
            return arrayOfNulls(size)
        }
    }
}
