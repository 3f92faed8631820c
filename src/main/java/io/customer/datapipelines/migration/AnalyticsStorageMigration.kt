package io.customer.datapipelines.migration

import android.content.Context
import android.content.SharedPreferences
import com.segment.analytics.kotlin.core.Storage
import io.customer.sdk.core.util.CioApiKey
import io.customer.sdk.core.util.Logger
import java.io.File
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject

/**
 * Migrates analytics data kept under a previous key ({@code analytics-android-<key>}) to the storage of a new public key:
 * identity and app preferences are copied, and complete events of queued batch files are queued again.
 */
internal class AnalyticsStorageMigration(private val context: Context, private val logger: Logger) {
    companion object {
        // Directory containing the queued event files
        const val EVENTS_DIRECTORY = "segment-disk-queue"
        // Analytics SharedPreferences files are named with this prefix followed by the key.
        const val PREFS_PREFIX = "analytics-android-"
        private const val PREFS_SUFFIX = ".xml"
        private const val PREFS_DIRECTORY = "shared_prefs"

        // SharedPrefs keys
        private val IDENTITY_KEYS = listOf(
            Storage.Constants.AnonymousId.rawVal,
            Storage.Constants.UserId.rawVal,
            Storage.Constants.Traits.rawVal
        )
        private val APP_KEYS = listOf(
            Storage.Constants.AppVersion.rawVal,
            Storage.Constants.AppBuild.rawVal,
            Storage.Constants.LegacyAppBuild.rawVal,
            Storage.Constants.DeviceId.rawVal
        )

        private const val TMP_SUFFIX = ".tmp"

        // Every queued batch file starts with this text.
        private const val BATCH_START = """{"batch":["""
        private const val INTEGRATIONS = "integrations"
    }

    /**
     * Copies identity values (only if the new storage has none) and missing app values from the previous key's preferences.
     */
    fun copyIdentity(previousKey: String?, newKey: String) {
        if (!shouldMigrate(previousKey, newKey)) return
        try {
            val newPrefs = prefs(newKey)
            val oldValues = prefs(previousKey).all
            val editor = newPrefs.edit()
            // Identity is copied all or nothing, and only when the new storage has none of these
            // keys, so new and old ids are never mixed.
            if (IDENTITY_KEYS.none { newPrefs.contains(it) }) IDENTITY_KEYS.forEach { editor.putValue(it, oldValues[it]) }
            // App values are filled key by key, and only where the new storage lacks them.
            APP_KEYS.filterNot { newPrefs.contains(it) }.forEach { editor.putValue(it, oldValues[it]) }
            editor.commit() // commit so changes are persisted immediately on disk
        } catch (errorCause: Throwable) {
            logger.error("Failed to copy analytics identity to new public key: ${errorCause.message}")
        }
    }

    /**
     * Identify the previously used key whose storage should be migrated to [newKey].
     */
    fun previousKey(savedKey: String?, newKey: String): String? = when {
        // A saved key is returned as is, whatever the new key is.
        !savedKey.isNullOrEmpty() -> savedKey

        // Only a public key takes over an earlier storage.
        !CioApiKey.isPublicKey(newKey) -> savedKey

        // No key was saved, so look for earlier analytics storages on disk, newest first.
        else -> try {
            // listFiles gives null when the directory is missing, so the result is an empty list.
            val candidates = File(context.applicationInfo.dataDir, PREFS_DIRECTORY).listFiles()
                ?.filter { it.name.startsWith(PREFS_PREFIX) && it.name.endsWith(PREFS_SUFFIX) }
                .orEmpty()
                .sortedByDescending { it.lastModified() }
                .map { it.name.removePrefix(PREFS_PREFIX).removeSuffix(PREFS_SUFFIX) }
                .filter { it.isNotEmpty() && it != newKey }
            // groupBy keeps the order of the list, so the first entry is the newest modified.
            val owners = candidates.groupBy { savedSettingsOwner(it) }
            val customerIo = owners[SettingsOwner.CUSTOMER_IO] ?: emptyList()
            val unknown = owners[SettingsOwner.UNKNOWN] ?: emptyList()
            when {
                customerIo.isNotEmpty() -> customerIo.first()

                // No storage known to be this SDK's, but exactly one without readable settings: use it.
                unknown.size == 1 -> unknown.first()

                // Otherwise the owner can't be determined, so nothing is migrated.
                else -> {
                    if (candidates.isNotEmpty()) {
                        logger.info("Found ${candidates.size} earlier analytics storages and none known to be this SDK's, so none were moved to the new public key")
                    }
                    null
                }
            }
        } catch (ex: Throwable) {
            logger.error("Failed to find previous analytics key: ${ex.message}")
            null
        }
    }

