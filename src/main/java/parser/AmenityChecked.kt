/*
 * Pairs an amenity id with its name, and both default to empty strings.
 */
package parser

data class AmenityChecked(
    var amenities_id: String = "",
    var amenities_name: String = ""
)
