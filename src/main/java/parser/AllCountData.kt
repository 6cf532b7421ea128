/*
 * Holds six nullable text values and makes them Parcelable so Android can pass them between
 * components. The Parcel constructor reads the fields in exactly the order writeToParcel writes
 * them. CREATOR is the entry point the platform uses to rebuild instances.
 */
package parser

import android.os.Parcel
import android.os.Parcelable

/**
 * expense defaults to null while every other field defaults to an empty string.
 */
class AllCountData(
    var property: String? = "",
    var tenant: String? = "",
    var income: String? = "",
    var expense: String ?= null,
    var alertcount: String? = "",
    var active_property: String? = ""
) : Parcelable {
    /**
     * Reads must follow the write order below. Swapping two lines would put each value into the
     * wrong field without any error.
     */
    constructor(source: Parcel) : this(
        property = source.readString(),
        tenant = source.readString(),
        income = source.readString(),
        expense = source.readString() ,
        alertcount = source.readString(),
        active_property = source.readString()
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(property)
        writeString(tenant)
        writeString(income)
        writeString(expense)
        writeString(alertcount)
        writeString(active_property)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AllCountData> = object : Parcelable.Creator<AllCountData> {
            override fun createFromParcel(source: Parcel): AllCountData = AllCountData(source)
            override fun newArray(size: Int): Array<AllCountData?> = arrayOfNulls(size)
        }
    }
}
