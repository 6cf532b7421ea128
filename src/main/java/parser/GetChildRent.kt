package parser

import android.os.Parcel
import android.os.Parcelable

/**
 * Parcels only sub_category. The count goes first, so an empty list writes just 0 and reads back
 * as an empty list.
 */
data class GetChildRent(// specify the default values for properties
    var sub_category : List<RentData> = listOf()
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {

        with(sub_category) {
            // write the size to know how much to read
            parcel.writeInt(size)

            forEach {
                // Items are written with no type marker, so reading must use RentData.CREATOR and
                // consume exactly these bytes.
                it.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GetChildRent> {

        override fun createFromParcel(parcel: Parcel): GetChildRent {
            return with(parcel) {
                // read the size, then create and populate a temp list

                val tempSubCategory = readInt().let { size ->
                    // each item is read via the item class's CREATOR
                    List(size) {
                        RentData.CREATOR.createFromParcel(parcel)
                    }
                }
                // return the populated instance
                GetChildRent(
                    tempSubCategory
                )
            }
        }

        override fun newArray(size: Int): Array<GetChildRent?> {
            return arrayOfNulls(size)
        }
    }
}
