package com.milerex.tracker.android.aol.courses.ui.mycourse

/**
 * Step of awaitOneLoadCycle: true when the flag was set before and is now cleared.
 */
internal class AwaitOneLoadCycleActive : suspend (Pair<Boolean, Boolean>) -> Boolean {
    /**
     * (true, false) means the flag was set and has since cleared, so one load cycle finished.
     */
    override suspend fun invoke(prev: Pair<Boolean, Boolean>): Boolean =
        prev.first && !prev.second
}
