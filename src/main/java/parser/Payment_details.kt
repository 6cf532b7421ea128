package parser

import android.os.Parcel
import android.os.Parcelable

/**
 * One payment row of GetUserDetail: the date and outcome of the last plan payment.
 */
data class Payment_details(
    var payment_date: String? = "",
    var payment_response: String? = ""
) : Parcelable {
    /**
     * Written in declaration order; createFromParcel reads the same order back.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(payment_date)
        parcel.writeString(payment_response)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Payment_details> {
        override fun createFromParcel(parcel: Parcel): Payment_details {
            return Payment_details(
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Payment_details?> {
            return arrayOfNulls(size)
        }
    }
}
