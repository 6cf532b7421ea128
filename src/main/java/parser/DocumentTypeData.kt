/*
 * Holds three nullable strings that default to empty and makes them Parcelable, so writeToParcel
 * and CREATOR must handle doc_id, type and r_id in the same order.
 */
package parser

import android.os.Parcel
import android.os.Parcelable

data class DocumentTypeData (var doc_id:String? ="" ,var type:   String?="", var r_id:  String?="" )     : Parcelable {

    override fun describeContents()=0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(doc_id)
        out.writeString(type)
        out.writeString(r_id)


    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DocumentTypeData> = object : Parcelable.Creator<DocumentTypeData> {

            override fun createFromParcel(parcel: Parcel): DocumentTypeData {
                // Each readString fills the next constructor parameter, so this read order must
                // match the write order; a written null reads back as null.
                return DocumentTypeData(parcel.readString(),parcel.readString(),parcel.readString())
            }

            override fun newArray(size: Int): Array<DocumentTypeData?>{
                return arrayOfNulls(size)
            }
        }
    }
}
