package com.milerex.tracker.android.utils

import android.content.SharedPreferences
import android.os.Looper
import android.os.StrictMode
import android.os.SystemClock
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import android.util.Base64
import android.util.Log
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.security.InvalidKeyException
import java.security.KeyStore
import java.util.concurrent.Callable
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CountDownLatch
import java.util.concurrent.ExecutionException
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.FutureTask
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicLong
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey
import javax.crypto.spec.GCMParameterSpec
import kotlin.random.Random
import kotlin.text.Charsets
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.withTimeoutOrNull

/**
 * Keystore-backed storage for the app's secrets (auth tokens, the user id, API keys).
 *
 * Each value is encrypted with AES/GCM/NoPadding under a key kept in the
 * `AndroidKeyStore` and stored under `enc__<key>` as Base64 of IV + ciphertext.
 * Legacy plaintext values are returned as they are and migrated on a single
 * writer thread. When the Keystore cannot be used, values fall back to plaintext.
 *
 * The loaded AES key is cached in [cachedKey], and decrypted values are cached
 * per key. Concurrent reads of the same key share one decryption. A
 * [CountDownLatch] released by [markWarmUpFinished] lets callers wait for
 * [warmUp] off the main thread.
 */
object SecretPrefs {

    private const val KEYSTORE         = "AndroidKeyStore"
    private const val ALIAS            = "sattva_prefs_key"
    private const val TRANSFORMATION   = "AES/GCM/NoPadding"
    private const val GCM_IV_SIZE      = 12
    private const val GCM_TAG_BITS     = 128

    /** Prefix of the name under which a key's encrypted value is stored. */
    const val ENC_PREFIX = "enc__"

    const val KEY_USER_ID = "USER_ID"
    const val KEY_PHRASE_TOKEN = "PhraseToken"
    const val KEY_AUTH_TOKEN = "Auth_Token"
    const val KEY_PLACES_API = "Places_Api_Key"
    const val KEY_FB_ACCESS_TOKEN = "FBAccessToken"
    const val KEY_AWS_ACCESS_KEY = "ArticlesAwsAccesskey"
    const val KEY_AWS_SECRET_KEY = "ArticlesAwsSecretKey"

    private const val TAG = "SecretPrefs"
    private val keyLock = Any()

    /** Orders a clear against the writer's final sequence check and commit. */
    private val writeLock = Any()

    /** Keys read by [warmUp]. */
    private val SECRET_KEYS: Array<String> = arrayOf(
        KEY_USER_ID, KEY_PHRASE_TOKEN, KEY_AUTH_TOKEN, KEY_PLACES_API,
        KEY_FB_ACCESS_TOKEN, KEY_AWS_ACCESS_KEY, KEY_AWS_SECRET_KEY
    )

    /** Cached AES key to avoid reloading the Android Keystore per op. */
    @Volatile
    private var cachedKey: SecretKey? = null

    private const val WRITER_THREAD_NAME = "SecretPrefs-writer"

    /**
     * Single daemon writer thread for SecretPrefs, one priority level below
     * the default (NORM_PRIORITY=5).
     */
    private val writer: ExecutorService = Executors.newSingleThreadExecutor {
        Thread(it, WRITER_THREAD_NAME).apply {
            // As a daemon, this thread alone does not keep the VM from exiting.
            isDaemon = true
            // Thread.NORM_PRIORITY is 5, so the writer runs at priority 4.
            priority = Thread.NORM_PRIORITY - 1  // 4 — one below default
        }
    }

    /** Source of mutation sequence numbers; 0L ⇒ no mutation yet. */
    private val mutationSeq = AtomicLong(0)

    /**
     * Latest mutation sequence number per key. Queued writes whose number no
     * longer matches are dropped.
     */
    private val latestSeq: ConcurrentHashMap<String, Long> = ConcurrentHashMap()

    /** Plaintext per key. Populated by a successful [getSecret] read or by a [putSecret]. */
    private val plaintextCache: ConcurrentHashMap<String, String> = ConcurrentHashMap()

    /**
     * Keys whose `enc__` blob could not be decrypted; reads of them go to the
     * plaintext entry until a new encrypted value is stored.
     */
    private val undecryptable: MutableSet<String> = ConcurrentHashMap.newKeySet()

    private val inFlightDecrypts: ConcurrentHashMap<String, FutureTask<String?>> = ConcurrentHashMap()

