/*
 * Holds one property unit's income and expense totals, all kept as nullable strings.
 */
package parser

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Gson maps the JSON keys named in SerializedName onto these fields, and explicit JSON nulls are
 * accepted because every type is nullable.
 */
@Parcelize
data class ThisMonthData(
    @SerializedName("PID")
    var pID: String? = "",
    @SerializedName("PropertyName")
    var propertyName: String?="",
    @SerializedName("UnitName")
    var unitName: String? = "",
    @SerializedName("TotalIncome")
    var totalIncome: String? = "",
    @SerializedName("TotalExpense")
    var totalExpense: String? = ""
) : Parcelable
