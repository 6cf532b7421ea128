/*
 * Holds one task on a tenant's unit as five nullable strings and passes it through a Parcel, where
 * writeToParcel and the CREATOR companion share one fixed field order.
 */
package parser

import android.os.Parcel
import android.os.Parcelable

/**
 * One task row of GetTenantDashboard: a task on the tenant's unit.
 */
data class TaskData(
    var p_name: String? = "",
    var unit_name: String? = "",
    var tk_name: String? = "",
    var tk_date: String? = "",
    var tk_status_type: String? = ""
) : Parcelable {
    /**
     * Written in declaration order; createFromParcel reads the same order back.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Each write pairs with the read at the same position. tk_status_type is stored as text
        // and never interpreted here, and a null value round-trips as null.
        parcel.writeString(p_name)
        parcel.writeString(unit_name)
        parcel.writeString(tk_name)
        parcel.writeString(tk_date)
        parcel.writeString(tk_status_type)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TaskData> {
        override fun createFromParcel(parcel: Parcel): TaskData {
            return TaskData(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<TaskData?> {
            return arrayOfNulls(size)
        }
    }
}
