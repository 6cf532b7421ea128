/*
 * Carries a response code, a message and an optional ResKey through a Parcel.
 */
package parser

import android.os.Parcel
import android.os.Parcelable

data class GetCategory(var res_code:String? = "",
                       var res_msg:String? = "",
                       var res_obj:ResKey?): Parcelable{
    companion object CREATOR : Parcelable.Creator<GetCategory> {
        override fun createFromParcel(parcel: Parcel): GetCategory {
            // The int written before res_obj says whether ResKey bytes follow. When it is 0, none
            // were written, so reading them anyway would consume whatever comes next in the
            // parcel.
            return GetCategory(
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else ResKey.CREATOR.createFromParcel(parcel))
        }

        override fun newArray(size: Int): Array<GetCategory?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Null strings survive the round trip as null, not as the "" defaults.
        parcel.writeString(res_code)
        parcel.writeString(res_msg)
        parcel.writeInt(if(res_obj == null) 0 else 1)
        res_obj?.writeToParcel(parcel,flags)
    }

    override fun describeContents(): Int {
        return 0
    }
}
