package com.milerex.tracker.android.wisdom

import android.media.MediaPlayer

/** Stops + releases the [previous] interval player, swallowing any failure. */
internal class PreviousPlayerRelease(private val previous: MediaPlayer) {
    fun release() {
        try {
            if (previous.isPlaying) {
                previous.stop()
            }
            // Unlike the interval cleanup, there is no reset before release; any Throwable is
            // printed and swallowed.
            previous.release()
        } catch (t: Throwable) {
            t.printStackTrace()
        }
    }
}
