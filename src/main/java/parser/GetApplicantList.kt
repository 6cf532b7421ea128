/*
 * Holds the applicant list that Gson fills from the JSON key "Applicant". It moves the list
 * through a Parcel as a count followed by each ApplicantData.
 */
package parser

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class GetApplicantList(@SerializedName("Applicant") var applicant:List<ApplicantData> = emptyList()):Parcelable{
    companion object CREATOR : Parcelable.Creator<GetApplicantList> {
        override fun createFromParcel(parcel: Parcel): GetApplicantList {
            // For an empty list the writer stored 0, so the loop below runs zero times and an
            // empty ArrayList comes back.
            val size = parcel.readInt()
            val list = ArrayList<ApplicantData>(size)
            for (i in 0 until size) {
                list.add(ApplicantData.CREATOR.createFromParcel(parcel))
            }
            return GetApplicantList(list)
        }

        override fun newArray(size: Int): Array<GetApplicantList?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Size followed by each item, without per-item null markers
        parcel.writeInt(applicant.size)
        for (data in applicant) {
            // The flags are passed on unchanged to each item.
            data.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }
}
