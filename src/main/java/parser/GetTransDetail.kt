/*
 * Pairs the income_master and deduction lists parsed from a response and parcels them as
 * size-prefixed lists, income_master first. The private constructor, used by CREATOR, must read in
 * that same order, or elements would be parsed with the wrong creator.
 */
package parser

import android.os.Parcel
import android.os.Parcelable

data class GetTransDetail(
    var income_master: List<TransDetailData> = emptyList(),
    var deduction: List<Deducation> = emptyList()
) : Parcelable {
    private constructor(parcel: Parcel) : this(
        List(parcel.readInt()) { TransDetailData.CREATOR.createFromParcel(parcel) },
        List(parcel.readInt()) { Deducation.CREATOR.createFromParcel(parcel) }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.run {
        writeInt(income_master.size)
        income_master.forEach {
            it.writeToParcel(parcel, flags)
        }
        writeInt(deduction.size)
        deduction.forEach {
            it.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GetTransDetail> = object : Parcelable.Creator<GetTransDetail> {
            override fun createFromParcel(parcel: Parcel): GetTransDetail {
                return GetTransDetail(parcel)
            }

            override fun newArray(size: Int): Array<GetTransDetail?> {
                return arrayOfNulls(size)
            }
        }
    }
}
