/*
 * Holds an income category of three nullable strings and lets it cross component boundaries in a
 * Parcel. Field order in writeToParcel must match the positional reads in
 * Creator.createFromParcel, since a Parcel stores values without names.
 */
package parser

import android.os.Parcel
import android.os.Parcelable

data class IncomeCategoryData(
    var user_cat_id : String? = "",
    var cat_name : String? = "",
    var trans_id : String? = ""
) : Parcelable {
    /**
     * Zero declares that the parcel holds no file descriptors.
     */
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(user_cat_id);
        out.writeString(cat_name);
        out.writeString(trans_id);
    }

    class Creator : Parcelable.Creator<IncomeCategoryData> {
        override fun createFromParcel(parcel: Parcel): IncomeCategoryData {
            return IncomeCategoryData(
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<IncomeCategoryData?> {
            return arrayOfNulls(size);
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<IncomeCategoryData> = Creator()
    }
}
