/*
 * Plain data holder for a currency's name, code, symbol, id and image.
 */
package parser

data class ParserCurrency(
        var name: String? = null,
        var code: String? = null,
        var sym: String? = null,
        var id: Int = 0,
        var image: Int = 0
)
