package com.milerex.tracker.android.utils

/**
 * Process-wide flag signalling that guided meditation content should be refreshed.
 */
object GuidedMeditationRefreshStore {
    /**
     * Volatile so a write on one thread is seen by readers on other threads.
     */
    @Volatile
    var shouldRefresh: Boolean = false
}
