/*
 * Carries an image record of three nullable strings so it can travel in a Parcel; the Creator
 * rebuilds it by reading strings in the same order writeToParcel wrote them.
 */
package parser

import android.os.Parcel
import android.os.Parcelable

data class ImageData(
    var pi_id : String? = "",
    var p_id : String? = "",
    var p_path : String? = ""
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(pi_id);
        out.writeString(p_id);
        out.writeString(p_path);
    }

    class Creator : Parcelable.Creator<ImageData> {
        override fun createFromParcel(parcel: Parcel): ImageData {
            return ImageData(
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ImageData?> {
            return arrayOfNulls(size);
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ImageData> = Creator()
    }
}
