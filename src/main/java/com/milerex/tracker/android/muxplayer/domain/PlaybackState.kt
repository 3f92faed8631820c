/*
 * All states a player can report; every state is a singleton except Error, which wraps a
 * PlaybackError.
 */
package com.milerex.tracker.android.muxplayer.domain

sealed class PlaybackState {
    object Idle : PlaybackState()
    object Initializing : PlaybackState()
    object Released : PlaybackState()
    object Ready : PlaybackState()
    object Playing : PlaybackState()
    object Paused : PlaybackState()
    object Buffering : PlaybackState()
    object Seeking : PlaybackState()
    object Reconnecting : PlaybackState()
    object Ended : PlaybackState()
    object StreamEnded : PlaybackState()
    /**
     * Equality follows the wrapped error, which compares by identity because InitFailure is a
     * plain class.
     */
    data class Error(val error: PlaybackError) : PlaybackState()
}
