/*
 * Moves the alert_count list of AllTenantCountData through an Android Parcel as a count followed
 * by each item; as a plain class it has no data-class equals, so two instances are equal only if
 * they are the same object.
 */
package parser

import android.os.Parcel
import android.os.Parcelable

class GetAllTenantCount(
    var alert_count: List<AllTenantCountData> = emptyList()) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(alert_count.size)
        for (data in alert_count) {
            data.writeToParcel(parcel, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<GetAllTenantCount> {
        override fun createFromParcel(parcel: Parcel): GetAllTenantCount {
            val size = parcel.readInt()
            val alertCount = ArrayList<AllTenantCountData>(size)
            // The loop runs exactly as many times as the count read above, so reads stay lined up
            // with whatever comes next in the Parcel.
            for (i in 0 until size) {
                alertCount.add(AllTenantCountData.CREATOR.createFromParcel(parcel))
            }
            return GetAllTenantCount(alertCount)
        }

        override fun newArray(size: Int): Array<GetAllTenantCount?> {
            return arrayOfNulls(size)
        }
    }
}
