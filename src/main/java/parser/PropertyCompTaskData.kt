/*
 * Holds one property task record as eighteen string fields so that Android can pass it between
 * components through a Parcel. writeToParcel writes the fields in declaration order, and
 * CREATOR.createFromParcel reads them back by position in that same order, so both lists must
 * change together.
 */
package parser

import android.os.Parcel
import android.os.Parcelable

/**
 * Only add_by and tk_priority are non-null; every other field is nullable, and each field defaults
 * to an empty string.
 */
data class PropertyCompTaskData (
    var p_id: String?="",
    var tk_id: String?="",
    var tk_name: String?="",
    var tk_note: String?="",
    var tk_date: String?="",
    var add_by: String="",
    var tk_status_type: String?="",
    var tk_alert: String?="",
    var unit_name: String?="",
    var p_name: String?="",
    var t_name: String?="",
    var t_lname: String?="",
    var doc_size: String?="",
    var attech_file: String?="",
    var property_active: String?="",
    var p_is_active: String?="",
    var task_due_date: String?="",
    var tk_priority: String=""
): Parcelable {
    /**
     * writeString accepts null, so the nullable fields round-trip unchanged.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(p_id)
        parcel.writeString(tk_id)
        parcel.writeString(tk_name)
        parcel.writeString(tk_note)
        parcel.writeString(tk_date)
        parcel.writeString(add_by)
        parcel.writeString(tk_status_type)
        parcel.writeString(tk_alert)
        parcel.writeString(unit_name)
        parcel.writeString(p_name)
        parcel.writeString(t_name)
        parcel.writeString(t_lname)
        parcel.writeString(doc_size)
        parcel.writeString(attech_file)
        parcel.writeString(property_active)
        parcel.writeString(p_is_active)
        parcel.writeString(task_due_date)
        parcel.writeString(tk_priority)
    }

    /**
     * Returning 0 declares that the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PropertyCompTaskData> {
        override fun createFromParcel(parcel: Parcel): PropertyCompTaskData {
            // The two !! reads are in positions six and eighteen and map to add_by and
            // tk_priority; a null string in either position throws a NullPointerException.
            return PropertyCompTaskData(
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
                parcel.readString(),
                parcel.readString(),
                parcel.readString()!!
            )
        }

        /**
         * The framework calls this to size an array of empty slots before it fills them with
         * unparcelled records.
         */
        override fun newArray(size: Int): Array<PropertyCompTaskData?> {
            return arrayOfNulls(size)
        }
    }


}
