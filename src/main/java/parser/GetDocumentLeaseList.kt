package parser

import android.os.Parcel
import android.os.Parcelable

/**
 * Only documentlist is parcelled. The count written first tells the reader how many items follow,
 * so an empty list is just 0.
 */
data class GetDocumentLeaseList(// specify the default values for properties
    var documentlist : List<DocumentListLeaseData> = listOf()
) : Parcelable{

    override fun writeToParcel(parcel: Parcel, flags: Int) {

        with(documentlist) {
            // write the size to know how much to read
            parcel.writeInt(size)

            forEach {
                // Writing items directly skips any per-item class name, so
                // DocumentListLeaseData.CREATOR must consume exactly what this call wrote.
                it.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
       return 0
    }

    companion object CREATOR : Parcelable.Creator<GetDocumentLeaseList> {

        override fun createFromParcel(parcel: Parcel): GetDocumentLeaseList {
            return with(parcel) {
                // read the size, then create and populate a temp list

                val tempDocument = readInt().let { size ->
                    // each item is read via the item class's CREATOR
                    List(size) {
                        DocumentListLeaseData.CREATOR.createFromParcel(parcel)
                    }
                }
                // return the populated instance
                GetDocumentLeaseList(
                    tempDocument
                )
            }
        }

        override fun newArray(size: Int): Array<GetDocumentLeaseList?> {
            return arrayOfNulls(size)
        }
    }
}
