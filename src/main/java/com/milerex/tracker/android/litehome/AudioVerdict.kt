/*
 * Probes a URL with a HEAD request on the IO dispatcher and reduces the final status to a verdict.
 */
package com.milerex.tracker.android.litehome

import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// true only for a client error other than 405; null when the probe itself fails
internal suspend fun audioVerdict(url: String): Boolean? = withContext(Dispatchers.IO) {
    var connection: HttpURLConnection? = null
    runCatching {
        val opened = (URL(url).openConnection() as HttpURLConnection).apply {
            requestMethod = "HEAD"
            connectTimeout = 1500
            readTimeout = 1500
            instanceFollowRedirects = true
        }
        // Kept outside runCatching so that also can disconnect it whether the probe returned or
        // threw.
        connection = opened
        val status = opened.responseCode
        // For example, 404 gives true, while 405, 200 or 500 give false.
        status in 400..499 && status != HttpURLConnection.HTTP_BAD_METHOD
    }.getOrElse {
        it.printStackTrace()
        null
    }.also {
        runCatching { connection?.disconnect() }
    }
}
