/*
 * Carries the tenant records that Gson reads from the JSON key "tanant_master" and passes them
 * through an Android Parcel. Writing puts the count first and then each item's own fields, and
 * reading mirrors that order exactly.
 */
package parser

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class GetAllTenantList(@SerializedName("tanant_master") var country:List<TenantAllData> = emptyList()):
    Parcelable {
    companion object CREATOR : Parcelable.Creator<GetAllTenantList> {
        override fun createFromParcel(parcel: Parcel): GetAllTenantList {
            // The count must be read before any item. A parcel holding 0 gives back an empty list.
            val size = parcel.readInt()
            val list = ArrayList<TenantAllData>(size)
            for (i in 0 until size) {
                list.add(TenantAllData.CREATOR.createFromParcel(parcel))
            }
            return GetAllTenantList(list)
        }

        override fun newArray(size: Int): Array<GetAllTenantList?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Size followed by each item, without per-item null markers
        parcel.writeInt(country.size)
        for (data in country) {
            data.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }
}
