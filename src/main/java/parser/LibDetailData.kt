/*
 * Holds one parsed record as nullable string properties that default to empty strings, and can be
 * passed between Android components as a Parcelable.
 */
package parser

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The parcelize plugin generates the Parcel write and read code from these constructor properties,
 * so any added property is parcelled too.
 */
@Parcelize
data class LibDetailData(
    var t_id: String? = "",
    var t_name: String? = "",
    var t_lname: String? = "",
    var t_status: String? = "",
    var rent_id: String? = "",
    var p_id: String? = "",
    var rent_amount: String? = "",
    var rent_note: String? = "",
    var rent_date: String? = "",
    var rent_amount_status: String? = "",
    var rent_category: String? = "",
    var rent_payment_type: String? = "",
    var t_master_id: String? = "",
    var unit_info_id: String? = "",
    var user_cat_id: String? = "",
    var amount: String? = "",
    var amount_status: String? = "",
    var date: String? = "",
    var note: String? = "",
    var cat_name: String? = "",
    var trans_id: String? = ""
) : Parcelable
