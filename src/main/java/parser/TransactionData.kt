/*
 * Carries a subset of a transaction's fields as nullable strings defaulting to empty, made
 * Parcelable by Parcelize for passing between Android components.
 */
package parser

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class TransactionData(
    var amount: String? = "",
    var amount_status: String? = "",
    var payment_type: String? = "",
    var p_name: String? = "",
    var unit_name: String? = "",
    var cat_name: String? = "",
    var date: String? = ""
) : Parcelable
