package parser

import android.os.Parcel
import android.os.Parcelable

/**
 * One appliance_master row of GetPropertyDetal and GetUnitDetail: an appliance of a property or unit.
 * id and islive mark the rows an edit screen keeps in StaticValues.mArrayListAppliance_Masters.
 */
data class ApplienceData(
    var id: String? = "",
    var a_id: String? = "",
    var a_name: String? = "",
    var app_name: String? = "",
    var a_model: String? = "",
    var a_year: String? = "",
    var a_detail: String? = "",
    var islive: String? = ""
) : Parcelable {
    /**
     * Written in declaration order; createFromParcel reads the same order back.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(a_id)
        parcel.writeString(a_name)
        parcel.writeString(app_name)
        parcel.writeString(a_model)
        parcel.writeString(a_year)
        parcel.writeString(a_detail)
        parcel.writeString(islive)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ApplienceData> {
        override fun createFromParcel(parcel: Parcel): ApplienceData {
            return ApplienceData(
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

        override fun newArray(size: Int): Array<ApplienceData?> {
            return arrayOfNulls(size)
        }
    }
}
