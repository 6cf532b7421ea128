/*
 * Holds one expense record as eighteen nullable strings and converts it to and from an Android
 * Parcel. writeToParcel writes the fields in declaration order, and Creator.createFromParcel
 * passes the reads to the constructor by position. The two sequences must therefore stay aligned:
 * adding, removing or reordering a field in one place but not the other shifts every later value.
 */
package parser

import android.os.Parcel
import android.os.Parcelable

/**
 * As a data class, its equals, hashCode and copy use all eighteen constructor properties.
 */
data class ExpenseAllData (
        var e_id: String? = "",
        var amount: String? ="",
        var note: String? = "",
        var p_id: String? = "",
        var date: String? ="",
        var e_type: String? = "",
        var e_status_type: String? = "",
        var expense_id: String? = "",
        var expense_cat: String? ="",
        var unit_info_id: String? ="",
        var user_cat_id: String? ="",
        var amount_status: String? ="",
        var p_name: String? ="",
        var cat_name: String? ="",
        var t_master_id: String? ="",
        var unit_name: String? ="",
        var tk_note: String? ="",
        var total_amount: String? =""


) : Parcelable {

    /**
     * Every field is nullable, so writeString keeps a null, and readString returns null rather
     * than the empty-string default.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(e_id)
        parcel.writeString(amount)
        parcel.writeString(note)
        parcel.writeString(p_id)
        parcel.writeString(date)
        parcel.writeString(e_type)
        parcel.writeString(e_status_type)
        parcel.writeString(expense_id)
        parcel.writeString(expense_cat)
        parcel.writeString(unit_info_id)
        parcel.writeString(user_cat_id)
        parcel.writeString(amount_status)
        parcel.writeString(p_name)
        parcel.writeString(cat_name)
        parcel.writeString(t_master_id)
        parcel.writeString(unit_name)
        parcel.writeString(tk_note)
        // total_amount is written last, so the final positional argument in createFromParcel
        // receives it.
        parcel.writeString(total_amount)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<ExpenseAllData> {
        override fun createFromParcel(parcel: Parcel): ExpenseAllData {
            // The reads carry no names: the first goes to e_id, the second to amount, and so on
            // through total_amount, matching writeToParcel one for one.
            return ExpenseAllData(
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
            )
        }

        /**
         * Returns a null-filled array of the requested size for the framework to fill; a size of 0
         * gives an empty array.
         */
        override fun newArray(size: Int): Array<ExpenseAllData?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField makes CREATOR a static field, where Android looks for it when rebuilding the
         * object.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<ExpenseAllData> = Creator()
    }
}
