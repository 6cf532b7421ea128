/*
 * Has no SerializedName, so Gson would match JSON keys to these camelCase property names.
 */
package parser

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ThisYearData(
    var pID: String? = "",
    var propertyName: String?="",
    var unitName: String? = "",
    var totalIncome: String? = "",
    var totalExpense: String? = ""
) : Parcelable
