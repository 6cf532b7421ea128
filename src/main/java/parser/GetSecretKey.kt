/*
 * Plain data holder for nine string fields, each defaulting to an empty string when not supplied.
 */
package parser

data class GetSecretKey(
        var success: String = "",
        var message: String = "",
        var pin: String = "",
        var pin_id: String = "",
        var hasval: String = "",
        var error: String = "",
        var accsesskey :String = "",
        var tenants_id:String = "",
        var is_active:String = ""
)
