/*
 * Groups three parsed fields and round-trips them through an Android Parcel: a PackageData list, a
 * RecurPkgData list that Gson fills from a differently named JSON key, and an optional ResKey.
 * Each list is written as a count plus its elements, then the ResKey goes behind an int presence
 * flag, and CREATOR must read them in exactly that order.
 */
package parser

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class GetPackage(var user_pkg:List<PackageData> = emptyList(),
                      @SerializedName("Recurring_date") var recurring_date:List<RecurPkgData> = emptyList(),
                      var downgrade_message: ResKey? = null
): Parcelable{
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(user_pkg.size)
        user_pkg.forEach {
            it.writeToParcel(parcel,flags)
        }
        parcel.writeInt(recurring_date.size)
        recurring_date.forEach {
            it.writeToParcel(parcel,flags)
        }
        // Writes 0 for a missing ResKey, or 1 followed by its fields, so the reader can restore
        // null without consuming any ResKey data.
        if (downgrade_message == null){parcel.writeInt(0)}else{parcel.writeInt(1);downgrade_message!!.writeToParcel(parcel,flags)}
    }

    companion object CREATOR : Parcelable.Creator<GetPackage> {
        override fun createFromParcel(parcel: Parcel): GetPackage {
            return GetPackage(mutableListOf<PackageData>().apply {
                repeat(parcel.readInt()){
                    add(PackageData.CREATOR.createFromParcel(parcel))
                }
            },mutableListOf<RecurPkgData>().apply {
                repeat(parcel.readInt()){
                    add(RecurPkgData.CREATOR.createFromParcel(parcel))
                }
            },if (parcel.readInt()==0){null}else{ResKey.CREATOR.createFromParcel(parcel)})
        }

        override fun newArray(size: Int): Array<GetPackage?> {
            return arrayOfNulls(size)
        }
    }
}
