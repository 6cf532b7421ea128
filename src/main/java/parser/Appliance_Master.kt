/*
 * Holds one appliance record of two integer ids and five nullable strings, made Java-serializable.
 */
package parser

import java.io.Serializable

data class Appliance_Master(
    var a_id: Int = 0,
    var p_id: Int = 0,
    var a_include: String? = null,
    var a_model: String? = null,
    var a_year: String? = null,
    var a_detail: String? = null,
    var a_name: String? = null
):Serializable
