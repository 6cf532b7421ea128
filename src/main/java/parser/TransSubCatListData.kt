/*
 * Holds a category id and name and makes them Parcelable: writeToParcel stores both strings and
 * CREATOR rebuilds the object by reading them back in the same order.
 */
package parser

import android.os.Parcel
import android.os.Parcelable

data class TransSubCatListData(var user_cat_id: String? = "", var cat_name: String? = "") : Parcelable{

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(user_cat_id)
        parcel.writeString(cat_name)
    }

    companion object CREATOR : Parcelable.Creator<TransSubCatListData> {
        /**
         * A field written as null reads back as null, not as the empty-string default.
         */
        override fun createFromParcel(parcel: Parcel): TransSubCatListData {
            return TransSubCatListData(
                parcel.readString(),//user_cat_id
                parcel.readString()//cat_name
            )
        }

        override fun newArray(size: Int): Array<TransSubCatListData?> {
            return arrayOfNulls(size)
        }
    }

}
