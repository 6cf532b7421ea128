/*
 * The two outcomes that BaseClass.getResult maps the server's error field to.
 */
package retrofit

 enum class RespStatus {
    Success,
    Error
}