    private const val DIAGNOSTIC_SAMPLE_ONE_IN = 10

    /** ~10% sampling rate for diagnostic reports. Computed once per process. */
    private val diagnosticsSampledIn: Boolean = Random.nextInt(DIAGNOSTIC_SAMPLE_ONE_IN) == 0

    /** Keystore operations at least this long are recorded. */
    private const val SLOW_OP_THRESHOLD_MS = 750L

    /**
     * Running max of the slowest single Keystore op this process. Each new
     * maximum is stamped onto Crashlytics as a `"<op>:<ms>"` custom key.
     * [AtomicLong.getAndAccumulate] keeps concurrent updates from losing a
     * larger value.
     */
    private val slowestOpMs = AtomicLong(0L)

    private const val KEY_SLOWEST_OP_MS = "secretprefs_slowest_op_ms"

    /** Per-op non-fatal once-per-process guard so each path emits one signal, not spam. */
    private val slowReported: MutableSet<String> = ConcurrentHashMap.newKeySet()

    private const val KEY_LAST_MAIN_THREAD_READ = "secretprefs_main_thread_read"

    private val mainThreadReported: MutableSet<String> = ConcurrentHashMap.newKeySet()

    /** Test-only ledger of the main-thread read call site per key. */
    private val mainThreadReadStacks = ConcurrentHashMap<String, String>()

    @Volatile
    private var captureMainThreadStacksForTest: Boolean = false

    /** Test-only synthetic delay injected into [decrypt] to exercise the
     *  single-flight path without relying on real keystore timing. Zero in production. */
    @Volatile
    private var decryptDelayForTestMs: Long = 0L

    /** Per-key once-guard for plaintext-fallback reporting. */
    private val plaintextFallbackReported: MutableSet<String> = ConcurrentHashMap.newKeySet()

    /** Warm-up state. Completed by [markWarmUpFinished]. */
    private val warmUpFinished: CompletableDeferred<Unit> = CompletableDeferred()

    /** Blocking twin of [warmUpFinished]. */
    private val warmUpLatch = CountDownLatch(1)

    /**
     * Decrypts one stored blob, or `null` if the blob is corrupt or no key is
     * available.
     *
     * Invalid base64 is corrupt. On [InvalidKeyException] only the cached key
     * is dropped and the decrypt is retried once with a reloaded key.
     */
    private fun decrypt(key: String, stored: String): String? {
        val testDelay = decryptDelayForTestMs
        // This is zero unless a test sets it.
        if (testDelay > 0) SystemClock.sleep(testDelay)
        val blob = try {
            Base64.decode(stored, Base64.NO_WRAP)
        } catch (_: Throwable) {
            return null
        }
        if (blob.size <= GCM_IV_SIZE) return null
        // A blob of GCM_IV_SIZE bytes or fewer holds nothing after the IV, so it is treated as
        // corrupt without touching the Keystore.
        repeat(2) {
            val secretKey = keyOrNull() ?: return null
            val startedAt = System.nanoTime()
            try {
                val cipher = Cipher.getInstance(TRANSFORMATION)
                cipher.init(
                    Cipher.DECRYPT_MODE, secretKey,
                    GCMParameterSpec(GCM_TAG_BITS, blob, 0, GCM_IV_SIZE)
                )
                // The layout is IV, then ciphertext with the 16-byte tag. A 5-byte UTF-8 value is
                // stored as 12 + 5 + 16 = 33 bytes, which is 44 Base64 characters.
                val plain = cipher.doFinal(blob, GCM_IV_SIZE, blob.size - GCM_IV_SIZE)
                return String(plain, Charsets.UTF_8).also { reportIfSlow("decrypt", startedAt) }
            } catch (_: InvalidKeyException) {
                invalidateKey()
            } catch (_: Throwable) {
                // Any other failure (e.g. a rejected GCM tag) means the blob is corrupt.
                reportIfSlow("decrypt-failed", startedAt)
                return null
            }
        }
        // Reached only when both passes threw InvalidKeyException.
        return null
    }

