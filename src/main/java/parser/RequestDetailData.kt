/*
 * Carries one request's sixteen nullable string fields and moves them through Android Parcels.
 * writeToParcel writes each field in declaration order, and Creator.createFromParcel reads them
 * back by position into the constructor, so both sides must keep the same count and order. CREATOR
 * exposes the Creator to the framework.
 */
package parser

import android.os.Parcel
import android.os.Parcelable

data class RequestDetailData(
    var tk_id: String? = "",
    var p_id: String? = "",
    var t_id: String? = "",
    var tk_name: String? = null,
    var tk_date: String? = "",
    var p_name: String? = "",
    var unit_name: String? = "",
    var tk_status_type: String? = "",
    var r_id: String? = "",
    var unit_info_id: String? = "",
    var attech_file: String? = "",
    var doc_size: String? = "",
    var tk_note: String? = "",
    var t_photo: String? = "",
    var add_by: String? = "",
    var created_date: String? = ""


) : Parcelable {

    /**
     * Every field is written as a string, nulls included. Adding or reordering a field here
     * without the same change in createFromParcel shifts every later value into the wrong
     * property.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(tk_id)
        parcel.writeString(p_id)
        parcel.writeString(t_id)
        parcel.writeString(tk_name)
        parcel.writeString(tk_date)
        parcel.writeString(p_name)
        parcel.writeString(unit_name)
        parcel.writeString(tk_status_type)
        parcel.writeString(r_id)
        parcel.writeString(unit_info_id)
        parcel.writeString(attech_file)
        parcel.writeString(doc_size)
        parcel.writeString(tk_note)
        parcel.writeString(t_photo)
        parcel.writeString(add_by)
        parcel.writeString(created_date)

    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RequestDetailData> = Creator()


    }

    class Creator : Parcelable.Creator<RequestDetailData> {
        /**
         * Sixteen reads fill the constructor parameters by position. For example, the fourth read
         * becomes tk_name because tk_name was written fourth.
         */
        override fun createFromParcel(parcel: Parcel) = RequestDetailData(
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
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()
        )


        /**
         * Slots start as null, as the framework expects before it fills them.
         */
        override fun newArray(size: Int): Array<RequestDetailData?> = arrayOfNulls(size)
    }
}
