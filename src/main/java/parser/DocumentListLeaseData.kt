/*
 * Holds the reduced set of fields for one lease document entry (ids, name, type, file and size)
 * and carries them through an Android Parcel. writeToParcel and the Parcel constructor handle the
 * ten strings in the same fixed order, so adding or moving a field means changing both. CREATOR
 * rebuilds instances and arrays.
 */
package parser

import android.os.Parcel
import android.os.Parcelable

data class DocumentListLeaseData(
    var doc_id: String?="",
    var r_id: String?="",
    var p_id: String?="",
    var unit_info_id: String?="",
    var t_id: String?="",
    var doc_name: String?="",
    var doc_type: String?="",
    var doc_file: String?="",
    var doc_size: String?="",
    var finalsize: String=""
) : Parcelable {
    /**
     * Values are read by position into the primary constructor. The tenth read uses !! because
     * finalsize is non-null, and writeToParcel always writes it from a non-null String.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()!!
) {
    }

    /**
     * Write order must match the read order in the Parcel constructor. flags is not used.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(doc_id)
        parcel.writeString(r_id)
        parcel.writeString(p_id)
        parcel.writeString(unit_info_id)
        parcel.writeString(t_id)
        parcel.writeString(doc_name)
        parcel.writeString(doc_type)
        parcel.writeString(doc_file)
        parcel.writeString(doc_size)
        parcel.writeString(finalsize)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Exposed as the static CREATOR field required for unparcelling. newArray returns slots that
     * stay null until they are filled.
     */
    companion object CREATOR : Parcelable.Creator<DocumentListLeaseData> {
        override fun createFromParcel(parcel: Parcel): DocumentListLeaseData {
            return DocumentListLeaseData(parcel)
        }

        override fun newArray(size: Int): Array<DocumentListLeaseData?> {
            return arrayOfNulls(size)
        }
    }
}
