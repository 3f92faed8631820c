package io.customer.messagingpush.livenotification.template

import android.graphics.Color
import org.json.JSONObject

// JSON-reading helpers shared across template parsers.

/**
 * Reads [key] as a `#RRGGBB` string and returns it as an Android color int, or `null`
 * if the key is missing/invalid. The leading `#` is added if missing; non-hex strings
 * are rejected by [Color.parseColor].
 */
internal fun JSONObject.optColorInt(key: String): Int? {
    val raw = optStringNonEmpty(key) ?: return null
    // For example, "FF8800" is read as "#FF8800".
    val normalized = if (raw.startsWith("#")) raw else "#$raw"
    return try {
        Color.parseColor(normalized)
    } catch (e: IllegalArgumentException) {
        null
    }
}

/**
 * Reads [key] as a positive epoch-second number and returns it as epoch milliseconds
 * (the unit Android notifications use). Returns `null` for missing or non-positive
 * values.
 */
internal fun JSONObject.optEpochSecondsAsMillis(key: String): Long? {
    // optLong yields 0 for a missing or non-numeric key, so 0 is treated as absent.
    val seconds = optLong(key)
    if (seconds <= 0) return null
    // For example, 1700000000 seconds becomes 1700000000000 ms.
    return seconds * 1000L
}

/**
 * Reads [key] as a non-empty string. Returns `null` when the key is missing,
 * JSON-null, or the value is empty.
 */
internal fun JSONObject.optStringNonEmpty(key: String): String? =
    if (isNull(key)) null else optString(key).ifEmpty { null }
