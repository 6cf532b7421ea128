/*
 * Moves the property_master list of AllCountData through an Android Parcel as a count and then
 * each item; property_master has no default, so every instance must be given a list.
 */
package parser

import android.os.Parcel
import android.os.Parcelable

class GetAllCount(
    var property_master: List<AllCountData>) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(property_master.size)
        for (data in property_master) {
            data.writeToParcel(parcel, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<GetAllCount> {
        override fun createFromParcel(parcel: Parcel): GetAllCount {
            val size = parcel.readInt()
            val propertyMaster = ArrayList<AllCountData>(size)
            for (i in 0 until size) {
                // Each item is rebuilt with AllCountData's own CREATOR, in the order that
                // writeToParcel put them.
                propertyMaster.add(AllCountData.CREATOR.createFromParcel(parcel))
            }
            return GetAllCount(propertyMaster)
        }

        override fun newArray(size: Int): Array<GetAllCount?> {
            return arrayOfNulls(size)
        }
    }

}
