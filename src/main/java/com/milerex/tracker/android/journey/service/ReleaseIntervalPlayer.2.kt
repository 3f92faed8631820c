package com.milerex.tracker.android.journey.service

import android.media.MediaPlayer

/**
 * Stops only if currently playing, then resets and releases; any exception is printed, not
 * rethrown.
 */
fun releaseIntervalPlayer(intervalPlayerToRelease: MediaPlayer) {
    try {
        if (intervalPlayerToRelease?.isPlaying ?: false) {
            intervalPlayerToRelease.stop()
        }
        intervalPlayerToRelease.reset()
        intervalPlayerToRelease.release()
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
