/*
 * Carries six strings through a Parcel using the same positional write-then-read scheme, so
 * writeToParcel and createFromParcel must list the fields in identical order.
 */
package parser

import android.os.Parcel
import android.os.Parcelable

data class RecurringDetailData(
    var cardNumber: String? = "",
    var cardType: String? = "",
    var cardexpired_date: String? = "",
    var address: String = "",
    var cardToken: String? = "",
    var zipcode: String = ""
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(cardNumber)
        parcel.writeString(cardType)
        parcel.writeString(cardexpired_date)
        parcel.writeString(address)
        parcel.writeString(cardToken)
        parcel.writeString(zipcode)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RecurringDetailData> {
        /**
         * address and zipcode are non-null properties, so their reads use !!. This works because
         * writeToParcel only writes non-null values for them; a parcel holding null in either slot
         * would throw NullPointerException here.
         */
        override fun createFromParcel(parcel: Parcel): RecurringDetailData {
            return RecurringDetailData(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<RecurringDetailData?> {
            return arrayOfNulls(size)
        }
    }

}
