/*
 * Gson-parsed server envelope whose "error" field decides success, and which carries a message and
 * an optional data list.
 */
package retrofit

import com.google.gson.annotations.SerializedName

data class BaseClass<T>(
    @SerializedName("error") val errorStr: String,
    val message: Any,
    val data: List<T>?
) {
    /**
     * Success only when errorStr is exactly "0", so "00", " 0" and "1" all give Error; comparing
     * from the literal side turns a null that Gson may leave in errorStr into Error instead of a
     * crash.
     */
    fun getResult(): RespStatus {
        return if ("0" == errorStr) {
            RespStatus.Success
        } else {
            RespStatus.Error
        }
    }
}
