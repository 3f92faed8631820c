/*
 * Mirrors a change in the music-stream volume onto the dashboard volume bar and onto the routes
 * held by SessionRunningService and PlayListAudioService. It reads the current and maximum stream
 * volume, then on the main dispatcher compares the current value with previousVolume; only a
 * change updates previousVolume, the bar and both routes.
 */
package com.milerex.tracker.android.dashboard

import android.content.Context
import android.media.AudioManager
import com.milerex.tracker.android.playlist.PlayListAudioService
import com.milerex.tracker.android.session.SessionRunningService
import com.milerex.tracker.android.utils.L
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun Home.SettingsContentObserver.onVolumeChanged(home: Home) {
        val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        val currentVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)
        val streamMax = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
        
        withContext(Dispatchers.Main) {
            // Example: previousVolume 10 and currentVolume 7 give 3, so this falling branch runs;
            // equal values match neither branch and nothing is updated.
            if (previousVolume - currentVolume > 0) {
                previousVolume = currentVolume
                val binding = home.binding
                binding.includedHome.includeMedia.includeVolumeControllerNew.pbVolumeBar
                    .setProgress(previousVolume)
                try {
                    // Scale the stream volume step onto the cast route's volume range
                    val volumeMax = SessionRunningService.mRoute?.volumeMax
                    // A null route or volumeMax makes the !! throw. The catch logs it, and the
                    // PlayListAudioService route below is then not updated.
                    SessionRunningService.mRoute?.requestSetVolume((volumeMax?.times(currentVolume)?.div(streamMax))!!)

                    // The playlist route uses the same scaling, e.g. volumeMax 100, currentVolume
                    // 7 and streamMax 15 give 700 / 15 = 46, as the Int multiply runs before the
                    // truncating division.
                    val playlistVolumeMax = PlayListAudioService.mRoute?.volumeMax
                    PlayListAudioService.mRoute?.requestSetVolume((playlistVolumeMax?.times(currentVolume)?.div(streamMax))!!)
                } catch (e: Exception) {
                    // Only the message is logged; previousVolume and the bar were set before the
                    // try, so they keep the new value even when a route update fails.
                    L.print(e.message)
                }
            }  else if (previousVolume - currentVolume < 0) {
                // The rising branch repeats the falling branch's steps.
                previousVolume = currentVolume
                val binding = home.binding
                binding.includedHome.includeMedia.includeVolumeControllerNew.pbVolumeBar
                    .setProgress(previousVolume)
                try {
                    val volumeMax = SessionRunningService.mRoute?.volumeMax
                    SessionRunningService.mRoute?.requestSetVolume((volumeMax?.times(currentVolume)?.div(streamMax))!!)

                    val playlistVolumeMax = PlayListAudioService.mRoute?.volumeMax
                    PlayListAudioService.mRoute?.requestSetVolume((playlistVolumeMax?.times(currentVolume)?.div(streamMax))!!)
                } catch (e: Exception) {
                    L.print(e.message)
                }
            }
        }
    }
