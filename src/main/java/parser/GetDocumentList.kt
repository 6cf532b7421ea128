package parser

import android.os.Parcel
import android.os.Parcelable

/**
 * Only document is parcelled. The item count is written ahead of the items, so an empty list
 * writes a single 0 and restores empty.
 */
data class GetDocumentList(// specify the default values for properties
    var document : List<DocumentListData> = listOf()
) : Parcelable{

    override fun writeToParcel(parcel: Parcel, flags: Int) {

        with(document) {
            // write the size to know how much to read
            parcel.writeInt(size)

            forEach {
                // Items are written without a type marker, so reading relies on
                // DocumentListData.CREATOR taking exactly the bytes written here.
                it.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
       return 0
    }

    companion object CREATOR : Parcelable.Creator<GetDocumentList> {

        override fun createFromParcel(parcel: Parcel): GetDocumentList {
            return with(parcel) {
                // read the size, then create and populate a temp list

                val tempDocument = readInt().let { size ->
                    // each item is read via the item class's CREATOR
                    List(size) {
                        DocumentListData.CREATOR.createFromParcel(parcel)
                    }
                }
                // return the populated instance
                GetDocumentList(
                    tempDocument
                )
            }
        }

        override fun newArray(size: Int): Array<GetDocumentList?> {
            return arrayOfNulls(size)
        }
    }
}
