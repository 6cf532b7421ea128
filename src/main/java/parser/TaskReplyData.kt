/*
 * Holds one reply record as six nullable strings, defaulting to empty, and lets Android pass it
 * between components through a Parcel. writeToParcel writes the fields in declaration order, and
 * CREATOR rebuilds an instance through the Parcel constructor, which reads them back in that same
 * order.
 */
package parser

import android.os.Parcel
import android.os.Parcelable

data class TaskReplyData(
    var tk_id: String? = "",
    var tk_name: String? = "",
    var tk_note: String? = "",
    var created_date: String? = "",
    var add_by: String? = "",
    var answer: String? = ""
) : Parcelable {
    /**
     * Reads are positional, so their order must match writeToParcel; swapping two would silently
     * swap those field values.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(tk_id)
        parcel.writeString(tk_name)
        parcel.writeString(tk_note)
        parcel.writeString(created_date)
        parcel.writeString(add_by)
        parcel.writeString(answer)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TaskReplyData> {
        override fun createFromParcel(parcel: Parcel): TaskReplyData {
            return TaskReplyData(parcel)
        }

        override fun newArray(size: Int): Array<TaskReplyData?> {
            return arrayOfNulls(size)
        }
    }


}
