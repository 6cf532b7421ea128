/*
 * A plain title and amount pair, both nullable and null by default.
 */
package parser

data class ExpenseData(
        var title:String?=null,
        var amount:String?=null
)
