/*
 * Holds the signed-in landlord's profile, regional formats, alert settings and plan flags as
 * nullable strings, and moves them between Android components through a Parcel. writeToParcel
 * writes every field in constructor order, and the CREATOR companion reads them back in the same
 * order into the positional constructor, so the two lists act as one format. Settings such as
 * currency, amt_format, dt_format and timezone, and flags such as isactive or issubscribe, are
 * stored as the given text and not interpreted here.
 */
package parser

import android.os.Parcel
import android.os.Parcelable

/**
 * One login_user row of GetUserDetail: the signed-in landlord's profile, settings and plan flags.
 */
data class UsersData(
    var id: String? = "",
    var client_id: String? = "",
    var f_name: String? = "",
    var l_name: String? = "",
    var name: String? = "",
    var username: String? = "",
    var cno: String? = "",
    var phone_code: String? = "",
    var photo: String? = "",
    var r_country: String? = "",
    var iso_alpha: String? = "",
    var state_id: String? = "",
    var state_name: String? = "",
    var p_id: String? = "",
    var currency: String? = "",
    var amt_format: String? = "",
    var dt_format: String? = "",
    var timezone: String? = "",
    var financial_year: String? = "",
    var meter: String? = "",
    var odometer: String? = "",
    var tax_type: String? = "",
    var tax_pay: String? = "",
    var lease_alert: String? = "",
    var rentdue_alert: String? = "",
    var task_alert: String? = "",
    var transaction_reminder: String? = "",
    var reg_date: String? = "",
    var isactive: String? = "",
    var isservice: String? = "",
    var issubscribe: String? = "",
    var payment_recurring: String? = "",
    var paymentcancel_date: String? = ""
) : Parcelable {
    /**
     * Written in declaration order; createFromParcel reads the same order back.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Thirty-three writes are matched by thirty-three reads. A field inserted between currency
        // and amt_format needs its write and its read at that same spot. A write added there
        // without a matching read would give amt_format the new text and push every later value
        // one field down.
        parcel.writeString(id)
        parcel.writeString(client_id)
        parcel.writeString(f_name)
        parcel.writeString(l_name)
        parcel.writeString(name)
        parcel.writeString(username)
        parcel.writeString(cno)
        parcel.writeString(phone_code)
        parcel.writeString(photo)
        parcel.writeString(r_country)
        parcel.writeString(iso_alpha)
        parcel.writeString(state_id)
        parcel.writeString(state_name)
        parcel.writeString(p_id)
        parcel.writeString(currency)
        parcel.writeString(amt_format)
        parcel.writeString(dt_format)
        parcel.writeString(timezone)
        parcel.writeString(financial_year)
        parcel.writeString(meter)
        parcel.writeString(odometer)
        parcel.writeString(tax_type)
        parcel.writeString(tax_pay)
        parcel.writeString(lease_alert)
        parcel.writeString(rentdue_alert)
        parcel.writeString(task_alert)
        parcel.writeString(transaction_reminder)
        parcel.writeString(reg_date)
        parcel.writeString(isactive)
        parcel.writeString(isservice)
        parcel.writeString(issubscribe)
        parcel.writeString(payment_recurring)
        parcel.writeString(paymentcancel_date)
    }

    /**
     * Returns 0 to declare that no file descriptors are in the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android rebuilds UsersData through this CREATOR field. readString hands back null wherever
     * null was written, so a restored instance can hold nulls that its defaults never give.
     */
    companion object CREATOR : Parcelable.Creator<UsersData> {
        override fun createFromParcel(parcel: Parcel): UsersData {
            return UsersData(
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
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        /**
         * Returns a UsersData array of the requested length, with null slots for Parcel to fill.
         */
        override fun newArray(size: Int): Array<UsersData?> {
            return arrayOfNulls(size)
        }
    }
}
