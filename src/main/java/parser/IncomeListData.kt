/*
 * Holds three nullable strings and moves them through a Parcel, written in the order user_cat_id,
 * cat_name, trans_id and read back by the Creator in that same order.
 */
package parser

import android.os.Parcel
import android.os.Parcelable

data class IncomeListData(
    var user_cat_id : String? = "",
    var cat_name : String? = "",
    var trans_id : String? = ""
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(user_cat_id);
        out.writeString(cat_name);
        out.writeString(trans_id);
    }

    class Creator : Parcelable.Creator<IncomeListData> {
        override fun createFromParcel(parcel: Parcel): IncomeListData {
            // A Parcel stores values without names, so swapping two readString calls would
            // silently put data in the wrong fields.
            return IncomeListData(
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<IncomeListData?> {
            return arrayOfNulls(size);
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<IncomeListData> = Creator()
    }
}
