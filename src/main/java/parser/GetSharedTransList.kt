/*
 * Parcelable wrapper for a list of SharedTransData that may be null. Writing emits a presence
 * flag, then, for a present list, its size and each element. The Parcel constructor reads the flag
 * before the size, so an empty list and a null list come back distinct.
 */
package parser

import android.os.Parcel
import android.os.Parcelable

data class GetSharedTransList(

        var transaction: List<SharedTransData>? = listOf()
) : Parcelable {
    // A leading 0 marks a null list, 1 a present one
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null
        else List(parcel.readInt()) { SharedTransData.CREATOR.createFromParcel(parcel) })

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Copying the property to a local lets the null check smart-cast it, which a mutable
        // property does not allow.
        val transaction = this.transaction
        if (transaction == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(transaction.size)
            for (data in transaction) {
                data.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GetSharedTransList> {
        override fun createFromParcel(parcel: Parcel): GetSharedTransList {
            return GetSharedTransList(parcel)
        }

        override fun newArray(size: Int): Array<GetSharedTransList?> {
            return arrayOfNulls(size)
        }
    }
}
