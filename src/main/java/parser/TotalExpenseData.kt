/*
 * Wraps one expense total string, parcelable so Android can pass it between components.
 */
package parser

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class TotalExpenseData(
    var total_expense: String? = ""
) : Parcelable
