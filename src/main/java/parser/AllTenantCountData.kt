/*
 * Carries three nullable strings through an Android Parcel. The secondary constructor and
 * writeToParcel must keep the same field order, and CREATOR rebuilds instances from a parcel.
 */
package parser

import android.os.Parcel
import android.os.Parcelable

class AllTenantCountData(
    var alertcount: String? = "",
    var amount_format: String? = "",
    var dt_format: String? = ""
) : Parcelable {
    constructor(source: Parcel) : this(
        alertcount = source.readString(),
        amount_format = source.readString(),
        dt_format = source.readString()
    )

    override fun describeContents() = 0

    /**
     * A null field is written as null and comes back as null through readString.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(alertcount)
        writeString(amount_format)
        writeString(dt_format)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AllTenantCountData> = object : Parcelable.Creator<AllTenantCountData> {
            override fun createFromParcel(source: Parcel): AllTenantCountData = AllTenantCountData(source)
            override fun newArray(size: Int): Array<AllTenantCountData?> = arrayOfNulls(size)
        }
    }
}
