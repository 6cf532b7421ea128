/*
 * Three nullable strings made Parcelable, written and read back in the same positional order.
 */
package parser

import android.os.Parcel
import android.os.Parcelable

data class LiabilityListData(
        var user_cat_id: String? = "",
        var cat_name: String? = "",
        var trans_id: String? = ""
) : Parcelable {
    /**
     * The parcel keeps no field names, so this sequence is the exact format that createFromParcel
     * reads.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(user_cat_id)
        parcel.writeString(cat_name)
        parcel.writeString(trans_id)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LiabilityListData> {
        override fun createFromParcel(parcel: Parcel): LiabilityListData {
            // Nulls written by writeString come back as null, not as the empty-string defaults.
            return LiabilityListData(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString())
        }

        override fun newArray(size: Int): Array<LiabilityListData?> {
            return arrayOfNulls(size)
        }
    }
}
