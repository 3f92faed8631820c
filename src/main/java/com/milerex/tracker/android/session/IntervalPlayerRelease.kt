package com.milerex.tracker.android.session

import android.media.MediaPlayer

/**
 * The first step that throws skips the remaining steps. The exception is printed, not rethrown.
 */
fun releaseIntervalPlayer(intervalPlayerToRelease: MediaPlayer) {
    try {
        intervalPlayerToRelease.stop()
        intervalPlayerToRelease.reset()
        intervalPlayerToRelease.release()
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
