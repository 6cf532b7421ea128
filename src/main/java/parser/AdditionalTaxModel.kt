/*
 * Mutable record of tax fields kept as strings, each defaulting to empty, allowing no-argument
 * construction.
 */
package parser

data class AdditionalTaxModel(
    var taxType: String = "",
    var taxCurrency: String = "",
    var tempTaxCurrency: String = "",
    var taxAmount: String = "",
    var totalAmount: String = "",
    var isAddition: String = "",
    var metaId: String = ""
)
