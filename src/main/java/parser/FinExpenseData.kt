/*
 * Holds nine nullable string fields and makes them Parcelable so instances can be passed between
 * Android components. writeToParcel and Creator.createFromParcel must list the fields in the same
 * order, because values are matched only by position.
 */
package parser

import android.os.Parcel
import android.os.Parcelable

data class FinExpenseData(var amount: String? = "",
                  var date: String? = "",
                  var cat_name: String? = "",
                  var unit_name: String? = "",
                  var unit_info_id: String? = "",
                  var p_name: String? = "",
                  var total_amount: String? = ""
    , var t_name: String? = ""
    , var t_lname: String? = ""
)
    : Parcelable {
    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        writeString(amount)
        writeString(date)
        writeString(cat_name)
        writeString(unit_name)
        writeString(unit_info_id)
        writeString(p_name)
        writeString(total_amount)
        writeString(t_name)
        writeString(t_lname)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<FinExpenseData> {
        /**
         * The last three reads fill total_amount, t_name and t_lname, matching the tail of
         * writeToParcel.
         */
        override fun createFromParcel(parcel: Parcel): FinExpenseData = with(parcel) {
            FinExpenseData(readString(),
                readString(),
                readString(),
                readString(),
                readString(),
                readString(),
                readString(), readString(), readString())
        }

        override fun newArray(size: Int): Array<FinExpenseData?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FinExpenseData> = Creator()
    }
}
