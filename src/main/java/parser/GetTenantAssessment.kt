/*
 * Carries tenant assessment entries that Gson fills from the JSON key "Tenants_Assessment". It
 * passes them through an Android Parcel as a count followed by each entry, and createFromParcel
 * reads them back in that order.
 */
package parser

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class GetTenantAssessment(
    @SerializedName("Tenants_Assessment") var tenants_Assessment: List<TenantAssessmentData> = listOf(),
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<GetTenantAssessment> {
        override fun createFromParcel(parcel: Parcel): GetTenantAssessment {
            val tenants_Assessment = ArrayList<TenantAssessmentData>()
            (0 until parcel.readInt()).forEach { _ -> tenants_Assessment.add(parcelableCreator<TenantAssessmentData>().createFromParcel(parcel)) }
            return GetTenantAssessment(tenants_Assessment)
        }
        override fun newArray(size: Int): Array<GetTenantAssessment?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(tenants_Assessment.size).also {
            tenants_Assessment.onEach { data ->
                data.writeToParcel(parcel, flags)
            }
        }
    }
}
