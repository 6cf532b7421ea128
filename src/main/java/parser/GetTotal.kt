/*
 * Carries one pending total string through a Parcel, and the companion object itself is the
 * CREATOR that rebuilds it.
 */
package parser

import android.os.Parcel
import android.os.Parcelable

data class GetTotal(
    var pending_total : String? = ""
): Parcelable {
    private constructor(parcel: Parcel) : this(
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(pending_total)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GetTotal> {
        override fun createFromParcel(parcel: Parcel): GetTotal {
            return GetTotal(parcel)
        }

        override fun newArray(size: Int): Array<GetTotal?> {
            return arrayOfNulls(size)
        }
    }
}
