/*
 * Carries an account's id and name between screens through a Parcel. writeToParcel writes the two
 * strings, and the CREATOR companion rebuilds an instance from the same two reads. Null values are
 * allowed, so a missing field survives the round trip.
 */
package parser

import android.os.Parcel
import android.os.Parcelable

/**
 * An account a transaction is booked to.
 */
data class AccountCategoryData(
    var acc_id: String? = "",
    var acc_name: String? = ""
) : Parcelable {
    /**
     * Written in declaration order; createFromParcel reads the same order back.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A Parcel stores values by position only, so this order must match the reads in
        // createFromParcel.
        parcel.writeString(acc_id)
        parcel.writeString(acc_name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AccountCategoryData> {
        override fun createFromParcel(parcel: Parcel): AccountCategoryData {
            return AccountCategoryData(
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<AccountCategoryData?> {
            return arrayOfNulls(size)
        }
    }
}
