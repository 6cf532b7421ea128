package retrofit

/**
 * Result of a call: either the parsed response or an error message.
 */
sealed class OnApiResp<out T> {
    class Success<T>(val resp: T) : OnApiResp<T>() {
        /** The parsed response under the name some callers read. */
        val data: T get() = resp
    }
    class Error<T>(val msg: String) : OnApiResp<T>()
}
