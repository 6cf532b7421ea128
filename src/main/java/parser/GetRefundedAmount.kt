/*
 * Holds a list of GetTotal values read from a JSON field named Total and lets it pass through an
 * Android Parcel.
 */
package parser

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class GetRefundedAmount(
    @SerializedName("Total")
    var appliance_list: List<GetTotal> = emptyList()
) : Parcelable {
    constructor(parcel: Parcel) : this(
        List(parcel.readInt()) { GetTotal.CREATOR.createFromParcel(parcel) }
    ) {
    }

    /**
     * Three totals, for example, write the int 3 followed by three GetTotal records, which the
     * constructor reads back in that order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(appliance_list.size)
        for (total in appliance_list) {
            total.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GetRefundedAmount> {
        override fun createFromParcel(parcel: Parcel): GetRefundedAmount {
            return GetRefundedAmount(parcel)
        }

        override fun newArray(size: Int): Array<GetRefundedAmount?> {
            return arrayOfNulls(size)
        }
    }
}
