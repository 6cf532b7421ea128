/*
 * Supplies an X509TrustManager that passes every client and server certificate check to the
 * platform's default trust manager. TrustManagerFactory builds that manager from the system trust
 * store when it is initialised with a null KeyStore.
 */
package pkg.android.rootways.worldofrental

import java.security.KeyStore
import java.security.cert.CertificateException
import java.security.cert.X509Certificate

import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

class TrustAllCertificates : X509TrustManager {
    // Platform trust manager that performs the actual certificate validation
    private val defaultTrustManager: X509TrustManager by lazy {
        // Runs once, on the first check; lazy's default mode synchronizes creation, and later
        // checks reuse the same delegate.
        val factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
        factory.init(null as KeyStore?)
        // first() throws NoSuchElementException if the factory returns no X509TrustManager.
        factory.trustManagers.filterIsInstance<X509TrustManager>().first()
    }

    /**
     * Returns an empty issuer list instead of asking the default manager.
     */
    override fun getAcceptedIssuers(): Array<X509Certificate> = arrayOf()

    @Throws(CertificateException::class)
    override fun checkClientTrusted(arg0: Array<X509Certificate>, arg1: String) {
        defaultTrustManager.checkClientTrusted(arg0, arg1)
    }

    @Throws(CertificateException::class)
    override fun checkServerTrusted(arg0: Array<X509Certificate>, arg1: String) {
        // A chain the platform rejects throws CertificateException from here, which fails the
        // handshake.
        defaultTrustManager.checkServerTrusted(arg0, arg1)
    }
}
