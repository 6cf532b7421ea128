/*
 * Holds one document record as fourteen nullable string fields and lets Android pass it between
 * components inside a Parcel. writeToParcel writes the fields in declaration order, and the Parcel
 * constructor, reached through CREATOR.createFromParcel, reads them back positionally in that same
 * order.
 */
package parser

import android.os.Parcel
import android.os.Parcelable

/**
 * Fields default to empty strings, but a null written to the parcel comes back as null.
 */
data class DocumentDetailData(
    var doc_id: String? = "",
    var r_id: String? = "",
    var p_id: String? = "",
    var unit_info_id: String? = "",
    var t_id: String? = "",
    var doc_name: String? = "",
    var doc_type: String? = "",
    var p_name: String? = "",
    var unit_name: String? = "",
    var t_name: String? = "",
    var t_lname: String? = "",
    var remind_me: String? = "",
    var doc_size: String? = "",
    var doc_file: String? = ""
    ) :

    Parcelable {

    /**
     * Each readString fills the next primary-constructor parameter, so reordering or adding a
     * field here without matching writeToParcel silently shifts values into the wrong properties.
     */
    constructor(parcel: Parcel) :
            this(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )

    /**
     * The write order must mirror the Parcel constructor's read order exactly.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(doc_id)
        parcel.writeString(r_id)
        parcel.writeString(p_id)
        parcel.writeString(unit_info_id)
        parcel.writeString(t_id)
        parcel.writeString(doc_name)
        parcel.writeString(doc_type)
        parcel.writeString(p_name)
        parcel.writeString(unit_name)
        parcel.writeString(t_name)
        parcel.writeString(t_lname)
        parcel.writeString(remind_me)
        parcel.writeString(doc_size)
        parcel.writeString(doc_file)
    }

    /**
     * Zero means the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds the creator through this CREATOR field when unparcelling.
     */
    companion object CREATOR : Parcelable.Creator<DocumentDetailData> {
        override fun createFromParcel(parcel: Parcel): DocumentDetailData {
            return DocumentDetailData(parcel)
        }

        /**
         * The array starts as all nulls and is filled by the caller.
         */
        override fun newArray(size: Int): Array<DocumentDetailData?> {
            return arrayOfNulls(size)
        }
    }


}
