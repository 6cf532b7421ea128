/*
 * Carries four nullable strings across Android Parcel boundaries, with writeToParcel writing them
 * in declaration order and the nested Creator reading them back in that same order through the
 * static CREATOR field.
 */
package parser

import android.os.Parcel
import android.os.Parcelable

public data class ForgotDataList(
    var hasval: String? = "",
    var user_type: String? = "",
    var id: String? = "",
    var message: String? = ""
) : Parcelable {
    override fun describeContents(): Int {
        return 0;
    }
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(hasval)
        parcel.writeString(user_type)
        parcel.writeString(id)
        parcel.writeString(message)

    }

    class Creator : Parcelable.Creator<ForgotDataList> {
        override fun createFromParcel(parcel: Parcel): ForgotDataList {
            // Arguments map by position to hasval, user_type, id and message, so reordering either
            // side silently swaps values.
            return ForgotDataList(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<ForgotDataList?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ForgotDataList> = Creator()
    }
}
