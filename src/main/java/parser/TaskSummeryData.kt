/*
 * Carries a twenty-field task summary, all nullable strings defaulting to empty, across Android
 * components through a Parcel. writeToParcel emits the fields in declaration order. The CREATOR
 * companion turns a Parcel back into an instance by calling the secondary constructor, which reads
 * twenty strings in that same order. Both sides share nothing but the Parcel stream, so that order
 * is the only contract between them.
 */
package parser

import android.os.Parcel
import android.os.Parcelable

data class TaskSummeryData(
    var propertyName: String? = "",
    var unitName: String? = "",
    var tSDAte: String? = "",
    var tEDate: String? = "",
    var isRent: String? = "",
    var tk_name: String? = "",
    var tk_note: String? = "",
    var tk_date: String? = "",
    var tk_status_type: String? = "",
    var t_name: String? = "",
    var t_lname: String? = "",
    var tk_id: String? = "",
    var p_id: String? = "",
    var t_id: String? = "",
    var unit_info_id: String? = "",
    var tk_alert: String? = "",
    var alert_before: String? = "",
    var alert_date: String? = "",
    var p_name: String? = "",
    var unit_name: String? = ""
) : Parcelable {
    /**
     * Each readString fills the next primary-constructor parameter by position. A new field needs
     * a read here and a write in writeToParcel at the same position, otherwise every later field
     * shifts by one.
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
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    /**
     * flags goes unused because every field is written as a plain string.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(propertyName)
        parcel.writeString(unitName)
        parcel.writeString(tSDAte)
        parcel.writeString(tEDate)
        parcel.writeString(isRent)
        parcel.writeString(tk_name)
        parcel.writeString(tk_note)
        parcel.writeString(tk_date)
        parcel.writeString(tk_status_type)
        parcel.writeString(t_name)
        parcel.writeString(t_lname)
        parcel.writeString(tk_id)
        parcel.writeString(p_id)
        parcel.writeString(t_id)
        parcel.writeString(unit_info_id)
        parcel.writeString(tk_alert)
        parcel.writeString(alert_before)
        parcel.writeString(alert_date)
        parcel.writeString(p_name)
        parcel.writeString(unit_name)

    }

    /**
     * Zero reports that the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TaskSummeryData> {
        override fun createFromParcel(parcel: Parcel): TaskSummeryData {
            return TaskSummeryData(parcel)
        }

        /**
         * Gives the framework a null-filled array of the requested size to fill when it unparcels
         * arrays of this type.
         */
        override fun newArray(size: Int): Array<TaskSummeryData?> {
            return arrayOfNulls(size)
        }
    }
}
