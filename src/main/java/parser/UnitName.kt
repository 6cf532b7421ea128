/*
 * Groups a unit name with bedroom, bathroom and sqft strings, each defaulting to empty.
 */
package parser

data class UnitName(

    var unitname: String = "",
    var bedroom: String = "",
    var bathroom: String = "",
    var sqft: String = ""
)
