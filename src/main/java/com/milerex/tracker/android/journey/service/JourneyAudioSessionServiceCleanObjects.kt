/*
 * Stops and frees a MediaPlayer that the session service no longer needs.
 */
package com.milerex.tracker.android.journey.service

import android.media.MediaPlayer

suspend fun JourneyAudioSessionService.cleanObjects(intervalPlayerToRelease: MediaPlayer) {
        try {
            // stop() is called only while playing; reset then release follow, and any exception is
            // printed rather than reaching the caller.
            if (intervalPlayerToRelease.isPlaying) {
                intervalPlayerToRelease.stop()
            }
            intervalPlayerToRelease.reset()
            intervalPlayerToRelease.release()
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }
