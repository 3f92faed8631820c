package com.milerex.tracker.android.session

import android.media.MediaPlayer

/**
 * If stop throws, reset and release still run. The exception is printed, not rethrown.
 */
fun releaseIntervalPlayer(intervalPlayerToRelease: MediaPlayer) {
    try {
        intervalPlayerToRelease.stop()
    } catch (e: Exception) {
        e.printStackTrace()
    }
    try {
        intervalPlayerToRelease.reset()
        intervalPlayerToRelease.release()
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
