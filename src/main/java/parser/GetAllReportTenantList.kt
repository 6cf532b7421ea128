/*
 * Moves a list of TenantAllData through an Android Parcel as a count followed by each item, and
 * rebuilds the list in the same order.
 */
package parser

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class GetAllReportTenantList(
    @SerializedName("report")
    var country: List<TenantAllData> = emptyList()) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(country.size)
        for (data in country) {
            data.writeToParcel(parcel, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<GetAllReportTenantList> {
        override fun createFromParcel(parcel: Parcel): GetAllReportTenantList {
            val size = parcel.readInt()
            val country = ArrayList<TenantAllData>(size)
            for (i in 0 until size) {
                country.add(TenantAllData.CREATOR.createFromParcel(parcel))
            }
            return GetAllReportTenantList(country)
        }

        override fun newArray(size: Int): Array<GetAllReportTenantList?> {
            return arrayOfNulls(size)
        }
    }
}
