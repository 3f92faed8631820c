package com.milerex.tracker.android.dashboard

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle

/** Restarts the polling loop each time the owner reaches STARTED and stops it below that state. */
internal suspend fun LifecycleOwner.pollChallengeCountWhileStarted(
    fragment: DashboardFragment,
) {
    // The block is cancelled below STARTED and relaunched on return, so the 10-second wait starts
    // over.
    repeatOnLifecycle(Lifecycle.State.STARTED) {
        pollChallengeCountOnIo(fragment)
    }
}
