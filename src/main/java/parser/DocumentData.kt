/*
 * Holds a shared document's record (ids, names, type, file and size as strings) and passes it
 * between screens through a Parcel. writeToParcel and CREATOR move the seven fields by position,
 * and null values survive the trip.
 */
package parser

import android.os.Parcel
import android.os.Parcelable

/**
 * One doc row of GetTenantDashboard: a document shared with the tenant.
 */
data class DocumentData(
    var r_id: String? = "",
    var p_name: String? = "",
    var unit_name: String? = "",
    var doc_name: String? = "",
    var doc_type: String? = "",
    var doc_file: String? = "",
    var doc_size: String? = ""
) : Parcelable {
    /**
     * Written in declaration order; createFromParcel reads the same order back.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The seven writes must stay in step with the seven reads in createFromParcel; one missing
        // or extra value shifts every field after it.
        parcel.writeString(r_id)
        parcel.writeString(p_name)
        parcel.writeString(unit_name)
        parcel.writeString(doc_name)
        parcel.writeString(doc_type)
        parcel.writeString(doc_file)
        parcel.writeString(doc_size)
    }

    override fun describeContents(): Int {
        // Zero declares no file descriptors in the parcel.
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DocumentData> {
        override fun createFromParcel(parcel: Parcel): DocumentData {
            return DocumentData(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<DocumentData?> {
            return arrayOfNulls(size)
        }
    }
}
