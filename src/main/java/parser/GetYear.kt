/*
 * Holds one optional year as text, null when none is set.
 */
package parser

data class GetYear(

	var year: String? = null
)
