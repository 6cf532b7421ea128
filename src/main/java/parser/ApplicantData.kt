/*
 * Carries one applicant record of fifteen nullable strings between Android components through a
 * Parcel. writeToParcel flattens the fields in declaration order, and the nested Creator rebuilds
 * the object by reading them back in that same order. The static CREATOR field is what the
 * platform looks up when it unmarshals the object.
 */
package parser

import android.os.Parcel
import android.os.Parcelable

/**
 * Every field defaults to an empty string, but values restored from a Parcel may be null.
 */
data class ApplicantData(
    var applicant_id: String? = "",
    var p_id: String? = "",
    var unit_info_id: String? = "",
    var applicant_name: String? = "",
    var email: String? = "",
    var last_name: String? = "",
    var document: String? = "",
    var phone: String? = "",
    var date: String? = "",
    var background_check: String? = "",
    var notes: String? = "",
    var p_name: String? = "",
    var unit_name: String? = "",
    var p_is_active: String? = "",
    var property_active: String? = ""
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The write order here must match the read order in createFromParcel, so adding or moving
        // a field means changing both.
        parcel.writeString(applicant_id)
        parcel.writeString(p_id)
        parcel.writeString(unit_info_id)
        parcel.writeString(applicant_name)
        parcel.writeString(email)
        parcel.writeString(last_name)
        parcel.writeString(document)
        parcel.writeString(phone)
        parcel.writeString(date)
        parcel.writeString(background_check)
        parcel.writeString(notes)
        parcel.writeString(p_name)
        parcel.writeString(unit_name)
        parcel.writeString(p_is_active)
        parcel.writeString(property_active)
    }

    /**
     * Zero means the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<ApplicantData> {
        override fun createFromParcel(parcel: Parcel): ApplicantData {
            // The arguments are positional, so the nth readString fills the nth constructor
            // parameter.
            return ApplicantData(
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
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ApplicantData?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * Exposes CREATOR as a static Java field, which Parcelable unmarshalling requires.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<ApplicantData> = Creator()
    }
}
