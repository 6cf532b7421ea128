/*
 * Moves the rent_master list of RentData through an Android Parcel by writing a count and then
 * each rent record, and reads them back in the same order.
 */
package parser

import android.os.Parcel
import android.os.Parcelable

data class GetAllRentList(
    var rent_master: List<RentData> = emptyList()) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(rent_master.size)
        for (data in rent_master) {
            data.writeToParcel(parcel, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<GetAllRentList> {
        override fun createFromParcel(parcel: Parcel): GetAllRentList {
            // A count of 3 makes the loop call RentData.CREATOR three times, and each read picks
            // up where the last one stopped.
            val size = parcel.readInt()
            val rentMaster = ArrayList<RentData>(size)
            for (i in 0 until size) {
                rentMaster.add(RentData.CREATOR.createFromParcel(parcel))
            }
            return GetAllRentList(rentMaster)
        }

        override fun newArray(size: Int): Array<GetAllRentList?> {
            return arrayOfNulls(size)
        }
    }
}
