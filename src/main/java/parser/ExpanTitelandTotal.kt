/*
 * Holds a titled total with a list of child entries of the same type and an optional list of
 * ExpanAllData, and converts it to and from an Android Parcel. The Parcel stores no field names,
 * so writeToParcel and Creator.createFromParcel must visit the fields in the same order. Nested
 * entries are rebuilt by calling CREATOR recursively.
 */
package parser

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class ExpanTitelandTotal (
        var id: Int =0,
        var title:String="",
        var total:String="",
        var date:String="",
        var uname:String="",
        var refund_trans_id:String?=null,
        var from:String?=null,
        var itemList : MutableList<ExpanTitelandTotal> = mutableListOf<ExpanTitelandTotal>(),
        @SerializedName("property_master")
        var  monthly_report : List<ExpanAllData>? = emptyList()

) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(title)
        parcel.writeString(total)
        parcel.writeString(date)
        parcel.writeString(uname)
        parcel.writeString(refund_trans_id)
        parcel.writeString(from)
        // The child count is written before the children so the reader knows how many to read
        // back; an empty list writes only 0.
        parcel.writeInt(itemList.size)
        itemList.forEach {
            it.writeToParcel(parcel, flags)
        }
        // Nested objects writing...
        val monthly_report = this.monthly_report
        // Flag 0 means null and 1 means a list follows, so null and empty stay distinct: null
        // writes 0, while an empty list writes 1 then 0.
        if (monthly_report == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(monthly_report.size)
            monthly_report.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
    }

    /**
     * Returns 0 because the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<ExpanTitelandTotal> {
        /**
         * Reads in exactly the writer's order; the four non-null strings use !!, so a null in
         * those slots throws.
         */
        override fun createFromParcel(parcel: Parcel): ExpanTitelandTotal {
            return ExpanTitelandTotal(
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readString(),
                mutableListOf<ExpanTitelandTotal>().apply {
                    // Each child is read through CREATOR, so children nested several levels deep
                    // come back whole.
                    repeat(parcel.readInt()) { add(ExpanTitelandTotal.CREATOR.createFromParcel(parcel)) }
                },
                if (parcel.readInt() == 0) null else mutableListOf<ExpanAllData>().apply {
                    repeat(parcel.readInt()) { add(ExpanAllData.CREATOR.createFromParcel(parcel)) }
                }
            )
        }

        override fun newArray(size: Int): Array<ExpanTitelandTotal?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which Android's Parcelable lookup requires.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<ExpanTitelandTotal> = Creator()
    }
}
