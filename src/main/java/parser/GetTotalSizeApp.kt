/*
 * Carries a single total size string through a Parcel, written and read as one string, with the
 * companion object serving as CREATOR.
 */
package parser

import android.os.Parcel
import android.os.Parcelable

data class GetTotalSizeApp(
    var totalsize : String? = ""
): Parcelable {
    private constructor(parcel: Parcel) : this(
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(totalsize)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GetTotalSizeApp> {
        override fun createFromParcel(parcel: Parcel): GetTotalSizeApp {
            return GetTotalSizeApp(parcel)
        }

        override fun newArray(size: Int): Array<GetTotalSizeApp?> {
            return arrayOfNulls(size)
        }
    }
}
