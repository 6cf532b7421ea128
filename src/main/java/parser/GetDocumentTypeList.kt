package parser

import android.os.Parcel
import android.os.Parcelable

/**
 * Only document_type is parcelled. The count precedes the items, so an empty list comes back empty
 * after writing a lone 0.
 */
data class GetDocumentTypeList(
    var document_type : List<DocumentTypeData> = listOf()
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(document_type) {
            // write the size to know how much to read
            parcel.writeInt(size)

            forEach {
                // No per-item class name is written, so DocumentTypeData.CREATOR must read exactly
                // what this call wrote, or later items misalign.
                it.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
       return 0
    }

    companion object CREATOR : Parcelable.Creator<GetDocumentTypeList> {

        override fun createFromParcel(parcel: Parcel): GetDocumentTypeList {
            return with(parcel) {
                // read the size, then create and populate a temp list

                val tempDocumentType = readInt().let { size ->
                    // each item is read via the item class's CREATOR
                    List(size) {
                        DocumentTypeData.CREATOR.createFromParcel(parcel)
                    }
                }
                // return the populated instance
                GetDocumentTypeList(
                    tempDocumentType
                )
            }
        }

        override fun newArray(size: Int): Array<GetDocumentTypeList?> {
            return arrayOfNulls(size)
        }
    }
}
