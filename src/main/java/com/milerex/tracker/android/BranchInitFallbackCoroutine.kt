/*
 * Runs Branch setup under a ten-second timeout; on any throwable it logs the error and reports it
 * to Crashlytics wrapped in a RuntimeException.
 */
package com.milerex.tracker.android

import android.util.Log
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlinx.coroutines.withTimeout
import kotlin.time.Duration.Companion.seconds

internal class BranchInitFallbackCoroutine(private val app: App) {
    private fun recordBranchFailure(e: Throwable) {
        FirebaseCrashlytics.getInstance().recordException(
            RuntimeException("Startup init failed: Branch", e)
        )
    }
    suspend fun run() {
        try {
            // If ten seconds pass, a TimeoutCancellationException is thrown, which the Throwable
            // catch below also handles.
            withTimeout(10.seconds) {
                BranchInitCoroutine(app).run()
            }
        } catch (e: Throwable) {

            Log.e("APP_INIT", "Branch SDK initialization failed", e)
            app.safeInit("BranchErrorReport") { recordBranchFailure(e) }
        }
    }
}
