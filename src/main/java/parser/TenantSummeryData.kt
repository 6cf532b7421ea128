/*
 * Holds one tenant and property summary as nullable strings that Gson fills from JSON, and lets
 * Android pass it between components through a Parcel. The first seven fields take JSON keys from
 * SerializedName, and the rest match keys equal to their Kotlin names. writeToParcel and
 * createFromParcel must keep the same field order.
 */
package parser

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * All 27 fields default to an empty string but can be set to null, either by JSON or by a parcel.
 */
data class TenantSummeryData(
    @SerializedName("PID") var pID: String? = "",
    @SerializedName("PropertyName") var propertyName: String? = "",
    @SerializedName("UnitName") var unitName: String? = "",
    @SerializedName("TSDAte") var tSDAte: String? = "",
    @SerializedName("TEDate") var tEDate: String? = "",
    @SerializedName("isRent") var isRentVar: String? = "",
    @SerializedName("Rent") var rentOnly: String? = "",
    var status: String? = "",
    var t_name: String? = "",
    var t_lname: String? = "",
    var t_id: String? = "",
    var t_cell_no: String? = "",
    var t_mail: String? = "",
    var t_deposit: String? = "",
    var t_occupant: String? = "",
    var p_name: String? = "",
    var unit_name: String? = "",
    var t_assign_id: String? = "",
    var unit_info_id: String? = "",
    var t_start_date: String? = "",
    var t_end_date: String? = "",
    var t_rent_due_day: String? = "",
    var t_status: String? = "",
    var p_id: String? = "",
    var t_note: String? = "",
    var p_rent: String? = "",
    var rent_amount: String? = "",
) : Parcelable{
    /**
     * Returns 0 because only strings are written and no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes all 27 fields in declaration order and ignores flags. A new field needs a write here
     * and a read at the same position in createFromParcel, or every later value lands in the wrong
     * field.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(pID)
        dest.writeString(propertyName)
        dest.writeString(unitName)
        dest.writeString(tSDAte)
        dest.writeString(tEDate)
        dest.writeString(isRentVar)
        dest.writeString(rentOnly)
        dest.writeString(status)
        dest.writeString(t_name)
        dest.writeString(t_lname)
        dest.writeString(t_id)
        dest.writeString(t_cell_no)
        dest.writeString(t_mail)
        dest.writeString(t_deposit)
        dest.writeString(t_occupant)
        dest.writeString(p_name)
        dest.writeString(unit_name)
        dest.writeString(t_assign_id)
        dest.writeString(unit_info_id)
        dest.writeString(t_start_date)
        dest.writeString(t_end_date)
        dest.writeString(t_rent_due_day)
        dest.writeString(t_status)
        dest.writeString(p_id)
        dest.writeString(t_note)
        dest.writeString(p_rent)
        dest.writeString(rent_amount)
    }

    /**
     * Naming the companion CREATOR gives the class the static CREATOR field that Android uses to
     * rebuild instances.
     */
    companion object CREATOR : Parcelable.Creator<TenantSummeryData> {
        // Reads the fields in the same order writeToParcel writes them
        override fun createFromParcel(parcel: Parcel): TenantSummeryData {
            // The 27 positional reads fill the constructor parameters in order. A null that was
            // written comes back as null, not as the empty default.
            return TenantSummeryData(
                parcel.readString(), parcel.readString(), parcel.readString(),
                parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
                parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
                parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
                parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
                parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
                parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString()
            )
        }

        /**
         * Parcel calls this when reading typed arrays, and each slot starts as null.
         */
        override fun newArray(size: Int): Array<TenantSummeryData?> {
            return arrayOfNulls(size)
        }
    }
}
