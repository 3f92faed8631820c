/*
 * Builds one OkHttp client and one Retrofit instance for the dashboard API and hands out service
 * proxies from them. The cache, client and Retrofit are created lazily, in that order, on first
 * use, so App.APP_CONTEXT must be ready by then. Each request passes through the interceptors in
 * the order they are registered. The auth step adds Accept and Content-Type headers, and adds an
 * AuthToken header only after init has stored prefs and its token is non-empty.
 */
package com.milerex.tracker.android.dashboard.network

import com.milerex.tracker.android.App
import com.milerex.tracker.android.network.CertificatePinning
import com.milerex.tracker.android.network.ConnectivityInterceptor
import com.milerex.tracker.android.network.HttpsUpgradeInterceptor
import com.milerex.tracker.android.network.NetworkExceptionInterceptor
import com.milerex.tracker.android.network.RetryInterceptor
import com.milerex.tracker.android.utils.CleartextReporter
import com.milerex.tracker.android.utils.L
import com.milerex.tracker.android.utils.Prefs
import okhttp3.logging.HttpLoggingInterceptor
import okhttp3.Cache
import okhttp3.ConnectionPool
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import retrofit2.Retrofit
import retrofit2.converter.scalars.ScalarsConverterFactory
import java.io.File
import java.util.concurrent.TimeUnit

object RetrofitBuilder {

    /**
     * Set only through init; authIntercept checks isInitialized before reading it, so requests
     * made earlier simply go without a token.
     */
    lateinit var prefs: Prefs

    private val authInterceptor = Interceptor { chain -> authIntercept(chain) }
    private val unauthorizedInterceptor = Interceptor { chain -> unauthorizedIntercept(chain) }

    // Log output is discarded.
    private val loggingInterceptor = HttpLoggingInterceptor { message -> }.apply {
        level = HttpLoggingInterceptor.Level.NONE
    }

    /** Lazy: created on first use, not at construction. */
    private val cache: Cache by lazy { createCache() }

    /** Built once and reused for every service. */
    private val client: OkHttpClient by lazy { createClient() }

    private val retrofit: Retrofit by lazy { retrofitInstance() }

    private fun retrofitInstance(): Retrofit =
        Retrofit.Builder()
            .baseUrl("https://api.example/v3/public/")
            .addConverterFactory(ScalarsConverterFactory.create())
            .client(client)
            .build()

    private fun authIntercept(chain: Interceptor.Chain): Response {
        val original = chain.request()
        val request = original.newBuilder()
        request.addHeader("Accept", "application/json")
        request.addHeader("Content-Type", "application/x-www-form-urlencoded")
        // Reading an unset lateinit property would throw, so this guard lets calls made before
        // init go through unauthenticated rather than fail.
        if (::prefs.isInitialized) {
            // Read on every request, so a token saved to prefs later applies to the next call
            // without rebuilding the client.
            val apiToken = prefs.authToken
            if (!apiToken.isNullOrEmpty()) {
                request.addHeader("AuthToken", apiToken)
            }
        }
        val built = request.build()
        L.url("Dashboard", built.method, built.url)
        L.headers("Dashboard", built.headers)
        // Forwards the rebuilt request, not the original, so later interceptors and the server see
        // the added headers.
        val response = chain.proceed(built)
        L.url("Dashboard", built.method, built.url, response.code)
        return response
    }

    private fun unauthorizedIntercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())
        // A 401 response is passed on unchanged.
        if (response.code == 401) System.out.javaClass
        return response
    }

    private fun createClient(): OkHttpClient {
        // The builder returned by applyPinner is the one configured and built from here on.
        val builder = CertificatePinning.applyPinner(OkHttpClient.Builder())
        builder.cache(cache)

        builder.connectTimeout(20, TimeUnit.SECONDS)
        builder.readTimeout(30, TimeUnit.SECONDS)
        builder.writeTimeout(30, TimeUnit.SECONDS)
        builder.connectionPool(ConnectionPool())
        builder.retryOnConnectionFailure(true)
        // Application interceptors wrap one another in this order. NetworkExceptionInterceptor is
        // outermost, and the auth, unauthorized and logging steps run inside the earlier ones on
        // each call that reaches them.
        builder.addInterceptor(NetworkExceptionInterceptor)
        builder.addInterceptor(CertificatePinning.FailsafeInterceptor)
        builder.addInterceptor(ConnectivityInterceptor)
        builder.addInterceptor(RetryInterceptor)
        builder.addInterceptor(HttpsUpgradeInterceptor)
        builder.addInterceptor(CleartextReporter)
        builder.addInterceptor(authInterceptor)
        builder.addInterceptor(unauthorizedInterceptor)
        builder.addInterceptor(loggingInterceptor)
        return builder.build()
    }

    private fun createCache(): Cache {
        // 10 × 1024 × 1024 = 10,485,760 bytes, which is 10 MiB.
        val cacheSize = 10 * 1024L * 1024L
        // Responses are stored in a "dashboard" folder under the app's cache directory.
        return Cache(File(App.APP_CONTEXT.cacheDir, "dashboard"), cacheSize)
    }

    /**
     * The first call triggers the lazy chain (Retrofit, then client, then cache), and each call
     * returns a new proxy backed by the same client.
     */
    fun <T> buildService(serviceType: Class<T>): T = retrofit.create(serviceType)

    /** The client that backs [buildService]. */
    val sharedClient: OkHttpClient
        get() = client

    /** Forces lazy init of the client. */
    fun warmUp(): OkHttpClient = client

    /**
     * Call before making requests that need the AuthToken header; calling again replaces the
     * stored prefs.
     */
    fun init(prefManager: Prefs) {
        prefs = prefManager
    }
}
