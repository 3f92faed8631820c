package com.milerex.tracker.android.network

import java.io.IOException
import java.io.InterruptedIOException
import okhttp3.Interceptor
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody

/**
 * Converts transport exceptions into synthetic HTTP responses:
 * timeout → 408, cancellation → 408, other network errors → 503.
 * Each synthetic response carries [SYNTHETIC_ERROR_HEADER] naming the
 * failure class and an empty body.
 */
object NetworkExceptionInterceptor : Interceptor {

    /** Marker header surfaced on synthetic responses for diagnostics. */
    const val SYNTHETIC_ERROR_HEADER = "X-Synthetic-Error"
    const val SYNTHETIC_TIMEOUT = "timeout"
    const val SYNTHETIC_NETWORK = "network"
    const val SYNTHETIC_CANCELED = "canceled"

    private const val TAG = "NetworkExcept"

    override fun intercept(chain: Interceptor.Chain): Response {
        return try {
            chain.proceed(chain.request())
        } catch (timeout: InterruptedIOException) {
            // covers SocketTimeoutException (extends InterruptedIOException), etc.
            timeoutResponse(chain)
        } catch (canceled: IOException) {
            if (isCancellation(canceled)) {
                canceledResponse(chain)
            } else {
                networkErrorResponse(chain)
            }
        }
    }

    /**
     * OkHttp signals cancellation with a plain `IOException` whose message
     * is "Canceled". An `InterruptedIOException` also counts as cancellation.
     */
    fun isCancellation(e: Throwable): Boolean {
        if (e is InterruptedIOException) return true
        if (e is IOException) {
            val msg = e.message
            if (!msg.isNullOrEmpty() && msg.contains("Canceled", ignoreCase = true)) {
                return true
            }
        }
        return false
    }

    private fun timeoutResponse(chain: Interceptor.Chain): Response = Response.Builder()
        .request(chain.request())
        .protocol(Protocol.HTTP_1_1)
        .code(408)
        .message("Request Timeout")
        .header(SYNTHETIC_ERROR_HEADER, SYNTHETIC_TIMEOUT)
        .body("".toResponseBody(null))
        .build()

    private fun canceledResponse(chain: Interceptor.Chain): Response = Response.Builder()
        .request(chain.request())
        .protocol(Protocol.HTTP_1_1)
        .code(408)
        .message("Request Canceled")
        .header(SYNTHETIC_ERROR_HEADER, SYNTHETIC_CANCELED)
        .body("".toResponseBody(null))
        .build()

    private fun networkErrorResponse(chain: Interceptor.Chain): Response = Response.Builder()
        .request(chain.request())
        .protocol(Protocol.HTTP_1_1)
        .code(503)
        .message("Network Error")
        .header(SYNTHETIC_ERROR_HEADER, SYNTHETIC_NETWORK)
        .body("".toResponseBody(null))
        .build()
}
