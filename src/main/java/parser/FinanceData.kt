/*
 * Holds a flat record of mutable Double amounts, each defaulting to 0.0, so an instance can be
 * created empty and filled in field by field.
 */
package parser

/**
 * Because this is a data class, equality, hashCode and copy cover all 27 fields; the pay group
 * mirrors most doblue prefixes, but gaspay sits beside mileage and rent instead.
 */
public data class FinanceData(
    var maindoblue: Double = 0.0,
    var motadoblue: Double = 0.0,
    var heatdoblue: Double = 0.0,
    var hydrodoblue: Double = 0.0,
    var waterdoblue: Double = 0.0,
    var gasdoblue: Double = 0.0,
    var cododoblue: Double = 0.0,
    var landdoblue: Double = 0.0,
    var snowdoblue: Double = 0.0,
    var insurancedoblue: Double = 0.0,
    var taxesdoblue: Double = 0.0,
    var otherdoblue: Double = 0.0,




    var mileage: Double = 0.0,
    var mileagetotal: Double = 0.0,
    var rent: Double = 0.0,
    var gaspay: Double = 0.0,




    var mainpay: Double = 0.0,
    var motapay: Double = 0.0,
    var heatpay: Double = 0.0,
    var hydropay: Double = 0.0,
    var waterpay: Double = 0.0,
    var cododopay: Double = 0.0,
    var landpay: Double = 0.0,
    var snowpay: Double = 0.0,
    var insurancepay: Double = 0.0,
    var taxespay: Double = 0.0,
    var otherpay: Double = 0.0
)
