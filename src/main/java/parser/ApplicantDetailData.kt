/*
 * Holds one applicant's record as eleven nullable strings and moves it between screens through a
 * Parcel. writeToParcel writes every field, and CREATOR reads them back by position into the
 * constructor. The defaults are empty strings, but a null field is written and read back as null.
 */
package parser

import android.os.Parcel
import android.os.Parcelable

/**
 * One applicant_detail row of GetApplicantDetail.
 */
data class ApplicantDetailData(
    var p_id: String? = "",
    var unit_info_id: String? = "",
    var applicant_name: String? = "",
    var last_name: String? = "",
    var email: String? = "",
    var phone: String? = "",
    var date: String? = "",
    var notes: String? = "",
    var background_check: String? = "",
    var document: String? = "",
    var file_size: String? = ""
) : Parcelable {
    /**
     * Written in declaration order; createFromParcel reads the same order back.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Nothing ties a value to a field except its position. Adding, dropping or swapping a
        // field here needs the same change among the eleven reads below, or every later value
        // shifts.
        parcel.writeString(p_id)
        parcel.writeString(unit_info_id)
        parcel.writeString(applicant_name)
        parcel.writeString(last_name)
        parcel.writeString(email)
        parcel.writeString(phone)
        parcel.writeString(date)
        parcel.writeString(notes)
        parcel.writeString(background_check)
        parcel.writeString(document)
        parcel.writeString(file_size)
    }

    override fun describeContents(): Int {
        // Zero means the parcel holds no file descriptors.
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ApplicantDetailData> {
        override fun createFromParcel(parcel: Parcel): ApplicantDetailData {
            // The reads fill the constructor positionally: the first read becomes p_id and the
            // last becomes file_size.
            return ApplicantDetailData(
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

        override fun newArray(size: Int): Array<ApplicantDetailData?> {
            return arrayOfNulls(size)
        }
    }
}
