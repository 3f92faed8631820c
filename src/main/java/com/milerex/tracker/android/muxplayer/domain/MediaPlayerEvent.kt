/*
 * Player notifications: either a state change carrying the new PlaybackState, or one of two ending
 * signals.
 */
package com.milerex.tracker.android.muxplayer.domain

sealed class MediaPlayerEvent {
    data class StateChanged(val state: PlaybackState) : MediaPlayerEvent()
    object Ended : MediaPlayerEvent()
    object StreamEnded : MediaPlayerEvent()
}
