package retrofit

import com.google.gson.JsonObject

/**
 * State of a request collected as a Flow: Loading until the call ends, then Success with the JSON
 * body or Failure with the HTTP status code (0 when no response came back).
 */
sealed class NetworkResponse {
    object Loading : NetworkResponse()
    class Success(val body: JsonObject) : NetworkResponse()
    class Failure(val errorCode: Int) : NetworkResponse()
}
