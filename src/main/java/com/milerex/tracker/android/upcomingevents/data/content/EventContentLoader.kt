package com.milerex.tracker.android.upcomingevents.data.content

import android.content.Context
import com.milerex.tracker.android.CoroutineScopeFactory
import com.milerex.tracker.android.dashboard.network.RetrofitBuilder
import java.io.File
import java.io.IOException
import java.util.concurrent.ConcurrentHashMap
import kotlin.io.use
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.Request

/// Loads event HTML content, backed by an in-memory and an on-disk cache.
object EventContentLoader {

    private val memCache = ConcurrentHashMap<String, String>()
    /**
     * The SupervisorJob keeps one failed write from cancelling the others.
     */
    private val ioScope = CoroutineScopeFactory.createScope(SupervisorJob())

    @Volatile private var diskCacheDir: File? = null

    fun init(context: Context) {
        diskCacheDir = File(context.cacheDir, "bliss_event_content").also { it.mkdirs() }
    }

    /// Returns the cached content for [url] from memory or disk, or null on a
    /// cold cache.
    fun cached(url: String): String? =
        memCache[url] ?: readFromDisk(url)?.also { memCache[url] = it }

    /// Fetches [url] from the network. Runs on the IO dispatcher.
    suspend fun fetch(url: String): Result<String> = withContext(Dispatchers.IO) {
        runCatching {
            val request = Request.Builder().url(url).get().build()
            RetrofitBuilder.sharedClient.newCall(request).execute().use { response ->
                if (!response.isSuccessful) {
                    throw IOException("HTTP ${response.code} loading $url")
                }
                val body = response.body?.string()
                if (body.isNullOrEmpty()) throw IOException("Empty body loading $url")
                body
            }
        }
    }

    /// Stores [html] if it differs from the cached value and writes it to disk
    /// in the background. Returns `true` when the content changed.
    fun updateIfChanged(url: String, html: String): Boolean {
        // Compares only against memory. Until cached() has loaded a URL, its first update reports
        // a change even if the disk copy is identical.
        val changed = memCache[url] != html
        if (changed) {
            memCache[url] = html
            // The write is not awaited, and writeToDisk discards its failure.
            ioScope.launch { writeToDisk(url, html) }
        }
        return changed
    }

    /**
     * Before init(), this is null, so disk reads miss and writes do nothing.
     */
    private fun cacheFile(url: String): File? =
        diskCacheDir?.let { File(it, url.diskKey()) }

    private fun readFromDisk(url: String): String? =
        runCatching {
            // An empty file counts as a miss.
            cacheFile(url)?.takeIf { it.exists() && it.length() > 0L }?.readText()
        }.getOrNull()

    private fun writeToDisk(url: String, html: String): Result<Unit?> =
        runCatching { cacheFile(url)?.writeText(html) }

    /**
     * A negative hash maps to a large unsigned value, so file names never contain a minus sign.
     * For example, a hash of -1 becomes "4294967295". Two URLs with equal hashes share one file.
     */
    private fun String.diskKey(): String = hashCode().toUInt().toString()
}
