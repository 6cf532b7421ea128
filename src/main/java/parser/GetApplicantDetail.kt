/*
 * Holds applicant details that Gson fills from the JSON key "applicant_detail" and makes them
 * Parcelable. The list is flattened as an int count followed by each ApplicantDetailData written
 * by its own writeToParcel, and its CREATOR reads them back in the same order.
 */
package parser

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class GetApplicantDetail(@SerializedName("applicant_detail") var applicant:List<ApplicantDetailData> = emptyList()):Parcelable{

    companion object CREATOR : Parcelable.Creator<GetApplicantDetail> {
        override fun createFromParcel(parcel: Parcel): GetApplicantDetail {
            val size = parcel.readInt()
            val list = ArrayList<ApplicantDetailData>(size)
            for (i in 0 until size) {
                list.add(ApplicantDetailData.CREATOR.createFromParcel(parcel))
            }
            return GetApplicantDetail(list)
        }

        override fun newArray(size: Int): Array<GetApplicantDetail?> {
            // Returns an array of the requested size with every slot null.
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Size followed by each item, without per-item null markers
        parcel.writeInt(applicant.size)
        for (data in applicant) {
            data.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }
}