    /**
     * Decrypts one key with concurrent readers sharing a computation; callers still re-read
     * SharedPreferences and apply seq/plaintext gates.
     */
    private fun decryptSingleFlight(key: String, stored: String): String? {
        val task = FutureTask(Callable { decrypt(key, stored) })
        // At most one FutureTask per key is registered. A caller that loses putIfAbsent runs and
        // waits on the winner's task instead of its own.
        val existing = inFlightDecrypts.putIfAbsent(key, task)

        val owned = existing ?: task
        owned.run()  // no-op if already run/running — leader decrypts, followers reuse
        var interrupted = false
        try {
            while (true) {
                try {
                    return owned.get()
                } catch (_: InterruptedException) {
                    interrupted = true
                } catch (_: ExecutionException) {
                    return null
                }
            }
        } finally {
            // The two-argument remove only drops the mapping while it still points at this task. A
            // newer task registered after this one finished is left in place.
            inFlightDecrypts.remove(key, owned)
            // The interrupt is swallowed while waiting so the shared result is still returned,
            // then re-raised for the caller.
            if (interrupted) Thread.currentThread().interrupt()
        }
    }

    /**
     * Encrypts [plain]. Returns `null` if the key could not be loaded or both
     * attempts failed. The caller must fall back to plaintext if this fails.
     */
    private fun encrypt(plain: String): String? {
        repeat(2) {
            val secretKey = keyOrNull() ?: return null
            val startedAt = System.nanoTime()
            try {
                val cipher = Cipher.getInstance(TRANSFORMATION)
                // No IV is passed, so the provider generates one. It is read back below and
                // prepended, matching the layout decrypt() expects.
                cipher.init(Cipher.ENCRYPT_MODE, secretKey)
                val iv = cipher.iv                             // GCM_IV_SIZE bytes
                val ct = cipher.doFinal(plain.toByteArray(Charsets.UTF_8))
                val out = iv + ct
                reportIfSlow("encrypt", startedAt)
                return Base64.encodeToString(out, Base64.NO_WRAP)
            } catch (_: InvalidKeyException) {
                invalidateKey()
            } catch (_: Throwable) {
                // Cannot log secret material; just record the slow failure and retry.
                reportIfSlow("encrypt-failed", startedAt)
            }
        }
        return null
    }

    /**
     * Drops only the cached AES key; the next request loads the entry for the
     * alias again or creates a fresh one if it is absent.
     */
    private fun invalidateKey() {
        synchronized(keyLock) { cachedKey = null }
    }

    /** Returns the cached AES key, or loads it from the Android Keystore. */
    private fun keyOrNull(): SecretKey? {
        // Fast path without the lock; cachedKey is volatile, so a key published under keyLock is
        // visible here.
        cachedKey?.let { return it }

        if (keystoreUnavailable) return null

        synchronized(keyLock) {
            cachedKey?.let { return it }
            // Re-checked under the lock because another thread may have loaded the key, or failed,
            // while this one waited.
            if (keystoreUnavailable) return null
            return try {
                loadKeyFromKeystore()
                    .also { cachedKey = it }
            } catch (t: Throwable) {
                Log.e(TAG, "Keystore unavailable; falling back to plaintext", t)
                // Nothing in this object resets the flag. After one load failure, every encrypt
                // and decrypt returns null for the rest of the process, and writes fall back to
                // plaintext.
                keystoreUnavailable = true
                report(IllegalStateException("SecretPrefs: Keystore unavailable", t))
                null
            }
        }
    }

    /** Process-wide flag for permanent Keystore failure. */
    @Volatile
    private var keystoreUnavailable: Boolean = false

