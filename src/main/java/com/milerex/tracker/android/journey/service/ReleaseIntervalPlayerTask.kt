/*
 * Shuts down a MediaPlayer passed in at construction by stopping it only if it is playing, then
 * resetting and releasing it.
 */
package com.milerex.tracker.android.journey.service

import android.media.MediaPlayer

// Stops and frees the interval player; failures are only logged
class ReleaseIntervalPlayerTask(
 private val intervalPlayerToRelease: MediaPlayer
) {
    suspend fun execute() {
        try {
            if (intervalPlayerToRelease.isPlaying) {
                intervalPlayerToRelease.stop()
            }
            intervalPlayerToRelease.reset()
            // Release comes last; after it the player cannot be used again.
            intervalPlayerToRelease.release()
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }
}
