/*
 * Holds one income entry of four nullable strings, with amounts kept as text, and moves it through
 * a Parcel. writeToParcel writes amount, date, cat_name and total_amount in that order, and the
 * Creator reads four strings back in the same order.
 */
package parser

import android.os.Parcel
import android.os.Parcelable

data class IncomeAllData(
    var amount: String? = "",
    var date: String? = "",
    var cat_name: String? = "",
    var total_amount: String? = ""
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(amount);
        out.writeString(date);
        out.writeString(cat_name);
        out.writeString(total_amount);
    }

    class Creator : Parcelable.Creator<IncomeAllData> {
        override fun createFromParcel(parcel: Parcel): IncomeAllData {
            return IncomeAllData(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        /**
         * Used when a Parcel holds an array of these; it returns size null slots for the framework
         * to fill.
         */
        override fun newArray(size: Int): Array<IncomeAllData?> {
            return arrayOfNulls(size);
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<IncomeAllData> = Creator()
    }
}
