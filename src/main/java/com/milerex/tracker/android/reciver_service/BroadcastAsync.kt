package com.milerex.tracker.android.reciver_service

import android.content.BroadcastReceiver

import com.google.firebase.crashlytics.FirebaseCrashlytics

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.ThreadFactory
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Shared scaffolding for broadcast receivers whose `onReceive` does
 * non-trivial work.
 *
 * The contract:
 * 1. `goAsync()` takes the broadcast off the critical path immediately.
 * 2. Work runs on a named worker pool.
 * 3. A watchdog calls `finish()` after the timeout in case the worker
 *    hangs, so the pending broadcast doesn't cause an ANR on an otherwise
 *    idle main thread.
 */
object BroadcastAsync {
    private const val TAG = "BroadcastAsync"

    /** Default watchdog timeout. */
    const val DEFAULT_TIMEOUT_MS: Long = 8_000L

    /** Larger budget for receivers that opt in explicitly. */
    const val BACKGROUND_BROADCAST_TIMEOUT_MS: Long = 45_000L

    /**
     * Created on first use. A cached pool adds a thread per concurrent broadcast and drops threads
     * that stay idle for 60 s.
     */
    private val workers: ExecutorService by lazy {
        Executors.newCachedThreadPool(namedFactory("bcast-async"))
    }

    /**
     * A single thread means timeouts fire one after another, so a slow Crashlytics call delays
     * later watchdogs.
     */
    private val watchdog: ScheduledExecutorService by lazy {
        Executors.newSingleThreadScheduledExecutor(namedFactory("bcast-watchdog"))
    }

    // Daemon threads that all carry the given name.
    private fun namedFactory(prefix: String): ThreadFactory = ThreadFactory { runnable ->
        val thread = Thread(runnable, prefix)
        // Daemon threads do not keep the process alive. Every thread from a factory gets the same
        // name.
        thread.isDaemon = true
        thread
    }

    /**
     * Run [work] off the main thread; the watchdog releases the broadcast
     * after [timeoutMs].
     *
     * If [work] throws, the exception is reported to Crashlytics.
     */
    fun run(
        receiver: BroadcastReceiver,
        tag: String,
        timeoutMs: Long = DEFAULT_TIMEOUT_MS,
        work: () -> Unit,
    ) {
        // If goAsync() throws or returns null, the work still runs but nothing holds the broadcast
        // open. finish then does nothing, and no timeout is reported.
        val pending: BroadcastReceiver.PendingResult? = try {
            receiver.goAsync()
        } catch (_: Throwable) {
            null
        }
        val hasPending = pending != null
        val finishedFlag = AtomicBoolean(false)

        // Finishes the pending result at most once.
        val finish: () -> Boolean = finish@{
            // The worker, the watchdog and the rejection path can each call this. The
            // compare-and-set lets only the first one through, because calling
            // PendingResult.finish() twice throws.
            if (!finishedFlag.compareAndSet(false, true)) {
                return@finish false
            }
            if (pending != null) {
                try {
                    pending.finish()
                } catch (_: Throwable) {
                }
            }
            true
        }

        // Watchdog: guarantee the PendingResult is released by the deadline.
        val watchdogFuture = try {
            watchdog.schedule(
                Runnable {
                    // Forcing finish only releases the broadcast. The worker keeps running, and
                    // the process may be killed under it.
                    if (finish.invoke()) {
                        if (hasPending) {
                            try {
                                FirebaseCrashlytics.getInstance().recordException(
                                    IllegalStateException(
                                        "$tag: broadcast work exceeded ${timeoutMs}ms; finish() forced by watchdog to avoid an idle-main-thread ANR"
                                    )
                                )
                            } catch (_: Throwable) {
                            }
                        }
                    }
                },
                timeoutMs,
                TimeUnit.MILLISECONDS,
            )
        } catch (_: Throwable) {
            // If scheduling fails, there is no deadline, and only the worker releases the
            // broadcast.
            null
        }

        try {
            workers.execute(
                Runnable {
                    try {
                        work.invoke()
                    } catch (t: Throwable) {
                        try {
                            FirebaseCrashlytics.getInstance().recordException(t)
                        } catch (_: Throwable) {
                        }
                    } finally {
                        // cancel(false) does not interrupt a watchdog that is already running. If
                        // it already fired, finishedFlag turns this finish into a no-op.
                        watchdogFuture?.cancel(false)
                        finish.invoke()
                    }
                }
            )
        } catch (t: Throwable) {
            // Rejected: cancel the watchdog and release the broadcast right away.
            watchdogFuture?.cancel(false)
            // The work never runs on this path.
            finish.invoke()
        }
    }
}
