/*
 * Wraps a list of tax entries for passing through an Android Parcel, stored as the list size
 * followed by each entry.
 */
package parser

import android.os.Parcel
import android.os.Parcelable

data class GetTax(
    var tax: List<TaxData> = listOf(),
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<GetTax> {
        override fun createFromParcel(parcel: Parcel): GetTax {
            val tax = ArrayList<TaxData>()
            (0 until parcel.readInt()).forEach { _ -> tax.add(TaxData.CREATOR.createFromParcel(parcel)) }
            return GetTax(tax)
        }

        override fun newArray(size: Int): Array<GetTax?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The size goes first because createFromParcel reads it to know how many entries to
        // rebuild; an empty list writes only 0.
        parcel.writeInt(tax.size).also {
            tax.onEach { data ->
                data.writeToParcel(parcel, flags)
            }
        }
    }
}
