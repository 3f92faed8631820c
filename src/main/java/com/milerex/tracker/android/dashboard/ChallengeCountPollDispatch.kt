/*
 * Moves the challenge-count polling loop onto the IO dispatcher, so its network calls and waits
 * stay off the main thread.
 */
package com.milerex.tracker.android.dashboard

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Off-main polling loop for [pollChallengeCount]. */
internal suspend fun CoroutineScope.pollChallengeCountOnIo(fragment: DashboardFragment) {
    withContext(Dispatchers.IO) {
        pollChallengeCount(fragment)
    }
}
