/*
 * Carries a payment history list that Gson fills from the "payment_history" JSON key. It moves
 * through Android parcels as a count followed by each PaymentHistoryData entry.
 */
package parser

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class GetPaymentHistory(
    @SerializedName("payment_history")

    var recurring_detail: List<PaymentHistoryData> = listOf()
) : Parcelable {
    // The list is stored as its size followed by each element's own parcel data
    constructor(parcel: Parcel) : this(
        List(parcel.readInt()) { PaymentHistoryData.CREATOR.createFromParcel(parcel) }
    ) {
    }

    /**
     * Each element's data must follow the count directly, since the reader calls createFromParcel
     * exactly that many times with no markers between entries.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(recurring_detail.size)
        for (data in recurring_detail) {
            data.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GetPaymentHistory> {
        override fun createFromParcel(parcel: Parcel): GetPaymentHistory {
            return GetPaymentHistory(parcel)
        }

        override fun newArray(size: Int): Array<GetPaymentHistory?> {
            return arrayOfNulls(size)
        }
    }
}
