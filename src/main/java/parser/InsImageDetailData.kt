package parser

import android.os.Parcel
import android.os.Parcelable

/**
 * One image_master row of GetInspectionDetail (and of GetAllInspectionList, see InsImageData): an inspection photo.
 */
data class InsImageDetailData(
    var img_id: String? = "",
    var p_id: String? = "",
    var prins_id: String? = "",
    var pr_img_path: String? = ""
) : Parcelable {
    /**
     * Written in declaration order; createFromParcel reads the same order back.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(img_id)
        parcel.writeString(p_id)
        parcel.writeString(prins_id)
        parcel.writeString(pr_img_path)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<InsImageDetailData> {
        override fun createFromParcel(parcel: Parcel): InsImageDetailData {
            return InsImageDetailData(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<InsImageDetailData?> {
            return arrayOfNulls(size)
        }
    }
}
