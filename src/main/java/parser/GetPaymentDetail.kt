/*
 * Wraps a list of payment details for passing through Android parcels. writeToParcel writes the
 * count and then lets each element write itself, and the Parcel constructor rebuilds the list by
 * reading that many elements in turn.
 */
package parser

import android.os.Parcel
import android.os.Parcelable

data class GetPaymentDetail(
    var recurring_detail: List<PaymentDetailData> = listOf<PaymentDetailData>()
) : Parcelable {
    // The list is stored as its size followed by each element's own parcel data
    constructor(parcel: Parcel) : this(
        List(parcel.readInt()) { RecurringDetailData.CREATOR.createFromParcel(parcel) }
    ) {
    }

    /**
     * An empty list writes only a count of 0, which reads back as an empty list.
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

    companion object CREATOR : Parcelable.Creator<GetPaymentDetail> {
        override fun createFromParcel(parcel: Parcel): GetPaymentDetail {
            return GetPaymentDetail(parcel)
        }

        override fun newArray(size: Int): Array<GetPaymentDetail?> {
            return arrayOfNulls(size)
        }
    }
}
