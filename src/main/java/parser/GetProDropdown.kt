/*
 * Holds the property_list of ProDropDown entries and parcels it as a count followed by each
 * entry's own data. CREATOR rebuilds the list by reading that count and then that many entries.
 */
package parser

import android.os.Parcel
import android.os.Parcelable

data class GetProDropdown(
    var property_list: List<ProDropDown> = listOf<ProDropDown>()
): Parcelable {
    // The list is stored as its size followed by each element's own parcel data
    constructor(parcel: Parcel) : this(
        List(parcel.readInt()) { ProDropDown.CREATOR.createFromParcel(parcel) }
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(property_list.size)
        for (down in property_list) {
            down.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GetProDropdown> {
        override fun createFromParcel(parcel: Parcel): GetProDropdown {
            return GetProDropdown(parcel)
        }

        /**
         * Returns an array of nulls of the given size, for the framework to fill when unparceling
         * arrays.
         */
        override fun newArray(size: Int): Array<GetProDropdown?> {
            return arrayOfNulls(size)
        }
    }
}