    private fun loadKeyFromKeystore(): SecretKey {
        // AndroidKeyStore must be loaded with a null parameter before entries can be read.
        val ks = KeyStore.getInstance(KEYSTORE).apply { load(null) }
        (ks.getEntry(ALIAS, null) as? KeyStore.SecretKeyEntry)?.let { return it.secretKey }

        // Reached only when no secret key exists under ALIAS, so an existing key is reused across
        // launches and values stored earlier stay decryptable.
        val spec = KeyGenParameterSpec.Builder(
            ALIAS,
            KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT,
        )
            .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
            .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
            .setKeySize(256)
            .setUserAuthenticationRequired(false)
            .build()
        return KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, KEYSTORE)
            .apply { init(spec) }
            .generateKey()
    }

    /**
     * Returns a stored secret, or [default] when absent. Cached values skip the
     * Keystore; a blob that fails to decrypt marks the key undecryptable and the
     * legacy plaintext entry is read instead. Legacy plaintext is returned
     * immediately and migrated asynchronously.
     */
    fun getSecret(
        prefs: SharedPreferences,
        key: String,
        default: String = ""
    ): String {
        // A prior read already decrypted this key (the common repeat-call path).
        plaintextCache[key]?.let { return it }

        val enc = prefs.getString(ENC_PREFIX + key, null)
        if (enc != null && key !in undecryptable) {
            warnIfMainThread(key)
            // Epoch guard, taken BEFORE the slow Keystore decrypt and checked
            // again AFTER it, before caching the plaintext.
            val expectedSeq = latestSeq[key]
            decryptSingleFlight(key, enc)?.let { plain ->
                // A write or clear that happened during the decrypt must not be
                // overwritten in the cache by the older decrypted value.
                if (latestSeq[key] == expectedSeq) plaintextCache.putIfAbsent(key, plain)
                return plaintextCache[key] ?: plain
            }
            // decrypt() returned null for a present blob → mark undecryptable
            // so we fall back to plaintext rather than re-trying every read.
            undecryptable += key
        }

        // No usable encrypted value: read the legacy plaintext.
        val plain = prefs.getString(key, null)
        // An empty stored string is treated the same as a missing one.
        if (plain.isNullOrEmpty()) return default

        // A write/clear already tracked for this key must not be followed by a
        // migration of the file's plaintext.
        if (latestSeq.containsKey(key)) return plain
        val seq = mutationSeq.incrementAndGet()
        latestSeq[key] = seq

        // Migration runs on the writer thread, since this read may be on the main thread.
        val cached = plaintextCache.putIfAbsent(key, plain)
        if (cached != null) return cached
        // A put or clear that ran between taking seq and caching would be shadowed by this older
        // plaintext, so the cache entry is undone.
        if (latestSeq[key] != seq) {
            plaintextCache.remove(key, plain)
            return default
        }
        submitWrite(key) { migrateLegacy(prefs, key, plain, seq) }
        return plain
    }

    /**
     * True if a secret is present — either an encrypted entry or a
     * legacy plaintext value that the next [getSecret] will migrate.
     * Does not touch the Keystore. Use in place of
     * `!prefs.getString(key, null).isNullOrEmpty()` so a migrated value does not
     * appear cleared.
     */
    fun hasSecret(prefs: SharedPreferences, key: String): Boolean {
        // putSecret never caches an empty value, so an empty entry here counts as absent.
        plaintextCache[key]?.let { return it.isNotEmpty() }
        if (prefs.getString(ENC_PREFIX + key, null) != null && key !in undecryptable) return true
        return !prefs.getString(key, null).isNullOrEmpty()
    }

    /**
     * Loads the Keystore key, reads every key in [SECRET_KEYS] (queueing
     * migrations of legacy plaintext) and marks warm-up complete.
     */
    fun warmUp(prefs: SharedPreferences) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            // Calling Keystore here would block the main thread; refuse instead.
            Log.e(TAG, "warmUp() called on the main thread; skipped")
            report(IllegalStateException("SecretPrefs.warmUp called on the main thread"))
            markWarmUpFinished()
            return
        }
        try {
            // The key is loaded once up front, so each getSecret below finds it cached.
            keyOrNull()
            for (k in SECRET_KEYS) {
                // runCatching keeps one failing key from stopping warm-up of the rest.
                runCatching { getSecret(prefs, k) }
            }
        } finally {
            // This runs in finally so waiters are released even if warm-up throws.
            markWarmUpFinished()
        }
    }

    /** Waits for warm-up to finish, for at most [WARM_UP_AWAIT_TIMEOUT_MS]. */
    suspend fun awaitWarmUp(): Unit? =
        if (warmUpFinished.isCompleted) Unit
        else withTimeoutOrNull(WARM_UP_AWAIT_TIMEOUT_MS) { warmUpFinished.await() }

    /**
     * Blocking warm-up wait for non-suspending callers. Returns immediately on
     * the main thread so the UI thread is never blocked.
     *
     * @see awaitWarmUp for the suspend-side equivalent.
     */
    fun awaitWarmUpOffMain() {
        if (Looper.myLooper() == Looper.getMainLooper()) return
        if (warmUpLatch.count == 0L) return
        try {
            // Returns after WARM_UP_AWAIT_TIMEOUT_MS whether or not warm-up finished. The await
            // result is not checked.
            warmUpLatch.await(WARM_UP_AWAIT_TIMEOUT_MS, TimeUnit.MILLISECONDS)
        } catch (_: InterruptedException) {
            Thread.currentThread().interrupt()
        }
    }

    /**
     * Wipes the encrypted blob and any legacy plaintext copy. Bumping the
     * sequence number stops a queued migration or write from putting a
     * superseded value back after this wipe.
     */
    fun clearSecret(prefs: SharedPreferences, key: String) {
        // The sequence is bumped before the cache is dropped, so a getSecret decrypt in progress
        // fails its seq check instead of re-caching the old value.
        synchronized(writeLock) {
        latestSeq[key] = mutationSeq.incrementAndGet()
        plaintextCache.remove(key)
        undecryptable -= key
        // Both removes go in one edit.
        prefs.edit()
            .remove(ENC_PREFIX + key)
            .remove(key)
            .apply()
        }
    }

    /**
     * Caches [value] and queues its encryption on the single-thread writer.
     * If encryption fails, the value is stored as plaintext instead.
     * Empty [value] forwards to [clearSecret].
     */
    fun putSecret(prefs: SharedPreferences, key: String, value: String) {
        // Empty write = "deletion". `putSecret(prefs, k, "")` will clear a previously-set
        // secret rather than store a zero-length ciphertext under `enc__<k>`.
        if (value.isEmpty()) {
            clearSecret(prefs, key)
            return
        }
        // `persistEncrypted` only stores when `latestSeq[key]` still equals our `seq`,
        // so a newer `putSecret` or `clearSecret` supersedes a queued write.
        val seq = mutationSeq.incrementAndGet()
        latestSeq[key] = seq
        plaintextCache[key] = value  // hot-path cache
        submitWrite(key) { persistEncrypted(prefs, key, value, seq) }
    }

    private fun migrateLegacy(prefs: SharedPreferences, key: String, legacy: String, seq: Long) {
        // Epoch guard: if a newer write/clear already superseded this read,
        // it owns the file; migrating would resurrect a superseded plaintext.
        // The file must also still hold the plaintext that was read.
        if (latestSeq[key] != seq || prefs.getString(key, null) != legacy) return

        // If encryption fails, the plaintext stays where it is and keeps being returned. latestSeq
        // now holds the key, so it is not migrated again this process.
        val enc = encrypt(legacy) ?: return
        synchronized(writeLock) {
        if (latestSeq[key] != seq) return

        val current: String? = prefs.getString(key, null)
        // Re-read after the slow encrypt, in case a clear or another writer changed the file
        // meanwhile.
        if (legacy != current) return  // file was modified — do not resurrect stale plaintext
        prefs.edit()
            .putString(ENC_PREFIX + key, enc)
            .remove(key)
            .commit()
        // A fresh blob replaces the one that could not be decrypted, so reads go back to the
        // encrypted entry.
        undecryptable -= key
        }
    }

    private fun persistEncrypted(prefs: SharedPreferences, key: String, value: String, seq: Long) {
        // Epoch guard: a newer mutation owns the file, so persisting would be
        // at best redundant and at worst a superseded write over a newer one.
        if (latestSeq[key] != seq) return

        val enc = encrypt(value)  // we are on the writer thread
        // Re-check after the slow encrypt: a `clearSecret` (or newer `putSecret`)
        // may have won while we were encrypting.
        synchronized(writeLock) {
        if (latestSeq[key] != seq) return
        if (enc == null) {
            // Fall back to storing in plaintext under the legacy key so the
            // value is kept where the Keystore is broken, and report it.
            //
            // The plaintext write removes any `enc__` copy in the SAME commit,
            // so an older encrypted value does not win over it on the next read.
            prefs.edit()
                .putString(key, value)
                .remove(ENC_PREFIX + key)
                .commit()
            reportPlaintextFallback(key)
            return
        }
        prefs.edit()
            .putString(ENC_PREFIX + key, enc)
            .remove(key) // purge any leftover legacy copy
            .commit()
        // Cleared only after the commit, so reads do not return to the encrypted entry before the
        // new blob is on disk.
        undecryptable -= key
        }
    }

    /** Signals a failure to Crashlytics. Never includes the plaintext value. */
    private fun report(t: Throwable) {
        try {
            FirebaseCrashlytics.getInstance().recordException(t)
        } catch (_: Throwable) {
            // Crashlytics unavailable (unit tests / no Firebase). Never let a reporting
            // failure turn a Keystore error into a crash.
        }
    }

    /**
     * Records Keystore operations that took at least [SLOW_OP_THRESHOLD_MS]:
     * stamps a new maximum onto Crashlytics and, for sampled processes, reports
     * one non-fatal per operation when it ran on the main thread.
     */
    private fun reportIfSlow(operation: String, startedAtNanos: Long) {
        // Integer division truncates, so 750_400_000 ns counts as 750 ms and is recorded, while
        // 749_999_999 ns counts as 749 ms and is not.
        val elapsedMs = (System.nanoTime() - startedAtNanos) / 1_000_000
        if (elapsedMs < SLOW_OP_THRESHOLD_MS) return

        val enteredWithName: String = Thread.currentThread().name
        val oldSlowest = slowestOpMs.getAndAccumulate(elapsedMs) { prev, next -> maxOf(prev, next) }

        // getAndAccumulate returns the previous maximum, so only a strictly larger time rewrites
        // the custom key.
        if (elapsedMs > oldSlowest) {
            // Stamp the new worst op immediately, while the process is still alive.
            setCustomKey(KEY_SLOWEST_OP_MS, "$operation:$elapsedMs")
        }

        // slowReported.add is evaluated last, so a slow op off the main thread or in an unsampled
        // process does not use up that operation's once-only report.
        if (Looper.myLooper() == Looper.getMainLooper()
            && diagnosticsSampledIn
            && slowReported.add(operation)
        ) {
            report(RuntimeException("SecretPrefs: keystore $operation took ${elapsedMs}ms"))
        }
    }

    /**
     * Keeps plaintext writes observable instead of silent: logs every fallback
     * and reports it once per key.
     */
    private fun reportPlaintextFallback(key: String) {
        // Only the key name is logged, never the value.
        Log.e(TAG, "Stored '$key' as plaintext; Keystore would not encrypt it")
        if (!(plaintextFallbackReported.add(key))) return

        report(IllegalStateException("SecretPrefs: plaintext fallback for '$key'"))
    }

    /**
     * Sets a Crashlytics custom key. Reporting is best-effort and must never affect
     * secret storage, so any Crashlytics failure is intentionally swallowed.
     */
    private fun setCustomKey(name: String, value: String) {
        try {
            FirebaseCrashlytics.getInstance().setCustomKey(name, value)
        } catch (_: Throwable) {
            // Best-effort annotation; never disturb reads/writes, even off-device
            // where FirebaseCrashlytics cannot initialize.
        }
    }

    /**
     * Queues [block] on the writer thread. If [block] throws, the error is logged
     * with [key]; if the queue rejects it, the rejection is logged and reported.
     */
    private fun submitWrite(key: String, block: () -> Unit) {
        try {
            writer.execute {
                // Catching here logs the key name; an exception escaping execute() would end the
                // single writer thread.
                try {
                    block()
                } catch (t: Throwable) {
                    Log.e(TAG, "Persisting '$key' failed", t)
                }
            }
        } catch (t: Throwable) {
            Log.e(TAG, "Could not queue a write for '$key'", t)
            report(IllegalStateException("SecretPrefs writer rejected a write for '$key'", t))
        }
    }

    /**
     * Notes a main-thread keystore read to StrictMode, and records it once per key
     * in Crashlytics (reported only when diagnostics are sampled in).
     */
    private fun warnIfMainThread(key: String) {
        if (Looper.myLooper() != Looper.getMainLooper()) return
        StrictMode.noteSlowCall("SecretPrefs: main-thread Keystore decrypt of '$key'")
        // The once-per-key guard is consumed before the sampling check, so an unsampled process
        // never reports that key, but the custom key below is still set.
        if (!(mainThreadReported.add(key))) return
        if (captureMainThreadStacksForTest) {
            mainThreadReadStacks[key] = Log.getStackTraceString(Throwable())
        }
        setCustomKey(KEY_LAST_MAIN_THREAD_READ, key)
        if (!diagnosticsSampledIn) return

        report(IllegalStateException("SecretPrefs: main-thread keystore read for '$key'"))
    }

    /**
     * Safe to call more than once: completing a completed deferred and counting down a released
     * latch both do nothing.
     */
    fun markWarmUpFinished() {
        warmUpFinished.complete(Unit)
        warmUpLatch.countDown()
    }

    /**
     * Ten seconds, shared by awaitWarmUp and awaitWarmUpOffMain.
     */
    private const val WARM_UP_AWAIT_TIMEOUT_MS = 10_000L
}
