/*
 * Carries inspection records and their image records together as one Parcelable. writeToParcel
 * writes each list as a count followed by its items, and CREATOR reads them back in that same
 * order, inspections first and then images, so the two sides must stay in step.
 */
package parser

import android.os.Parcel
import android.os.Parcelable

data class GetInspectionDetail(var property_inspection: List<InspectionDetailData> = emptyList(),
                          var image_master: List<InsImageDetailData> = emptyList()) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The size goes first so the reader knows how many items to pull; an empty list writes
        // only a zero and reads back as an empty list.
        parcel.writeInt(property_inspection.size)
        property_inspection.forEach { it.writeToParcel(parcel,flags) }
        parcel.writeInt(image_master.size)
        image_master.forEach { it.writeToParcel(parcel,flags) }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GetInspectionDetail> {
        override fun createFromParcel(parcel: Parcel): GetInspectionDetail {
            val property_inspectionItems = mutableListOf<InspectionDetailData>()
            repeat(parcel.readInt()) {
                property_inspectionItems += InspectionDetailData.createFromParcel(parcel)
            }
            val image_masterItems = mutableListOf<InsImageDetailData>()
            repeat(parcel.readInt()) {
                image_masterItems += InsImageDetailData.createFromParcel(parcel)
            }
            return GetInspectionDetail(property_inspectionItems,image_masterItems)
        }

        override fun newArray(size: Int): Array<GetInspectionDetail?> {
            return arrayOfNulls(size)
        }
    }


}
