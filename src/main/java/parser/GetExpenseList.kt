/*
 * Parcelable wrapper for a list of ExpenseListData.
 */
package parser

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Gson maps the JSON key expense_category onto expense_cat.
 */
@Parcelize
data class GetExpenseList(@SerializedName("expense_category") var expense_cat: List<ExpenseListData> = emptyList()): Parcelable
