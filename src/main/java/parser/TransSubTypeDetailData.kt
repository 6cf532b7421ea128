/*
 * Holds a transaction id, category name and category id as nullable strings and makes them
 * Parcelable, writing the three fields and reading them back by position through CREATOR.
 */
package parser

import android.os.Parcel
import android.os.Parcelable

data class TransSubTypeDetailData(var trans_id: String? = "", var cat_name: String? = "", var user_cat_id: String? = ""):Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order here must match the reads in createFromParcel, since Parcel values carry no
     * names.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(trans_id)
        parcel.writeString(cat_name)
        parcel.writeString(user_cat_id)
    }

    companion object CREATOR : Parcelable.Creator<TransSubTypeDetailData> {
        override fun createFromParcel(parcel: Parcel): TransSubTypeDetailData {
            return TransSubTypeDetailData(
                parcel.readString(),//trans_id
                parcel.readString(),//cat_name
                parcel.readString()//user_cat_id
            )
        }

        override fun newArray(size: Int): Array<TransSubTypeDetailData?> {
            return arrayOfNulls(size)
        }
    }

}
