/*
 * Starts the Branch SDK, with logging on, under a ten-second timeout. Any failure, timeout
 * included, is logged and then reported to Crashlytics, and that report runs under its own
 * safeInit label.
 */
package com.milerex.tracker.android

import android.util.Log
import com.google.firebase.crashlytics.FirebaseCrashlytics
import io.branch.referral.Branch
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.withTimeout

suspend fun App.initBranch() {
    try {
        withTimeout(10.seconds) {
            Branch.enableLogging()
            Branch.getAutoInstance(this@initBranch)
        }
    } catch (e: Throwable) {
        // Catching Throwable also covers the TimeoutCancellationException thrown by withTimeout,
        // so a timeout is handled like any other failure.
        Log.e("APP_INIT", "Branch SDK initialization failed", e)
        safeInit("BranchErrorReport") { reportBranchInitFailure(e) }
    }
}

private fun reportBranchInitFailure(e: Throwable) {
    // The wrapper keeps the original error as its cause and names Branch in the message.
    FirebaseCrashlytics.getInstance()
        .recordException(RuntimeException("Startup init failed: Branch", e))
}
