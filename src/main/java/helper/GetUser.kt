/*
 * Holds one user row; defaults give id 0 and empty strings.
 */
package helper

data class GetUser(
    var id: Int = 0,
    var pin: String = "",
    var email: String = "",
    var keys: String=""
)
