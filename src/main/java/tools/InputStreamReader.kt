/*
 * Defines a Volley request that sends a fixed form-parameter map and passes the raw response body
 * to a listener without parsing it, keeping the response headers on the instance.
 */
package tools

import com.android.volley.NetworkResponse
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.toolbox.HttpHeaderParser

class InputStreamReader(
    method: Int,
    mUrl: String?,
    private val mListener: Response.Listener<ByteArray>,
    errorListener: Response.ErrorListener?,
    private val mParams: Map<String, String>
) : Request<ByteArray>(method, mUrl, errorListener) {
    var responseHeaders: Map<String, String>? = null
    override fun getParams(): Map<String, String>
    {
        return mParams
    }
    override fun deliverResponse(response: ByteArray)
    {
        mListener.onResponse(response)
    }
    override fun parseNetworkResponse(response: NetworkResponse): Response<ByteArray> {
        // The headers are stored on a Volley worker thread before the result is delivered.
        responseHeaders = response.headers
        return Response.success(response.data, HttpHeaderParser.parseCacheHeaders(response))
    }
    init {
        // Caching is off, so each request goes to the network.
        setShouldCache(false)
    }
}
