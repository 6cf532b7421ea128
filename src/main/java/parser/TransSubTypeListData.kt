/*
 * Holds the same three strings as TransSubTypeDetailData but as its own Parcelable type;
 * writeToParcel and CREATOR move trans_id, cat_name and user_cat_id in that fixed order.
 */
package parser

import android.os.Parcel
import android.os.Parcelable

data class TransSubTypeListData(var trans_id: String? = "", var cat_name: String? = "", var user_cat_id: String? = "") :
    Parcelable {

    /**
     * Returns 0 because no field is a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(trans_id)
        parcel.writeString(cat_name)
        parcel.writeString(user_cat_id)
    }

    companion object CREATOR : Parcelable.Creator<TransSubTypeListData> {
        /**
         * Reordering these reads against writeToParcel would swap the fields without any error.
         */
        override fun createFromParcel(parcel: Parcel): TransSubTypeListData {
            return TransSubTypeListData(
                parcel.readString(),//trans_id
                parcel.readString(),//cat_name
                parcel.readString()//user_cat_id
            )
        }

        override fun newArray(size: Int): Array<TransSubTypeListData?> {
            return arrayOfNulls(size)
        }
    }

}
