/*
 * Carries an id and name pair through Android parcels, where writeToParcel and createFromParcel
 * must handle the two strings in the same order.
 */
package parser

import android.os.Parcel
import android.os.Parcelable

data class ViewData(
    var v_id: String? = "",
    var v_name: String? = ""
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(v_id)
        parcel.writeString(v_name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ViewData> {
        override fun createFromParcel(parcel: Parcel): ViewData {
            // Arguments evaluate left to right, so the first string read becomes v_id and the
            // second v_name, matching the write order; null strings come back as null.
            return ViewData(parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<ViewData?> {
            return arrayOfNulls(size)
        }
    }
}
