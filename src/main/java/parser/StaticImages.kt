package parser

import android.os.Parcel
import android.os.Parcelable

/**
 * A picture a property pager shows from a fixed address.
 */
data class StaticImages(
    var file_name: String? = ""
) : Parcelable {
    /**
     * Written in declaration order; createFromParcel reads the same order back.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(file_name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<StaticImages> {
        override fun createFromParcel(parcel: Parcel): StaticImages {
            return StaticImages(
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<StaticImages?> {
            return arrayOfNulls(size)
        }
    }
}
