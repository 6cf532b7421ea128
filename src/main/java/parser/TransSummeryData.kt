/*
 * Holds one transaction record as string fields, with user_cat_id as the only non-null one;
 * Parcelize generates the Parcelable code so instances can travel between Android components.
 */
package parser

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Every field defaults to an empty string, so a no-argument instance is valid.
 */
@Parcelize
data class TransSummeryData(
    var t_master_id: String? = "",
    var unit_info_id: String? = "",
    var p_id: String? = "",
    var t_id: String? = "",
    var amount: String? = "",
    var amount_status: String? = "",
    var user_cat_id: String = "",
    var payment_type: String? = "",
    var date: String? = "",
    var make_recurring: String? = "",
    var note: String? = "",
    var p_name: String? = "",
    var unit_name: String? = "",
    var cat_name: String? = "",
    var trans_id: String? = ""
) : Parcelable
