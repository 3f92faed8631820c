package io.customer.messagingpush.livenotification

import org.json.JSONArray
import org.json.JSONObject

/**
 * Converts org.json containers into plain Kotlin maps and lists, recursively.
 * `JSONObject.NULL` entries become `null`; everything else passes through unchanged.
 */
private fun Any?.toJsonSafe(): Any? = when (val value = this) {
    null -> null
    is JSONObject -> value.keys().asSequence().associateWith { key ->
        value.opt(key)?.takeIf { it != JSONObject.NULL }?.toJsonSafe()
    }
    is JSONArray -> (0 until value.length()).map {
        value.opt(it)?.takeIf { element -> element != JSONObject.NULL }?.toJsonSafe()
    }
    else -> value
}

/**
 * Returns a read-only copy of this payload with null values dropped and nested
 * org.json containers converted to plain maps and lists.
 */
internal fun Map<String, Any?>.toJsonSafePayload(): Map<String, Any?> = buildMap {
    for ((key, raw) in this@toJsonSafePayload) {
        // Only top-level nulls are dropped. Nulls inside nested objects and arrays stay as null
        // entries, so array indexes are kept.
        if (raw != null) {
            put(key, raw.toJsonSafe())
        }
    }
}
