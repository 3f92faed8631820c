/*
 * Kinds of playback failure, each able to carry an optional underlying Throwable.
 */
package com.milerex.tracker.android.muxplayer.domain

sealed class PlaybackError(val cause: Throwable? = null) {
    class InitFailure(cause: Throwable? = null) : PlaybackError(cause)
}
