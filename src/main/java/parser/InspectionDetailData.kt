/*
 * Holds one inspection's ids, type fields, date and note as nullable strings, and moves it through
 * a Parcel. writeToParcel writes the eight fields, and CREATOR rebuilds the object from the same
 * eight reads. The InspectionAllData alias shares this layout.
 */
package parser

import android.os.Parcel
import android.os.Parcelable

/**
 * One property_inspection row of GetInspectionDetail (and of GetAllInspectionList, see InspectionAllData).
 */
data class InspectionDetailData(
    var prins_id: String? = "",
    var p_id: String? = "",
    var unit_info_id: String? = "",
    var prins_type: String? = "",
    var prins_sub_type: String? = "",
    var prins_check_type: String? = "",
    var prins_date: String? = "",
    var prins_note: String? = ""
) : Parcelable {
    /**
     * Written in declaration order; createFromParcel reads the same order back.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The parcel has no field names, so a reordering here must be mirrored in
        // createFromParcel, or values land in the wrong properties.
        parcel.writeString(prins_id)
        parcel.writeString(p_id)
        parcel.writeString(unit_info_id)
        parcel.writeString(prins_type)
        parcel.writeString(prins_sub_type)
        parcel.writeString(prins_check_type)
        parcel.writeString(prins_date)
        parcel.writeString(prins_note)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<InspectionDetailData> {
        override fun createFromParcel(parcel: Parcel): InspectionDetailData {
            // The reads map onto the constructor by position, from prins_id first to prins_note
            // last.
            return InspectionDetailData(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<InspectionDetailData?> {
            return arrayOfNulls(size)
        }
    }
}
