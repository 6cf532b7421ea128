/*
 * Holds a single nullable string, property_master, and writes it to or reads it from an Android
 * Parcel.
 */
package parser

import android.os.Parcel
import android.os.Parcelable

data class GetPropertyCount(
    var property_master: String? = ""
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(property_master)
    }

    companion object CREATOR : Parcelable.Creator<GetPropertyCount> {
        override fun createFromParcel(parcel: Parcel): GetPropertyCount {
            // readString returns null when null was written, so a null property_master survives
            // the round trip rather than becoming the empty default.
            return GetPropertyCount(parcel.readString())
        }

        override fun newArray(size: Int): Array<GetPropertyCount?> {
            return arrayOfNulls(size)
        }
    }
}
