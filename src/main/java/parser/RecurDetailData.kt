/*
 * Moves the nineteen string fields of one record between Android components through a Parcel.
 * writeToParcel emits them in constructor order, and Creator.createFromParcel reads them in that
 * same order, passing each value straight into the constructor by position. CREATOR publishes the
 * Creator as the static field that Android looks up when unparceling.
 */
package parser

import android.os.Parcel
import android.os.Parcelable

/**
 * cat_name is the only non-nullable property, which is why the Creator asserts that its read value
 * is non-null.
 */
data class RecurDetailData(var user_cat_id: String? = "",
                           var cat_name: String = "",
                           var rec_id: String? = "",
                           var p_id: String? = "",
                           var trans_id: String? = "",
                           var t_id: String? = "",
                           var unit_info_id: String? = "",
                           var amount: String? = "",
                           var startdate: String? = "",
                           var enddate: String? = "",
                           var end_by: String? = "",
                           var end_after: String? = "",
                           var day: String? = "",
                           var recurring_period: String? = "",
                           var recurring_date : String? = "",
                           var p_name: String? = "",
                           var unit_name: String? = "",
                           var t_name: String? = "",
                           var t_lname: String? = ""
) : Parcelable {

    /**
     * Writes 19 values, one per constructor parameter, and the Creator makes exactly 19 reads.
     * Adding a field means adding it at the same position in both places; otherwise every later
     * field shifts by one.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {

        parcel.writeString(user_cat_id)
        // cat_name cannot be null because of its type, so the matching !! on the read side holds
        // for any parcel this method produced.
        parcel.writeString(cat_name)

        parcel.writeString(rec_id)
        parcel.writeString(p_id)
        parcel.writeString(trans_id)
        parcel.writeString(t_id)
        parcel.writeString(unit_info_id)

        parcel.writeString(amount)
        parcel.writeString(startdate)
        parcel.writeString(enddate)
        parcel.writeString(end_by)
        parcel.writeString(end_after)

        parcel.writeString(day)

        parcel.writeString(recurring_period)
        parcel.writeString(recurring_date)

        parcel.writeString(p_name)
        parcel.writeString(unit_name)

        parcel.writeString(t_name)
        parcel.writeString(t_lname)
    }

    /**
     * Returns 0 because only strings are written and no file descriptors are involved.
     */
    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<RecurDetailData> {
        override fun createFromParcel(parcel: Parcel): RecurDetailData {
            // The second argument uses !! because cat_name is non-nullable. A parcel whose second
            // string is null makes this throw NullPointerException.
            return RecurDetailData(
                    parcel.readString(),
                    parcel.readString()!!,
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
                    parcel.readString())
        }

        /**
         * Returns an array of the requested size with every slot null.
         */
        override fun newArray(size: Int): Array<RecurDetailData?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RecurDetailData> = Creator()
    }

}
