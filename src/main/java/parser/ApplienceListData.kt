package parser

import android.os.Parcel
import android.os.Parcelable

/**
 * One appliance_list row of GetAppList: an appliance type the user can pick.
 */
data class ApplienceListData(
    var app_id: String? = "",
    var app_name: String? = ""
) : Parcelable {
    /**
     * Written in declaration order; createFromParcel reads the same order back.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(app_id)
        parcel.writeString(app_name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ApplienceListData> {
        override fun createFromParcel(parcel: Parcel): ApplienceListData {
            return ApplienceListData(
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ApplienceListData?> {
            return arrayOfNulls(size)
        }
    }
}
