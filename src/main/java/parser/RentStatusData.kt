/*
 * Holds a tenant's rent terms as six nullable strings and moves them between Android components
 * through a Parcel, with writeToParcel and the CREATOR companion sharing one positional field
 * order.
 */
package parser

import android.os.Parcel
import android.os.Parcelable

/**
 * One rentstatus row of GetTenantDashboard: the rent terms of the tenant's lease.
 */
data class RentStatusData(
    var p_name: String? = "",
    var unit_name: String? = "",
    var rent_amount: String? = "",
    var rent_every: String? = "",
    var rent_period: String? = "",
    var t_rent_due_day: String? = ""
) : Parcelable {
    /**
     * Written in declaration order; createFromParcel reads the same order back.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The six writes pair one for one with the six reads in createFromParcel; a value written
        // as null comes back null, not as the empty default.
        parcel.writeString(p_name)
        parcel.writeString(unit_name)
        parcel.writeString(rent_amount)
        parcel.writeString(rent_every)
        parcel.writeString(rent_period)
        parcel.writeString(t_rent_due_day)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RentStatusData> {
        override fun createFromParcel(parcel: Parcel): RentStatusData {
            return RentStatusData(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        /**
         * Returns an array of nulls sized for Parcel to fill.
         */
        override fun newArray(size: Int): Array<RentStatusData?> {
            return arrayOfNulls(size)
        }
    }
}
