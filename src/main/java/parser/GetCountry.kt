package parser

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

/**
 * Parcels only country. The item count precedes the items, so an empty list writes a single 0 and
 * restores empty.
 */
data class GetCountry(// specify the default values for properties
    var country : List<CountryData> = listOf()
) : Parcelable{

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(country) {
            // write the size to know how much to read
            parcel.writeInt(size)

            forEach {
                // No class name is written per item; CountryData.CREATOR must read back exactly
                // what this call wrote, or later items misalign.
                it.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
       return 0
    }

    companion object CREATOR : Parcelable.Creator<GetCountry> {

        override fun createFromParcel(parcel: Parcel): GetCountry {
            return with(parcel) {
                // read the size, then create and populate a temp list

                val tempCountry = readInt().let { size ->
                    // each item is read via the item class's CREATOR
                    List(size) {
                        parcelableCreator<CountryData>().createFromParcel(parcel)
                    }
                }
                // return the populated instance
                GetCountry(
                    tempCountry
                )
            }
        }

        override fun newArray(size: Int): Array<GetCountry?> {
            return arrayOfNulls(size)
        }
    }
}
