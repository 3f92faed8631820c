/*
 * Collects the app's debug logging entry points in one object whose methods accept tags, messages,
 * URLs and request details and do nothing with them.
 */
package com.milerex.tracker.android.utils

import kotlin.jvm.JvmOverloads
import kotlin.jvm.JvmStatic

/**
 * Debug hooks for request/response & key flows.
 *
 * Output is disabled, so every call is a no-op.
 */
object DebugLog {
    const val URL_TAG = "SATTVA_URL"

    @JvmStatic
    fun m(tag: String?, message: String) {
    }

    @JvmStatic
    fun print(message: String?) {
    }

    @JvmStatic
    fun log(tag: String?, message: String?) {
    }

    @JvmStatic
    fun loge(tag: String?, message: String?) {
    }

    @JvmStatic
    fun logMessage(tag: String?, message: String?) {
    }

    @JvmStatic
    fun loc(tag: String?, message: String?) {
    }

    @JvmStatic
    @JvmOverloads
    fun url(client: String, method: String, url: Any?, code: Int? = null) {
    }

    @JvmStatic
    fun params(client: String, label: String, value: Any?) {
    }

    @JvmStatic
    fun headers(client: String, value: Any?) {
    }
}
