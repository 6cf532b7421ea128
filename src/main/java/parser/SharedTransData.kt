/*
 * Moves a record of seventeen nullable string fields between Android components through a Parcel.
 * writeToParcel writes the fields one after another, and CREATOR.createFromParcel reads them back
 * in the same sequence into the constructor, so the two lists are tied together only by position.
 */
package parser

import android.os.Parcel
import android.os.Parcelable

/**
 * Every field, amounts and dates included, is a nullable String, so nothing here parses numbers or
 * dates.
 */
data class SharedTransData(var t_master_id:String?="",
                           var name:String?="",
                           var amount:String?="",
                           var date:String?="",
                           var attech_file:String?="",
                           var t_name:String?="",
                           var refund_trans_id:String?="",
                           var amount_status:String?="",
                           var t_lname:String?="",
                           var total_amount:String?="",
                           var t_mail:String?="",
                           var p_name:String?="",
                           var p_id:String?="",
                           var unit_name:String?="",
                           var cat_name:String?="",
                           var trans_id:String?="",
                           var t_id:String?="") :Parcelable{
    /**
     * Zero means the parcel holds no file descriptors or other special objects.
     */
    override fun describeContents() = 0

    /**
     * Writes the fields in constructor order and ignores flags; a null field is written as null
     * and comes back null, not as the empty-string default.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(t_master_id)
        dest.writeString(name)
        dest.writeString(amount)
        dest.writeString(date)
        dest.writeString(attech_file)
        dest.writeString(t_name)
        dest.writeString(refund_trans_id)
        dest.writeString(amount_status)
        dest.writeString(t_lname)
        dest.writeString(total_amount)
        dest.writeString(t_mail)
        dest.writeString(p_name)
        dest.writeString(p_id)
        dest.writeString(unit_name)
        dest.writeString(cat_name)
        dest.writeString(trans_id)
        dest.writeString(t_id)
    }

    /**
     * Naming the companion CREATOR makes Kotlin emit the static CREATOR field that Android looks
     * up when unparceling.
     */
    companion object CREATOR : Parcelable.Creator<SharedTransData> {
        /**
         * Reads strictly in write order; swapping two writeString lines, say amount and date,
         * would silently swap those values in the rebuilt object.
         */
        override fun createFromParcel(parcel: Parcel): SharedTransData = SharedTransData(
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
                           parcel.readString(),
        parcel.readString()


        )

        /**
         * Returns a null-filled array of the requested length.
         */
        override fun newArray(size: Int): Array<SharedTransData?> = arrayOfNulls(size)
    }
}
