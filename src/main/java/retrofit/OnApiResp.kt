package retrofit

/**
 * Result of a call: either the parsed response or an error message.
 */
sealed class OnApiResp<T> {
    class Success<T>(val resp: T) : OnApiResp<T>()
    class Error<T>(val msg: String) : OnApiResp<T>()
}
