/*
 * Holds the text fields of one document entry (ids, names, type, file, size and active flags) and
 * passes them between Android components through a Parcel. writeToParcel writes the sixteen
 * strings in declaration order. The Parcel constructor reads them back in that same order into the
 * primary constructor, so the two lists must always be edited together. CREATOR is what the
 * platform calls to rebuild single instances and arrays.
 */
package parser

import android.os.Parcel
import android.os.Parcelable

data class DocumentListData(
    var doc_id: String?="",
    var r_id: String?="",
    var p_id: String?="",
    var unit_info_id: String?="",
    var t_id: String?="",
    var doc_name: String?="",
    var doc_type: String?="",
    var p_name: String?="",
    var unit_name: String?="",
    var t_name: String?="",
    var t_lname: String?="",
    var doc_file: String?="",
    var doc_size: String?="",
    var finalsize: String="",
    var p_is_active: String?="",
    var property_active: String?=""
) : Parcelable {
    /**
     * Each readString fills the next constructor parameter by position, so a nullable field
     * written as null comes back as null. The fourteenth read is forced non-null for finalsize,
     * which writeToParcel always writes from a non-null String.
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
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString()
) {
    }

    /**
     * flags is ignored. The order of these writes defines the layout that the Parcel constructor
     * reads.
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
        parcel.writeString(doc_file)
        parcel.writeString(doc_size)
        parcel.writeString(finalsize)
        parcel.writeString(p_is_active)
        parcel.writeString(property_active)
    }

    /**
     * Returns 0 because only strings are written and no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR exposes it as the static CREATOR field that Android looks up
     * when unparcelling this type.
     */
    companion object CREATOR : Parcelable.Creator<DocumentListData> {
        override fun createFromParcel(parcel: Parcel): DocumentListData {
            return DocumentListData(parcel)
        }

        /**
         * The slots start as null and are filled by the caller.
         */
        override fun newArray(size: Int): Array<DocumentListData?> {
            return arrayOfNulls(size)
        }
    }
}
