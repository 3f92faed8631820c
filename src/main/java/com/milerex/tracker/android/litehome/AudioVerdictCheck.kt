/*
 * Probes a URL with a HEAD request and reports whether it answered with a client error, or null
 * when the request failed.
 */
package com.milerex.tracker.android.litehome

import java.net.HttpURLConnection
import java.net.URL

suspend fun audioVerdictCheck(url: String): Boolean? {
    var conn: HttpURLConnection? = null
    return try {
        conn = (URL(url).openConnection() as HttpURLConnection).apply {
            requestMethod = "HEAD"
            connectTimeout = 1500
            readTimeout = 1500
            instanceFollowRedirects = true
        }
        val code = conn.responseCode
        // Only 4xx codes other than 405 (method not allowed) count, so 404 gives true, while 405
        // or 200 gives false.
        code in 400..499 && code != 405
    } catch (t: Throwable) {
        t.printStackTrace()
        null
    } finally {
        runCatching { conn?.disconnect() }
    }
}
