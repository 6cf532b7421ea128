/*
 * Parcels a room's seven string fields. writeToParcel writes them in declaration order, and
 * Creator.createFromParcel reads them back in that same order. islive and id are non-null, unlike
 * the other five fields.
 */
package parser

import android.os.Parcel
import android.os.Parcelable

data class RoomData(
        var r_id: String? = "",
        var r_name: String? = "",
        var r_length: String? = "",
        var r_width: String? = "",
        var r_size: String? = "",
        var islive: String = "",
        var id: String= ""

        ) : Parcelable {


    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(r_id)
        parcel.writeString(r_name)
        parcel.writeString(r_length)
        parcel.writeString(r_width)
        parcel.writeString(r_size)
        // islive and id have non-null types, so these two positions never carry null when written
        // here.
        parcel.writeString(islive)
        parcel.writeString(id)
    }

    override fun describeContents(): Int {
        return 0
    }


    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<RoomData> = Creator()
    }

    class Creator : Parcelable.Creator<RoomData> {


            /**
             * Reads seven strings by position. The last two are asserted with !!, so a parcel
             * holding null at the islive or id position throws NullPointerException instead of
             * building a RoomData.
             */
            override fun createFromParcel(parcel: Parcel): RoomData {
                return RoomData(
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString()!!,
                        parcel.readString()!!
                )
            }
            override fun newArray(size: Int): Array<RoomData?> {

                return arrayOfNulls(size)
            }


    }
}
