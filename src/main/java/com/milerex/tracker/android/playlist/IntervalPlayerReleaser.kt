/*
 * Stops a MediaPlayer only if it is playing, then resets and releases it, printing and swallowing
 * any exception thrown during these steps.
 */
package com.milerex.tracker.android.playlist

import android.media.MediaPlayer

internal class IntervalPlayerReleaser(private val intervalPlayerToRelease: MediaPlayer) {
    fun execute() {
        try {
            if (intervalPlayerToRelease.isPlaying) {
                intervalPlayerToRelease.stop()
            }
            intervalPlayerToRelease.reset()
            intervalPlayerToRelease.release()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
