package com.milerex.tracker.android.utils

import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.util.concurrent.ConcurrentHashMap
import okhttp3.Interceptor
import okhttp3.Response

object CleartextReporter : Interceptor {

    private const val TAG = "SATTVA_CLEARTEXT"
    // try-and-log-once: each unique host is reported at most once per process
    // to avoid log spam on repeated polling calls.
    private val reported = ConcurrentHashMap<String, Boolean>()

    @Volatile
    private var reportingEnabled: Boolean = true

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val url = request.url

        // Only non-HTTPS requests are reported; every request still proceeds unchanged.
        if (!url.isHttps) {
            val urlStr = url.host
            // putIfAbsent marks the host even while reporting is disabled, so that host is never
            // reported later in this process.
            if (reported.putIfAbsent(urlStr, true) == null && reportingEnabled) {
                try {
                    FirebaseCrashlytics.getInstance()
                        .recordException(CleartextRequest("Cleartext HTTP request to $urlStr"))
                } catch (_: Throwable) {
                    // reporting failures are ignored
                }
            }
        }

        return chain.proceed(request)
    }

    /**
     * Synthetic exception used as the Crashlytics payload. Thrown nowhere,
     * just instantiated so Crashlytics records the offending host.
     */
    class CleartextRequest(message: String) : Exception(message)
}
