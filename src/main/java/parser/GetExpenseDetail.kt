/*
 * Parcelable wrapper for a list of ExpenseDetailData, empty by default.
 */
package parser

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class GetExpenseDetail(var expense_master: List<ExpenseDetailData> = emptyList()): Parcelable
