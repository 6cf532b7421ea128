/*
 * Describes one amenity with an id, a name, an r_id and a check flag. It is Parcelable so it can
 * travel in Android Intents or Bundles, with its fields read back in the order they were written.
 */
package parser

import android.os.Parcel
import android.os.Parcelable

data class AmenityData(
    var amenities_id: String? = "",
    var amenities_name: String? = "",
    var r_id: String? = "",
    var ischeck: String = ""
) : Parcelable {
    /**
     * Arguments are positional and follow the write order. ischeck is non-null, so a null read
     * there throws instead of producing an object.
     */
    constructor(source: Parcel) : this(
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString()!!
    )

     override fun describeContents() = 0

     override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
         writeString(amenities_id)
         writeString(amenities_name)
         writeString(r_id)
         writeString(ischeck)
     }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AmenityData> = object : Parcelable.Creator<AmenityData> {
            override fun createFromParcel(source: Parcel): AmenityData = AmenityData(source)
            override fun newArray(size: Int): Array<AmenityData?> = arrayOfNulls(size)
        }
    }
}
