package com.milerex.tracker.android.utils

/**
 * App-wide debug logging hooks. Every call is a no-op.
 */
object L {

    @JvmStatic
    fun print(message: String?) {
        // No-op.
    }

    @JvmStatic
    fun m(tag: String?, message: String) {
        // No-op.
    }

    /**
     * JvmOverloads gives Java callers a three-argument form that passes a null code.
     */
    @JvmStatic
    @JvmOverloads
    fun url(
        client: String,
        method: String,
        url: Any?,
        code: Any? = null
    ) {
        // No-op.
    }

    @JvmStatic
    fun logMessage(tag: String?, message: String?) {
        // No-op.
    }

    @JvmStatic
    fun headers(client: String, value: Any?) {
        // No-op.
    }

    @JvmStatic
    fun params(client: String, label: String, value: Any?) {
        // No-op.
    }

    const val URL_TAG = "SATTVA_URL"
}
