/*
 * Holds one task record, with its property, tenant and unit fields, as a data class that Android
 * components can pass through a Parcel. writeToParcel writes the 21 constructor properties as
 * strings in declaration order, and CREATOR.createFromParcel reads them back in that order to
 * rebuild an instance.
 */
package parser

import android.os.Parcel
import android.os.Parcelable

data class PropertyPendTaskData(
    var p_id: String? = "",
    var tk_id: String? = "",
    var tk_name: String? = "",
    var tk_note: String? = "",
    var tk_date: String? = "",
    var add_by: String = "",
    var tk_status_type: String? = "",
    var tk_alert: String? = "",
    var p_name: String? = "",
    var t_name: String? = "",
    var t_lname: String? = "",
    var unit_name: String? = "",
    var unit_info_id: String? = "",
    var t_id: String? = "",
    var alert_before: String? = "",
    var property_active: String = "",
    var doc_size: String? = "",
    var attech_file: String? = "",
    var p_is_active: String? = "",
    var task_due_date: String? = "",
    var tk_priority: String = ""
) : Parcelable {
    /**
     * Fields of the to-do list reply (AllMethods.getTaskList); they are not part of the parcel.
     */
    var ud_id: String = ""
    /**
     * Like ud_id, this and the next two are declared in the class body, so the data class equals,
     * hashCode, copy and toString ignore them, and an unparcelled copy holds empty strings here.
     */
    var u_id: String = ""
    var tk_isComp: String = ""
    var tag_ar: String = ""

    /**
     * Android finds this companion by its CREATOR name when unparcelling.
     */
    companion object CREATOR : Parcelable.Creator<PropertyPendTaskData> {
        override fun createFromParcel(parcel: Parcel): PropertyPendTaskData {
            // Reads are positional, so adding or reordering a property means changing both this
            // list and writeToParcel. The three !! reads line up with the non-null add_by,
            // property_active and tk_priority.
            return PropertyPendTaskData(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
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
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()!!
            )
        }

        /**
         * Returns an array of nulls of the requested size.
         */
        override fun newArray(size: Int): Array<PropertyPendTaskData?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Nullable properties may write null, which the matching reads return unchanged.
     */
    override fun writeToParcel(dest: Parcel, flag: Int) {
        dest.writeString(p_id)
        dest.writeString(tk_id)
        dest.writeString(tk_name)
        dest.writeString(tk_note)
        dest.writeString(tk_date)
        dest.writeString(add_by)
        dest.writeString(tk_status_type)
        dest.writeString(tk_alert)
        dest.writeString(p_name)
        dest.writeString(t_name)
        dest.writeString(t_lname)
        dest.writeString(unit_name)
        dest.writeString(unit_info_id)
        dest.writeString(t_id)
        dest.writeString(alert_before)
        dest.writeString(property_active)
        dest.writeString(doc_size)
        dest.writeString(attech_file)
        dest.writeString(p_is_active)
        dest.writeString(task_due_date)
        dest.writeString(tk_priority)
    }

    /**
     * Returns 0, since the parcel holds only strings and no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

}
