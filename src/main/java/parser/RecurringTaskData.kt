/*
 * Holds one recurring-task record as nullable strings and lets Android carry it between components
 * in a Parcel. writeToParcel writes the 25 fields in declaration order, and
 * CREATOR.createFromParcel reads them back in that same order, passing them by position to the
 * constructor. The two lists must stay aligned: adding, removing or reordering a field needs the
 * same change in both places, or every later value lands in the wrong property. Dates, counts and
 * flags are all kept as text, so nothing is parsed here.
 */
package parser

import android.os.Parcel
import android.os.Parcelable

/**
 * Every field defaults to an empty string except unit_info_id, which defaults to null. A Parcel
 * round trip keeps null and empty strings distinct.
 */
data class RecurringTaskData(
    var tk_rec_id:String?="",
    var r_id: String?="",
    var p_id: String?="",
    var unit_info_id: String?=null,
    var t_id: String?="",
    var task_name: String?="",
    var notes: String?="",
    var startdate: String?="",
    var enddate: String?="",
    var end_by: String?="",
    var end_after: String?="",
    var day: String?="",
    var recurring_period: String?="",
    var total_recurring: String?="",
    var recurring_date: String?="",
    var prev_date: String?="",
    var recurring_count: String?="",
    var isread: String?="",
    var dismiss_alert: String?="",
    var property_active: String?="",
    var p_is_active: String?="",
    var unit_name: String?="",
    var p_name: String?="",
    var t_name: String?="",
    var t_lname: String?="",

): Parcelable{

    /**
     * Returns 0 because the object writes only strings and no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The flags are ignored. The write order here is the contract that createFromParcel reads
     * against.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(tk_rec_id)
        parcel.writeString(r_id)
        parcel.writeString(p_id)
        parcel.writeString(unit_info_id)
        parcel.writeString(t_id)
        parcel.writeString(task_name)
        parcel.writeString(notes)
        parcel.writeString(startdate)
        parcel.writeString(enddate)
        parcel.writeString(end_by)
        parcel.writeString(end_after)
        parcel.writeString(day)
        parcel.writeString(recurring_period)
        parcel.writeString(total_recurring)
        parcel.writeString(recurring_date)
        parcel.writeString(prev_date)
        parcel.writeString(recurring_count)
        parcel.writeString(isread)
        parcel.writeString(dismiss_alert)
        parcel.writeString(property_active)
        parcel.writeString(p_is_active)
        parcel.writeString(unit_name)
        parcel.writeString(p_name)
        parcel.writeString(t_name)
        parcel.writeString(t_lname)
    }
    /**
     * Naming the companion CREATOR produces the static CREATOR field that Android looks up when it
     * rebuilds this type.
     */
    companion object CREATOR : Parcelable.Creator<RecurringTaskData> {
        override fun createFromParcel(parcel: Parcel): RecurringTaskData {
            // Each readString call takes the next value in write order.
            return RecurringTaskData(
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
         * Returns an empty array of the requested size for the framework to fill.
         */
        override fun newArray(size: Int): Array<RecurringTaskData?> {
            return arrayOfNulls(size)
        }
    }
}