    /**
     * A previous key equal to the new one means the storage is already in place.
     */
    private fun shouldMigrate(previousKey: String?, newKey: String): Boolean = CioApiKey.isPublicKey(newKey) && !previousKey.isNullOrEmpty() && previousKey != newKey

    /**
     * A missing key gives null and writes nothing. Booleans, floats and string sets are also
     * skipped.
     */
    private fun SharedPreferences.Editor.putValue(key: String, value: Any?) {
        // Values of other types are not migrated.
        when (value) {
            is String -> putString(key, value)
            is Int -> putInt(key, value)
            is Long -> putLong(key, value)
        }
    }

    private fun prefs(key: String?): SharedPreferences = context.getSharedPreferences(PREFS_PREFIX + key, Context.MODE_PRIVATE)

    /**
     * Identify the owner of the settings stored under [key].
     */
    private fun savedSettingsOwner(key: String): SettingsOwner {
        val settings = prefs(key).getString(Storage.Constants.Settings.rawVal, null) ?: return SettingsOwner.UNKNOWN
        // Malformed JSON, or integrations that aren't an object, count as unknown.
        val integrations = runCatching {
            Json.parseToJsonElement(settings).jsonObject[INTEGRATIONS]?.jsonObject
        }.getOrNull() ?: return SettingsOwner.UNKNOWN
        return if (integrations.containsKey("Customer.io Data Pipelines")) SettingsOwner.CUSTOMER_IO else SettingsOwner.OTHER
    }

    /**
     * Queues the complete events of earlier queue files again in [storage] and deletes those files.
     */
    fun moveUnfinishedEvents(previousKey: String?, newKey: String, scope: CoroutineScope, dispatcher: CoroutineDispatcher, storage: Storage) {
        if (!shouldMigrate(previousKey, newKey)) return
        // File work runs on the given dispatcher so the caller isn't blocked.
        scope.launch(dispatcher) {
            try {
                // Queue files of the previous key, or of other keys whose settings show this SDK's integration.
                val files = context.getDir(EVENTS_DIRECTORY, Context.MODE_PRIVATE)
                    .listFiles()
                    ?.filter { it.name.endsWith(TMP_SUFFIX) }
                    ?.filter { file ->
                        val owner = file.name.removeSuffix(TMP_SUFFIX).substringBeforeLast('-')
                        owner != newKey && (owner == previousKey || savedSettingsOwner(owner) == SettingsOwner.CUSTOMER_IO)
                    } ?: emptyList()
                for (file in files) {
                    // Skip files that don't start with a batch.
                    val events = file.completeEvents() ?: continue
                    events.forEach { storage.write(Storage.Constants.Events, it) }

                    // Remove the file once its events are queued again.
                    file.delete()
                }
            } catch (ex: Throwable) {
                logger.error("Failed to move queued analytics events to new public key: ${ex.message}")
            }
        }
    }

    // Return only complete JSON events from a batch file, or null if it doesn't start with a batch.
    private fun File.completeEvents(): List<String>? {
        val text = readText()
        if (!text.startsWith(BATCH_START)) return null
        val events = mutableListOf<String>()
        var depth = 0
        var begin = -1
        var inString = false
        var escaped = false
        // Scanning starts after the batch prefix, so the outer object and array are not counted
        // and each top-level object in the array is one event.
        for (i in BATCH_START.length until text.length) {
            val ch = text[i]
            when {
                // The character after a backslash is skipped, so an escaped quote doesn't end the
                // string.
                escaped -> escaped = false
                ch == '\\' && inString -> escaped = true
                ch == '"' -> inString = !inString
                inString -> continue // skip brace-shaped characters inside a string
                ch == '{' -> {
                    if (depth == 0) begin = i
                    depth++
                }
                ch == '}' -> {
                    // A truncated last event never returns depth to zero and is dropped. For
                    // example, {"batch":[{"a":1},{"b":"}"},{"c": yields two events. The batch
                    // object's own closing brace takes depth to -1 and adds nothing.
                    depth--
                    if (depth == 0) events += text.substring(begin, i + 1)
                }
            }
        }
        return events
    }

    // Owner of a stored analytics configuration.
    enum class SettingsOwner {
        CUSTOMER_IO, // Settings include this SDK's integration.
        OTHER, // Settings belong to other integrations only.
        UNKNOWN, // No readable settings to evaluate.
    }
}
