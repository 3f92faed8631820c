package com.milerex.tracker.android.utils

import java.util.concurrent.CountDownLatch
import java.util.concurrent.Executors
import java.util.concurrent.ThreadFactory
import java.util.concurrent.TimeUnit

/**
 * Single-thread serialized queue for Customer.io-compatible SDK calls.
 *
 * Prevents concurrent access to the SDK and optionally waits for SDK
 * initialization before running queued work.
 */
object CioDispatch {

    /**
     * One daemon thread runs blocks in submission order, so SDK calls never overlap. Being a
     * daemon, it does not keep the process alive.
     */
    private val executor = Executors.newSingleThreadExecutor(CioDispatchThreadFactory())

    @Volatile
    private var initialized = false
    private val initLatch = CountDownLatch(1)
    private const val INIT_WAIT_MS = 10_000L

    /**
     * Queue work on the dedicated thread. The work runs after
     * [SecretPrefs.awaitWarmUpOffMain] completes; failures are only logged.
     */
    fun post(block: () -> Unit) {
        try {
            executor.execute {
                runCatching {
                    // Each block first waits for SecretPrefs warm-up. A throw from either is
                    // logged, and the thread stays usable for later blocks.
                    SecretPrefs.awaitWarmUpOffMain()
                    block()
                }.onFailure {
                    it.printStackTrace()
                }
            }
        } catch (t: Throwable) {
            // If execute itself throws, the block is dropped.
            t.printStackTrace()
        }
    }

    /** Queue work and wait for SDK init to complete (bounded wait). */
    fun postWhenInitialized(block: () -> Unit) {
        post {
            // Blocks are dropped silently when init times out or has failed. Each wait also holds
            // up the queue behind it, for up to 10 s.
            if (awaitInitialized()) block()
        }
    }

    /**
     * Waits for [onInitialized] to be invoked at least once.
     * @return true if initialized, false if timed out (or interrupted).
     */
    fun awaitInitialized(): Boolean {
        if (initialized) return true
        // A released latch with initialized still false means onInitFailed ran, so this returns
        // false at once without waiting.
        if (initLatch.count == 0L) return false
        return try {
            initLatch.await(INIT_WAIT_MS, TimeUnit.MILLISECONDS)
            // Re-reading the flag rather than using await's result makes both a timeout and
            // onInitFailed yield false.
            initialized
        } catch (_: InterruptedException) {
            Thread.currentThread().interrupt()
            false
        }
    }

    /** Call this after the SDK finishes its initialization. */
    fun onInitialized() {
        // The flag is set before countDown, so a waiter released by the latch sees true.
        initialized = true
        initLatch.countDown()
    }

    fun onInitFailed() {
        initLatch.countDown() // release any waiters
    }

    private class CioDispatchThreadFactory : ThreadFactory {
        override fun newThread(r: Runnable): Thread =
            Thread(r, "cio-dispatch").apply { isDaemon = true }
    }
}
