/*
 * Holds one utility record's fields, defaulting to zero or null, and can be serialized as a whole.
 */
package parser

import java.io.Serializable

data class Utility_Master(
    var u_id: Int = 0,
    var p_id: Int =0,
    var ut_type_name: String?=null,
    var u_name: String?=null,
    var u_accno: String?=null,
    var u_phone: String?=null,
    var u_pay: String?=null

):Serializable
