/*
 * Holds five nullable strings for one entry and makes them Parcelable so instances can travel in
 * Android intents or bundles; the write and read sides share one field order.
 */
package parser

import android.os.Parcel
import android.os.Parcelable

data class LiabilityAllData(
        var amount: String? = "",
        var date: String? = "",
        var cat_name: String? = "",
        var total_amount: String? = "",
        var refund_trans_id: String? = ""
) : Parcelable {
    /**
     * This order must match the constructor arguments in createFromParcel: amount, date, cat_name,
     * total_amount, refund_trans_id.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(amount)
        parcel.writeString(date)
        parcel.writeString(cat_name)
        parcel.writeString(total_amount)
        parcel.writeString(refund_trans_id)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LiabilityAllData> {
        override fun createFromParcel(parcel: Parcel): LiabilityAllData {
            return LiabilityAllData(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString())
        }

        /**
         * The framework calls this to allocate a typed array when it unparcels arrays of these
         * objects.
         */
        override fun newArray(size: Int): Array<LiabilityAllData?> {
            return arrayOfNulls(size)
        }
    }
}
