/*
 * Carries eight nullable string fields between Android components through a Parcel. writeToParcel
 * writes them in constructor order, and Creator.createFromParcel reads them back by position in
 * that same order, so the two lists must change together. CREATOR exposes the Creator as the
 * static field that Android's parceling looks up.
 */
package parser

import android.os.Parcel
import android.os.Parcelable

data class PropertydetailData(var t_start_date:String?="",
                               var t_end_date:String?="",
                               var unit_name:String?="",
                               var t_status:String?="",
                               var p_name:String?="",
                               var f_name:String?="",
                               var p_path:String?="",
                               var r_id:String?=""
                              ):Parcelable {

    /**
     * A null field is written as a null string and read back as null, so nulls survive the round
     * trip instead of becoming the empty-string default.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(t_start_date)
        parcel.writeString(t_end_date)
        parcel.writeString(unit_name)
        parcel.writeString(t_status)
        parcel.writeString(p_name)
        parcel.writeString(f_name)
        parcel.writeString(p_path)
        parcel.writeString(r_id)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<PropertydetailData> {
        /**
         * Each readString call takes the next value from the parcel, so argument position alone
         * decides which field gets which string; reordering the writes without matching reads
         * silently swaps fields.
         */
        override fun createFromParcel(parcel: Parcel): PropertydetailData {
            return PropertydetailData(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString())
        }

        override fun newArray(size: Int): Array<PropertydetailData?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PropertydetailData> = Creator()
    }
}
