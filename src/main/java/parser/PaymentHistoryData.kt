/*
 * Holds one payment record (ids, order and transaction numbers, amount, year, date, type, card and
 * the gateway's response), all as nullable strings. writeToParcel writes the twelve fields, and
 * CREATOR reads them back by position into the constructor. Null values survive the round trip.
 */
package parser

import android.os.Parcel
import android.os.Parcelable

/**
 * One payment_history row of GetPaymentHistory: a plan payment and the gateway's answer.
 */
data class PaymentHistoryData(
    var history_id: String? = "",
    var r_id: String? = "",
    var orderId: String? = "",
    var transactionId: String? = "",
    var amount: String? = "",
    var year: String? = "",
    var payment_date: String? = "",
    var payment_type: String? = "",
    var cardType: String? = "",
    var response: String? = "",
    var responseMessage: String? = "",
    var shippingEmailAddress: String? = ""
) : Parcelable {
    /**
     * Written in declaration order; createFromParcel reads the same order back.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Each write pairs with the read at the same position in createFromParcel. Inserting a
        // field in only one place shifts every later value, for example response into
        // responseMessage.
        parcel.writeString(history_id)
        parcel.writeString(r_id)
        parcel.writeString(orderId)
        parcel.writeString(transactionId)
        parcel.writeString(amount)
        parcel.writeString(year)
        parcel.writeString(payment_date)
        parcel.writeString(payment_type)
        parcel.writeString(cardType)
        parcel.writeString(response)
        parcel.writeString(responseMessage)
        parcel.writeString(shippingEmailAddress)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PaymentHistoryData> {
        override fun createFromParcel(parcel: Parcel): PaymentHistoryData {
            // There are twelve reads, in declaration order, from history_id to
            // shippingEmailAddress.
            return PaymentHistoryData(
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

        override fun newArray(size: Int): Array<PaymentHistoryData?> {
            // This returns an array of the given size with every slot null.
            return arrayOfNulls(size)
        }
    }
}
