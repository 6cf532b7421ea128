package parser

import android.os.Parcel
import android.os.Parcelable

/**
 * One e_view row of GetPortionList: a portion of an inspection view (v_id) that an inspection can cover.
 */
data class PortionData(
    var portion_id: String? = "",
    var v_id: String? = "",
    var portion_name: String? = ""
) : Parcelable {
    /**
     * Written in declaration order; createFromParcel reads the same order back.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(portion_id)
        parcel.writeString(v_id)
        parcel.writeString(portion_name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PortionData> {
        override fun createFromParcel(parcel: Parcel): PortionData {
            return PortionData(
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<PortionData?> {
            return arrayOfNulls(size)
        }
    }
}
