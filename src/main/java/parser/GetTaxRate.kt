/*
 * Carries a list of tax entries that Gson fills from the JSON key "tax" into the field country. It
 * passes the list through an Android Parcel as a count followed by each entry.
 */
package parser

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class GetTaxRate(
    @SerializedName("tax") var country: List<TaxData> = listOf(),
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<GetTaxRate> {
        override fun createFromParcel(parcel: Parcel): GetTaxRate {
            // Reads the count that writeToParcel wrote, then rebuilds exactly that many entries.
            val country = ArrayList<TaxData>()
            (0 until parcel.readInt()).forEach { _ -> country.add(TaxData.CREATOR.createFromParcel(parcel)) }
            return GetTaxRate(country)
        }
        override fun newArray(size: Int): Array<GetTaxRate?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(country.size).also {
            country.onEach { data ->
                data.writeToParcel(parcel, flags)
            }
        }
    }
}
