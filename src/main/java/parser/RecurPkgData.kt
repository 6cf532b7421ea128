/*
 * Carries thirteen optional string fields as one value object that Android can pass through a
 * Parcel, for example inside an Intent or Bundle. writeToParcel writes every field in constructor
 * order, and CREATOR.createFromParcel reads them back by position straight into the constructor.
 * Both lists must therefore keep the same order and length, because any shift silently moves
 * values into the wrong fields.
 */
package parser

import android.os.Parcel
import android.os.Parcelable

data class RecurPkgData(
    var p_rec_id: String? = "",
    var cardholderName: String? = "",
    var cardNumber: String? = "",
    var cardType: String? = "",
    var r_id: String? = "",
    var address: String? = "",
    var zipcode: String? = "",
    var cardexpired_date: String? = "",
    var payment_date: String? = "",
    var next_rec_date: String? = "",
    var cardToken: String? = "",
    var responseMessage: String? = "",
    var p_id: String? = ""
) : Parcelable {

    /**
     * Each writeString stores either the string or a null marker, so a null field comes back as
     * null rather than as an empty string.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(p_rec_id)
        parcel.writeString(cardholderName)
        parcel.writeString(cardNumber)
        parcel.writeString(cardType)
        parcel.writeString(r_id)
        parcel.writeString(address)
        parcel.writeString(zipcode)
        parcel.writeString(cardexpired_date)
        parcel.writeString(payment_date)
        parcel.writeString(next_rec_date)
        parcel.writeString(cardToken)
        parcel.writeString(responseMessage)
        parcel.writeString(p_id)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RecurPkgData> {
        /**
         * These thirteen readString calls match the thirteen writes one for one, in the same
         * order.
         */
        override fun createFromParcel(parcel: Parcel): RecurPkgData {
            return RecurPkgData(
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

        override fun newArray(size: Int): Array<RecurPkgData?> {
            return arrayOfNulls(size)
        }
    }

}
