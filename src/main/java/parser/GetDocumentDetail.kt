package parser

import android.os.Parcel
import android.os.Parcelable

/**
 * Only document_detail travels through the parcel. The count is written before the items, so an
 * empty list round-trips as a lone 0.
 */
data class GetDocumentDetail(
    var document_detail : List<DocumentDetailData> = listOf()
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(document_detail) {
            // write the size to know how much to read
            parcel.writeInt(size)

            forEach {
                // Items carry no type marker here, so DocumentDetailData.CREATOR must read exactly
                // the bytes this call writes.
                it.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
       return 0
    }

    companion object CREATOR : Parcelable.Creator<GetDocumentDetail> {

        override fun createFromParcel(parcel: Parcel): GetDocumentDetail {
            return with(parcel) {
                // read the size, then create and populate a temp list

                val tempDocumentDetail = readInt().let { size ->
                    // each item is read via the item class's CREATOR
                    List(size) {
                        DocumentDetailData.CREATOR.createFromParcel(parcel)
                    }
                }
                // return the populated instance
                GetDocumentDetail(
                    tempDocumentDetail
                )
            }
        }

        override fun newArray(size: Int): Array<GetDocumentDetail?> {
            return arrayOfNulls(size)
        }
    }
}
