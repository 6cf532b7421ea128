/*
 * Wraps one parsed list and sends it through a Parcel as its size followed by each element, and
 * the private constructor, called by CREATOR, reads that same layout back.
 */
package parser

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class GetTenantList(
    @SerializedName("tanant_master")
    var country: List<TenantData> = emptyList()
) : Parcelable {
    private constructor(parcel: Parcel) : this(
        List(parcel.readInt()) { parcelableCreator<TenantData>().createFromParcel(parcel) }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(country.size)
        country.forEach {
            it.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GetTenantList> = object : Parcelable.Creator<GetTenantList> {
            override fun createFromParcel(parcel: Parcel): GetTenantList {
                return GetTenantList(parcel)
            }

            override fun newArray(size: Int): Array<GetTenantList?> {
                return arrayOfNulls(size)
            }
        }
    }
}
