/*
 * Moves two lists through an Android Parcel: property_inspection, which is never null, and
 * image_master, which may be null. The inspection list is written as a count plus its items, and
 * then a 0 or 1 flag tells whether the image list follows as its own count plus items.
 */
package parser

import android.os.Parcel
import android.os.Parcelable

data class GetAllInspectionList(
    var property_inspection: List<InspectionAllData> = emptyList(),
    var image_master: List<InsImageData>? = emptyList()) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(property_inspection.size)
        for (data in property_inspection) {
            data.writeToParcel(parcel, flags)
        }
        // A leading 0 marks a null image list, 1 a present one
        val images = image_master
        if (images == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(images.size)
            for (data in images) {
                data.writeToParcel(parcel, flags)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<GetAllInspectionList> {
        override fun createFromParcel(parcel: Parcel): GetAllInspectionList {
            val size = parcel.readInt()
            val propertyInspection = ArrayList<InspectionAllData>(size)
            for (i in 0 until size) {
                // Items are read with InspectionDetailData's CREATOR, so the list holds whatever
                // that creator returns.
                propertyInspection.add(InspectionDetailData.CREATOR.createFromParcel(parcel))
            }
            val imageMaster: ArrayList<InsImageData>?
            if (parcel.readInt() == 0) {
                imageMaster = null
            } else {
                val imageCount = parcel.readInt()
                imageMaster = ArrayList(imageCount)
                for (i in 0 until imageCount) {
                    imageMaster.add(InsImageDetailData.CREATOR.createFromParcel(parcel))
                }
            }
            return GetAllInspectionList(propertyInspection, imageMaster)
        }

        override fun newArray(size: Int): Array<GetAllInspectionList?> {
            return arrayOfNulls(size)
        }
    }
}
