/*
 * Holds one task record as 22 string fields and lets Android pass it between components as a
 * Parcelable. writeToParcel writes the fields in constructor order, and CREATOR.createFromParcel
 * reads them back positionally in that same order to rebuild the object. The two methods share no
 * state beyond this agreed field order, so adding, removing or reordering a field in one must be
 * mirrored in the other.
 */
package parser

import android.os.Parcel
import android.os.Parcelable

/**
 * Every field defaults to an empty string, so a no-argument instance is possible; six fields are
 * non-null String.
 */
data class TaskDetailData(
    var tk_id: String? = "",
    var p_id: String = "",
    var tk_name: String? = "",
    var tk_note: String? = "",
    var tk_date: String? = "",
    var tk_status_type: String? = "",
    var tk_alert: String? = "",
    var unit_info_id: String? = "",
    var alert_before: String? = "",
    var t_id: String? = "",
    var attech_file: String? = "",
    var doc_size: String? = "",
    var t_photo: String? = "",
    var add_by: String? = "",
    var created_date: String? = "",
    var task_due_date: String? = "",
    var p_name: String = "",
    var unit_name: String = "",
    var t_name: String = "",
    var t_lname: String = "",
    var vendor_name: String? = "",
    var tk_priority: String = ""
) : Parcelable {


    companion object CREATOR : Parcelable.Creator<TaskDetailData> {
        override fun createFromParcel(parcel: Parcel): TaskDetailData {
            // Arguments are read positionally: the 2nd and the 17th to 20th and 22nd reads use !!
            // to match the non-null parameters, so a null in any of those slots throws
            // NullPointerException.
            return TaskDetailData(
                parcel.readString(),
                parcel.readString()!!,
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
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString()!!
            )
        }

        /**
         * Returns an array of the requested size filled with nulls, which the Parcel framework
         * then populates when unmarshalling typed arrays.
         */
        override fun newArray(size: Int): Array<TaskDetailData?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Zero signals that the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Write order here defines the read order in createFromParcel, for example tk_id first and
     * tk_priority last.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(tk_id)
        dest.writeString(p_id)
        dest.writeString(tk_name)
        dest.writeString(tk_note)
        dest.writeString(tk_date)
        dest.writeString(tk_status_type)
        dest.writeString(tk_alert)
        dest.writeString(unit_info_id)
        dest.writeString(alert_before)
        dest.writeString(t_id)
        dest.writeString(attech_file)
        dest.writeString(doc_size)
        dest.writeString(t_photo)
        dest.writeString(add_by)
        dest.writeString(created_date)
        dest.writeString(task_due_date)
        dest.writeString(p_name)
        dest.writeString(unit_name)
        dest.writeString(t_name)
        dest.writeString(t_lname)
        dest.writeString(vendor_name)
        dest.writeString(tk_priority)
    }
}
