/*
 * Tears down a MediaPlayer for the journey audio service, stopping it first if it is playing and
 * printing any Exception so teardown does not propagate failures to the caller.
 */
package com.milerex.tracker.android.journey.service

import android.media.MediaPlayer

/**
 * Stops and releases the interval MediaPlayer.
 */
internal fun JourneyAudioSessionService.releaseIntervalPlayer(intervalPlayerToRelease: MediaPlayer) {
    try {
        // stop() is called only while playing; reset() then returns the player to idle before
        // release() frees it.
        if (intervalPlayerToRelease.isPlaying) {
            intervalPlayerToRelease.stop()
        }

        intervalPlayerToRelease.reset()
        intervalPlayerToRelease.release()
    } catch (e: java.lang.Exception) {
        e.printStackTrace()
    }
}
