package com.milerex.tracker.android.aol.courses.ui.mycourse

/**
 * Step of awaitOneLoadCycle: shifts the previous "current" flag into first place and
 * pairs it with the newly observed flag.
 */
internal class AwaitOneLoadCycleCombine : suspend (Pair<Boolean, Boolean>, Boolean) -> Pair<Boolean, Boolean> {
    /**
     * Shifts the window one step. Example: prev (false, true) with cur false gives (true, false).
     */
    override suspend fun invoke(prev: Pair<Boolean, Boolean>, cur: Boolean): Pair<Boolean, Boolean> =
        prev.second to cur
}
