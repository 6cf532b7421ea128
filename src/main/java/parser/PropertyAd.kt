package parser

import android.os.Parcel
import android.os.Parcelable

/**
 * One property_ad row of GetPropertyDetal: the published listing of a property.
 */
data class PropertyAd(
    var url: String? = ""
) : Parcelable {
    /**
     * Written in declaration order; createFromParcel reads the same order back.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(url)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PropertyAd> {
        override fun createFromParcel(parcel: Parcel): PropertyAd {
            return PropertyAd(
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<PropertyAd?> {
            return arrayOfNulls(size)
        }
    }
}
