/*
 * Wraps one income total as a nullable string, defaulting to empty.
 */
package parser

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class TotalIncomeData(
    var total_income: String? = ""
) : Parcelable
