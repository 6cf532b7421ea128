/*
 * Holds a list of RentDetailData and writes it to an Android Parcel with a size prefix.
 */
package parser

import android.os.Parcel
import android.os.Parcelable

data class GetRentDetail(
    var income_master: List<RentDetailData> = emptyList()
) : Parcelable {
    constructor(parcel: Parcel) : this(
        List(parcel.readInt()) { TransDetailData.CREATOR.createFromParcel(parcel) }
    ) {
    }

    /**
     * Writes the size first and then each element in list order, so an empty list writes only 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(income_master.size)
        for (data in income_master) {
            data.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GetRentDetail> {
        override fun createFromParcel(parcel: Parcel): GetRentDetail {
            return GetRentDetail(parcel)
        }

        /**
         * Returns an array of the given size with every slot null.
         */
        override fun newArray(size: Int): Array<GetRentDetail?> {
            return arrayOfNulls(size)
        }
    }
}
