package retrofit

import java.time.Duration
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object RetrofitModule {
    /**
     * Retrofit requires the base URL to end with "/". The system property rental.server (a base ending in "/")
     * points every server address of the app at another host, such as the stand-in in stubs/server.
     */
    private val BASE_URL = System.getProperty("rental.server", "https://secure.backend.example/") + "v2/"
    /**
     * Every read builds a new client and service, so callers should keep the result.
     */
    val instance: RetrofitAPI
        get() {
            val interceptor = HttpLoggingInterceptor()
            // HEADERS logs request and response lines and headers, no bodies.
            interceptor.level = HttpLoggingInterceptor.Level.HEADERS
            // All three timeouts are three minutes; callTimeout caps the whole call.
            val client: OkHttpClient = OkHttpClient.Builder()
                .addInterceptor(interceptor)
                .callTimeout(Duration.ofMinutes(3))
                .readTimeout(Duration.ofMinutes(3))
                .connectTimeout(Duration.ofMinutes(3))
                .build()
            val retrofit = Retrofit.Builder()
                .baseUrl(BASE_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .client(client)
                .build()
            return retrofit.create(RetrofitAPI::class.java)
        }
}
