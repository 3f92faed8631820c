/*
 * Keeps a table of remote strings that override Android string resources, and every lookup falls
 * back to the resource id when a key is absent. setFromApi takes string values out of a JSON
 * object, publishes them and saves the raw table to shared preferences. loadFromStorage restores
 * that table later, and skips parsing when the stored JSON equals the last one loaded or saved.
 * publish fills two maps together: raw values, which countSequential reads, and unescaped values,
 * which the lookups read.
 */
package com.milerex.tracker.android.utils

import android.content.Context
import org.json.JSONObject
import kotlin.text.Regex
import kotlin.text.RegexOption

object RemoteStringHelper {

    /**
     * Group 1 holds the four hex digits of a backslash-u escape, and group 2 holds any other
     * single character after a backslash, including a newline.
     */
    private val ESCAPE_REGEX = Regex("""\\(?:u([0-9a-fA-F]{4})|(.))""", RegexOption.DOT_MATCHES_ALL)

    private const val PREF_REMOTE_STRINGS = "pref_remote_strings"

    @Volatile
    private var loadedJson: String? = null

    @Volatile
    private var remoteStrings: Map<String, String> = emptyMap()

    @Volatile
    private var decodedStrings: Map<String, String> = emptyMap()

    fun getString(
        context: Context,
        key: String,
        defaultRes: Int
    ): String {
        return decodedStrings[key] ?: context.getString(defaultRes)
    }

    fun getString(
        context: Context,
        key: String,
        defaultRes: Int,
        vararg formatArgs: Any
    ): String {
        val format = decodedStrings[key]
        return if (format != null) {
            try {
                // A remote format whose placeholders don't fit the arguments throws here, and the
                // resource's format is used instead.
                String.format(format, *formatArgs)
            } catch (e: Exception) {
                e.printStackTrace()
                context.getString(defaultRes, *formatArgs)
            }
        } else {
            context.getString(defaultRes, *formatArgs)
        }
    }

    private fun unescape(value: String): String {
        if ('\\' !in value) return value

        return value.replace(ESCAPE_REGEX) { match ->
            val unicode = match.groupValues[1]

            if (unicode.isNotEmpty()) {
                // For example, the escape for 0041 becomes "A".
                unicode.toInt(16).toChar().toString()
            } else {
                // Escapes not listed below, such as backslash-x, are kept exactly as written,
                // backslash included.
                when (val escaped = match.groupValues[2]) {
                    "n"  -> "\n"
                    "t"  -> "\t"
                    "\"" -> "\""
                    "'"  -> "'"
                    "\\" -> "\\"
                    else -> match.value
                }
            }
        }
    }

    /**
     * Counts prefix1, prefix2 and so on, starting at 1, and stops at the first missing or blank
     * raw value. For example, with prefix1 and prefix2 set and prefix3 absent, it returns 2, and
     * any keys after a gap are not counted.
     */
    fun countSequential(prefix: String): Int {
        var n = 0
        while (true) {
            val v = remoteStrings["$prefix${n + 1}"]
            if (v.isNullOrBlank()) return n
            n++
        }
    }

    fun getOrNull(key: String): String? {
        return decodedStrings[key]
    }

    /**
     * Searches the fields u, b, i and #text in that order, recursing into each one, and the first
     * string found wins. Any other type gives null.
     */
    private fun extractStringValue(raw: Any?): String? {
        if (raw is String) return raw

        if (raw is JSONObject) {
            val candidates = listOf("u", "b", "i", "#text")
            for (field in candidates) {
                val nested = raw.opt(field)
                val result = nested?.let(::extractStringValue)
                if (result != null) return result
            }
        }
        return null
    }

    private fun publish(raw: Map<String, String>) {
        remoteStrings = raw
        decodedStrings = raw.mapValues { (_, value) -> unescape(value) }
    }

    private fun saveToStorage(context: Context): String {
        val json = JSONObject(remoteStrings).toString()
        context.getSharedPreferences("app_prefs", Context.MODE_PRIVATE)
            .edit().putString(PREF_REMOTE_STRINGS, json).apply()
        return json
    }

    fun loadFromStorage(context: Context) {
        val json = context.getSharedPreferences("app_prefs", Context.MODE_PRIVATE)
            .getString(PREF_REMOTE_STRINGS, null) ?: return
        // The maps already reflect this JSON, so parsing it again would change nothing.
        if (json == loadedJson) return
        try {
            val obj = JSONObject(json)
            val result = mutableMapOf<String, String>()
            obj.keys().forEach { result[it] = obj.getString(it) }
            publish(result)
            loadedJson = json
        } catch (e: Exception) {
            // A parse failure leaves the current maps and loadedJson unchanged.
            e.printStackTrace()
        }
    }

    /** Drops the remote strings, in memory and stored, so lookups fall back to the resources. */
    fun clearCache(context: Context) {
        publish(emptyMap())
        loadedJson = null
        context.getSharedPreferences("app_prefs", Context.MODE_PRIVATE)
            .edit().remove(PREF_REMOTE_STRINGS).apply()
    }

    fun setFromApi(context: Context, itemsObject: JSONObject) {
        val out = mutableMapOf<String, String>()
        itemsObject.keys().forEach { key ->
            val value = extractStringValue(itemsObject.opt(key))
            // Keys whose values are null or empty are left out, so their lookups fall back to the
            // resources.
            if (!value.isNullOrEmpty()) {
                out[key] = value
            }
        }
        publish(out)
        // Recording the saved JSON makes a later loadFromStorage of the same data a no-op.
        loadedJson = saveToStorage(context)
    }
}
