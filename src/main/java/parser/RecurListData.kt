/*
 * Holds one recurring-entry record as twenty string fields and lets Android pass it between
 * components through a Parcel. writeToParcel writes the fields in declaration order, and
 * Creator.createFromParcel reads them back by position in that same order. When a field is added,
 * removed or moved, both methods must change together.
 */
package parser

import android.os.Parcel
import android.os.Parcelable

/**
 * cat_name is the only non-nullable field. Every other field defaults to an empty string but may
 * hold null.
 */
data class RecurListData(
    var user_cat_id: String? = "",
    var cat_name: String = "",
    var rec_id: String? = "",
    var p_id: String? = "",
    var trans_id: String? = "",
    var t_id: String? = "",
    var unit_info_id: String? = "",
    var amount: String? = "",
    var startdate: String? = "",
    var enddate: String? = "",
    var end_by: String? = "",
    var end_after: String? = "",
    var day: String? = "",
    var recurring_period: String? = "",
    var recurring_date: String? = "",
    var p_name: String? = "",
    var unit_name: String? = "",
    var t_name: String? = "",
    var t_lname: String? = "",
    var trans_name: String? = ""
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RecurListData> = Creator()
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order here is the read order in createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(user_cat_id)
        parcel.writeString(cat_name)
        parcel.writeString(rec_id)
        parcel.writeString(p_id)
        parcel.writeString(trans_id)
        parcel.writeString(t_id)
        parcel.writeString(unit_info_id)
        parcel.writeString(amount)
        parcel.writeString(startdate)
        parcel.writeString(enddate)
        parcel.writeString(end_by)
        parcel.writeString(end_after)
        parcel.writeString(day)
        parcel.writeString(recurring_period)
        parcel.writeString(recurring_date)
        parcel.writeString(p_name)
        parcel.writeString(unit_name)
        parcel.writeString(t_name)
        parcel.writeString(t_lname)
        parcel.writeString(trans_name)
    }

    class Creator : android.os.Parcelable.Creator<RecurListData> {
        override fun createFromParcel(parcel: Parcel): RecurListData {
            // Arguments are positional and follow the write order. The second uses !! because
            // cat_name is non-nullable, so a parcel with null in that slot throws a
            // NullPointerException.
            return RecurListData(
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
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        /**
         * Returns an array of the requested size with every slot null.
         */
        override fun newArray(size: Int): Array<RecurListData?> {
            return arrayOfNulls(size)
        }
    }
}
