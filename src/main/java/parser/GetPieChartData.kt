/*
 * Pairs a name with a numeric total, defaulting to null and 0.0.
 */
package parser

data class GetPieChartData(
    var cname: String? = null,
    var total: Double = 0.0
)
