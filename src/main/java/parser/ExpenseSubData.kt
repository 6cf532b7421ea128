/*
 * Holds one expense or mileage record as thirteen nullable strings and lets Android pass it
 * through a Parcel. writeToParcel flattens the fields in declaration order, and the nested Creator
 * rebuilds an instance by reading them back in that same order.
 */
package parser

import android.os.Parcel
import android.os.Parcelable

data class ExpenseSubData (
    var e_id:String? = "",
    var p_id:String? = "",
    var e_amount:String? = "",
    var e_note: String? = "",
    var e_date: String? = "",
    var e_type: String? = "",
    var e_status_type:String? = "",
    var m_id: String? = "",
    var m_dist: String? = "",
    var m_note: String? = "",
    var m_rate: String? = "",
    var m_date: String? = "",
    var m_total: String?= ""

):Parcelable {

    override fun describeContents() = 0

    /**
     * Fields are written with no names or tags, so adding, removing or reordering one here without
     * the same change in createFromParcel shifts every later value into the wrong property.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(e_id)
        writeString(p_id)
        writeString(e_amount)
        writeString(e_note)
        writeString(e_date)
        writeString(e_type)
        writeString(e_status_type)
        writeString(m_id)
        writeString(m_dist)
        writeString(m_note)
        writeString(m_rate)
        writeString(m_date)
        writeString(m_total)

    }

    class Creator : Parcelable.Creator<parser.ExpenseSubData> {
        /**
         * The arguments are positional, so each readString fills the field written at the same
         * position, and a null that was written reads back as null.
         */
        override fun createFromParcel(source: Parcel): parser.ExpenseSubData = parser.ExpenseSubData(
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString()
        )
        override fun newArray(size: Int): Array<parser.ExpenseSubData?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<parser.ExpenseSubData> = Creator()
    }
}
