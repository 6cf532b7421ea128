package parser

import android.os.Parcel
import android.os.Parcelable

/**
 * One labels entry of GetGraphData: the caption of a chart bar.
 */
data class LableData(
    var label: String? = ""
) : Parcelable {
    /**
     * Written in declaration order; createFromParcel reads the same order back.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(label)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LableData> {
        override fun createFromParcel(parcel: Parcel): LableData {
            return LableData(
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<LableData?> {
            return arrayOfNulls(size)
        }
    }
}
