/*
 * Creates an Apache HTTP client whose connection manager serves plain http on port 80 and https on
 * port 443. For https it builds its SSL socket factory from a BKS keystore read from a raw
 * resource. That resource is loaded through a static Context, so setContext must be called before
 * the client first creates its connection manager. Any failure while building the factory surfaces
 * as an AssertionError.
 */
package pkg.android.rootways.worldofrental

import android.content.Context
import org.apache.http.conn.ClientConnectionManager
import org.apache.http.conn.scheme.PlainSocketFactory
import org.apache.http.conn.scheme.Scheme
import org.apache.http.conn.scheme.SchemeRegistry
import org.apache.http.conn.ssl.SSLSocketFactory
import org.apache.http.impl.client.DefaultHttpClient
import org.apache.http.impl.conn.SingleClientConnManager
import org.apache.http.params.HttpParams
import java.security.KeyStore

class MyHttpClient : DefaultHttpClient {
    constructor(params: HttpParams?) : super(params) {}

    /**
     * The base class calls this when no connection manager was passed to the constructor.
     */
    protected override fun createClientConnectionManager(): ClientConnectionManager {
        val registry = SchemeRegistry()
        registry.register(
                Scheme("http", PlainSocketFactory.getSocketFactory(), 80))
        registry.register(Scheme("https", newSslSocketFactory(), 443))
        // SingleClientConnManager allows only one connection at a time for this client.
        return SingleClientConnManager(getParams(), registry)
    }

    constructor(httpConnectionManager: ClientConnectionManager?, httpParams: HttpParams?) : super(httpConnectionManager, httpParams) {}

    // Builds an SSL socket factory that trusts the certificates of the bundled BKS keystore
    private fun newSslSocketFactory(): SSLSocketFactory {
        try {
            val trusted = KeyStore.getInstance("BKS")
            // Throws if setContext was not called; the catch below turns that into an
            // AssertionError.
            val BKSStream = context!!.resources.openRawResource(R.raw.bksfile)
            try {
                trusted.load(BKSStream, "root123".toCharArray())
            } finally {
                // The finally block closes the stream even when load throws.
                BKSStream.close()
            }
            val factory = SSLSocketFactory(trusted)
            // With the strict verifier the host name must match the certificate, and a wildcard
            // covers only one domain level.
            factory.hostnameVerifier = SSLSocketFactory.STRICT_HOSTNAME_VERIFIER
            return factory
        } catch (e: Exception) {
            e.printStackTrace()
            // Converts every failure into an Error, so callers that catch only Exception do not
            // intercept it.
            throw AssertionError(e)
        }
    }

    companion object {
        /**
         * Static, so every instance of this client shares it.
         */
        private var context: Context? = null
        fun setContext(context: Context?) {
            Companion.context = context
        }
    }
}
