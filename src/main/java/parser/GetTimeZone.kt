/*
 * Plain name and value pair, both null until set.
 */
package parser

data class GetTimeZone(
    var name: String? = null,
    var value: String? = null
)
