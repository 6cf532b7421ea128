/*
 * Holds one cart record; pid defaults to 0 and each text field defaults to null.
 */
package parser

data class CartData (var pid: Int = 0, var etype: String? = null, var amount: String? = null,
                     var status: String? = null, var upay: String? = null,
                     var date: String? = null, var iamount: String? = null,var cost: String? = null)
