package com.milerex.tracker.android.wisdom.vm

// Outcome of a favourite add/remove call.
sealed interface WisdomFavResult {
    data class Added(val shortcutId: String) : WisdomFavResult
    object Removed : WisdomFavResult
    /**
     * Covers a missing API, a server refusal and a network failure. Cancelled calls emit nothing.
     */
    object NoChange : WisdomFavResult
}
