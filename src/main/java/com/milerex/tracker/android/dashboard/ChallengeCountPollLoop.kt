/*
 * Polls challenge detail every ten seconds for the fragment's pollingChallengeId and shows the
 * registered count in a label, switching to Main only for the label update. Failures are logged
 * and the loop continues, while cancellation ends it.
 */
package com.milerex.tracker.android.dashboard

import android.util.Log
import com.milerex.tracker.android.retrofit.CoroutineApi
import java.text.NumberFormat
import java.util.HashMap
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext

/** Polls challengeDetail every 10 seconds while active; updates the register count label on Main. */
internal suspend fun CoroutineScope.pollChallengeCount(fragment: DashboardFragment) {
    while (isActive) {
        // Waits before each request, so the first update comes ten seconds after the loop starts.
        delay(10_000)
        try {
            val detail = CoroutineApi().challengeDetail(
                fragment.pollingChallengeId,
                CoroutineApi.defaultParams(HashMap())
            ).data ?: continue

            val registeredCount = detail.registeredCount
            val text = "Register for Free \u2014 " +
                NumberFormat.getNumberInstance().format(registeredCount) + " joined"
            withContext(Dispatchers.Main) {
                fragment.setChallengeCountText(text)
            }
        } catch (e: CancellationException) {
            // Rethrown so the generic handler below cannot swallow cancellation and keep the loop
            // running.
            throw e
        } catch (e: Exception) {
            Log.e("DashboardChallenge", "Count poll failed", e)
        }
    }
}
