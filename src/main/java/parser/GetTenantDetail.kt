/*
 * Holds two parsed lists and carries them between Android components through a Parcel.
 * writeToParcel writes each list as its size followed by its elements, and the private Parcel
 * constructor, reached via CREATOR, reads them back in that same order, so both sides must change
 * together.
 */
package parser

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class GetTenantDetail(
    @SerializedName("tanant_master")
    var country: List<TenantDetailData> = emptyList(),
    var occ_details: List<OccupantDataData> = emptyList()
) : Parcelable {
    private constructor(parcel: Parcel) : this(
        List(parcel.readInt()) { TenantDetailData.CREATOR.createFromParcel(parcel) },
        List(parcel.readInt()) { parcelableCreator<OccupantDataData>().createFromParcel(parcel) }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.run {
        writeInt(country.size)
        country.forEach {
            it.writeToParcel(parcel, flags)
        }
        writeInt(occ_details.size)
        occ_details.forEach {
            it.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GetTenantDetail> = object : Parcelable.Creator<GetTenantDetail> {
            override fun createFromParcel(parcel: Parcel): GetTenantDetail {
                return GetTenantDetail(parcel)
            }

            override fun newArray(size: Int): Array<GetTenantDetail?> {
                return arrayOfNulls(size)
            }
        }
    }
}
