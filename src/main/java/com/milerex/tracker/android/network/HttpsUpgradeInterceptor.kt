package com.milerex.tracker.android.network

import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Upgrades outgoing plain-HTTP requests to HTTPS for an allow-list of hosts.
 *
 * Only `GET` and `HEAD` requests are upgraded; other methods are forwarded
 * as-is. If the HTTPS attempt fails with an IOException, the failure is
 * logged to Crashlytics and the original HTTP request is sent instead.
 */
object HttpsUpgradeInterceptor : Interceptor {
    /** Diagnostic tag. */
    private const val TAG = "SATTVA_CLEARTEXT"

    /** Hosts (and their subdomains) whose requests are upgraded. */
    private val UPGRADABLE_HOSTS: Set<String> = setOf(
        "content-partner.example",
        "graph.facebook.com",
    )

    /** Only GET and HEAD are retried over the fallback path. */
    private fun isSafeToRetry(method: String): Boolean {
        return method == "GET" || method == "HEAD"
    }

    /** Returns true if [host] (or any dotted subdomain) is in the allow-list. */
    private fun isUpgradable(host: String): Boolean {
        for (upgradable in UPGRADABLE_HOSTS) {
            if (host == upgradable || host.endsWith(".$upgradable")) {
                return true
            }
        }
        return false
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val original = chain.request()
        val url = original.url

        if (url.isHttps || !isUpgradable(url.host) || !isSafeToRetry(original.method)) {
            return chain.proceed(original)
        }

        val upgraded = original.newBuilder()
            .url(url.newBuilder().scheme("https").build())
            .build()

        return try {
            chain.proceed(upgraded)
        } catch (error: IOException) {
            // Log the failed upgrade to Crashlytics, then fall back to the
            // plain HTTP request.
            val redactedUrl = url.redact()
            runCatching {
                FirebaseCrashlytics.getInstance().log(
                    "https upgrade failed " + redactedUrl +
                        " " + error.javaClass.simpleName + ": " + error.message,
                )
            }
            chain.proceed(original)
        }
    }
}
