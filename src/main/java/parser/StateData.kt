/*
 * Parcelable holder for three nullable strings: writeToParcel writes them in declaration order and
 * CREATOR reads them back in that same order.
 */
package parser

import android.os.Parcel
import android.os.Parcelable

data class StateData(var state_id:String?="",
                     var state_name:String?="",
                     var country_id:String?="") :Parcelable{
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(state_id)
        dest.writeString(state_name)
        dest.writeString(country_id)
    }

    companion object CREATOR : Parcelable.Creator<StateData> {
        /**
         * Reads by position only; a null written for any field returns as null.
         */
        override fun createFromParcel(parcel: Parcel): StateData = StateData(
            parcel.readString(),
            parcel.readString(),
            parcel.readString()
        )

        override fun newArray(size: Int): Array<StateData?> = arrayOfNulls(size)
    }
}
