/*
 * Carries one transaction in full, with amount, tax, payment, attachment, recurrence, property,
 * unit and tenant fields, as nullable strings that can pass between Android components in a
 * Parcel. writeToParcel writes the fields in constructor order, and the CREATOR companion reads
 * them back in that order into the positional constructor, so adding or moving a field needs the
 * same change on both sides. Amounts such as amount, tax_amount and total_amount, and flags such
 * as include_tax or make_recurring, are kept as text with no arithmetic or parsing. Nothing keeps
 * them consistent with one another.
 */
package parser

import android.os.Parcel
import android.os.Parcelable

/**
 * One income_master row of GetTransDetail: one transaction in full, with its tax and recurrence.
 */
data class TransDetailData(
    var trans_id: String? = "",
    var user_cat_id: String? = "",
    var cat_name: String? = "",
    var temp_name: String? = "",
    var amount: String? = "",
    var total_amount: String? = "",
    var tax_amount: String? = "",
    var include_tax: String? = "",
    var amount_status: String? = "",
    var payment_type: String? = "",
    var date: String? = "",
    var note: String? = "",
    var attech_file: String? = "",
    var file_size: String? = "",
    var vendor_name: String? = "",
    var viewtenant: String? = "",
    var billing_start: String? = "",
    var billing_end: String? = "",
    var make_recurring: String? = "",
    var rec_type: String? = "",
    var recurring_date: String? = "",
    var recurring_period: String? = "",
    var startdate: String? = "",
    var enddate: String? = "",
    var end_by: String? = "",
    var end_after: String? = "",
    var day: String? = "",
    var p_id: String? = "",
    var p_name: String? = "",
    var unit_info_id: String? = "",
    var unit_name: String? = "",
    var t_id: String? = "",
    var t_name: String? = "",
    var t_lname: String? = "",
    var t_mail: String? = ""
) : Parcelable {
    /**
     * Written in declaration order; createFromParcel reads the same order back.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Thirty-five writes, one for each constructor parameter, are matched by thirty-five
        // reads. Because reading is purely positional, an extra write placed before p_id would put
        // that value in p_id, p_id's text in p_name, and shift each later field the same way.
        parcel.writeString(trans_id)
        parcel.writeString(user_cat_id)
        parcel.writeString(cat_name)
        parcel.writeString(temp_name)
        parcel.writeString(amount)
        parcel.writeString(total_amount)
        parcel.writeString(tax_amount)
        parcel.writeString(include_tax)
        parcel.writeString(amount_status)
        parcel.writeString(payment_type)
        parcel.writeString(date)
        parcel.writeString(note)
        parcel.writeString(attech_file)
        parcel.writeString(file_size)
        parcel.writeString(vendor_name)
        parcel.writeString(viewtenant)
        parcel.writeString(billing_start)
        parcel.writeString(billing_end)
        parcel.writeString(make_recurring)
        parcel.writeString(rec_type)
        parcel.writeString(recurring_date)
        parcel.writeString(recurring_period)
        parcel.writeString(startdate)
        parcel.writeString(enddate)
        parcel.writeString(end_by)
        parcel.writeString(end_after)
        parcel.writeString(day)
        parcel.writeString(p_id)
        parcel.writeString(p_name)
        parcel.writeString(unit_info_id)
        parcel.writeString(unit_name)
        parcel.writeString(t_id)
        parcel.writeString(t_name)
        parcel.writeString(t_lname)
        parcel.writeString(t_mail)
    }

    /**
     * Returns 0 because no file descriptors are among the written values.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TransDetailData> {
        /**
         * Each readString returns exactly what was written, including null. The empty-string
         * defaults therefore apply only to instances built in code, not to ones restored from a
         * parcel.
         */
        override fun createFromParcel(parcel: Parcel): TransDetailData {
            return TransDetailData(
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
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        /**
         * Returns an array of nulls of the given length, which Parcel fills when reading a typed
         * array.
         */
        override fun newArray(size: Int): Array<TransDetailData?> {
            return arrayOfNulls(size)
        }
    }
}
