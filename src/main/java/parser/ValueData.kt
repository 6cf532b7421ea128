/*
 * A Parcelable type with no state that still writes one int into the parcel and reads it back.
 */
package parser

import android.os.Parcel
import android.os.Parcelable

class ValueData() :Parcelable{

    override fun writeToParcel(parcel: Parcel, flags: Int) {

        parcel.writeInt(1)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ValueData> {
        override fun createFromParcel(parcel: Parcel): ValueData {
            // Consumes the int that writeToParcel wrote, so any data after it in the same parcel
            // is read from the right position.
            parcel.readInt()

            return ValueData()
        }

        override fun newArray(size: Int): Array<ValueData?> {
            return arrayOfNulls(size)
        }
    }
}
