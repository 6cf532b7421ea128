package parser

import android.os.Parcel
import android.os.Parcelable

/**
 * One property_list row of GetProDropdown: a property the tenant can file a request for.
 */
data class ProDropDown(
    var p_id: String? = "",
    var r_id: String? = "",
    var t_id: String? = "",
    var p_name: String? = "",
    var property_active: String? = ""
) : Parcelable {
    /**
     * Written in declaration order; createFromParcel reads the same order back.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(p_id)
        parcel.writeString(r_id)
        parcel.writeString(t_id)
        parcel.writeString(p_name)
        parcel.writeString(property_active)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ProDropDown> {
        override fun createFromParcel(parcel: Parcel): ProDropDown {
            return ProDropDown(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ProDropDown?> {
            return arrayOfNulls(size)
        }
    }
}
