/*
 * Parcelable wrapper around a list of StateData. Gson fills the country field from the JSON key
 * "state". Writing sends the count, then each element, and the Parcel constructor declared at the
 * end reads the same count and elements back in order.
 */
package parser

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class GetState(
    @SerializedName("state")
    var country: List<StateData> = emptyList()
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(country.size)
        for (data in country) {
            data.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GetState> {
        override fun createFromParcel(parcel: Parcel): GetState {
            return GetState(parcel)
        }

        override fun newArray(size: Int): Array<GetState?> {
            return arrayOfNulls(size)
        }
    }

    constructor(parcel: Parcel) : this(
        List(parcel.readInt()) { StateData.CREATOR.createFromParcel(parcel) })
}
