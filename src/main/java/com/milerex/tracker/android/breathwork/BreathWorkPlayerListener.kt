/*
 * Media3 listener bound to one MuxPlayer. Each callback turns the incoming state, reason or
 * suppression code into a readable label and reads the player's current position. Playback errors
 * are logged under the BreathWorkDiag tag with the exception attached, so the stack trace is kept.
 */
package com.milerex.tracker.android.breathwork

import android.util.Log

import androidx.media3.common.PlaybackException
import androidx.media3.common.Player

import com.mux.player.MuxPlayer

class BreathWorkPlayerListener(private val localPlayer: MuxPlayer) : Player.Listener {

    override fun onPlaybackStateChanged(playbackState: Int) {
        // States not listed fall through to OTHER with the raw number, e.g. 9 becomes "OTHER(9)".
        val stateString: String = when (playbackState) {
            Player.STATE_IDLE -> "IDLE"
            Player.STATE_BUFFERING -> "BUFFERING"
            Player.STATE_READY -> "READY"
            Player.STATE_ENDED -> "ENDED"
            else -> "OTHER($playbackState)"
        }
        val pos = localPlayer.currentPosition

    }

    override fun onIsPlayingChanged(isPlaying: Boolean) {
        val pos = localPlayer.currentPosition
    }

    override fun onPlayerError(error: PlaybackException) {
        Log.e("BreathWorkDiag", "onPlayerError code=${error.errorCodeName} msg=${error.message}", error)
    }

    override fun onPlayWhenReadyChanged(playWhenReady: Boolean, reason: Int) {
        // Reasons are matched as integer literals rather than Player constants; any value not
        // listed, e.g. 7, yields "OTHER(7)".
        val r = when (reason) {
            5 -> "MEDIA_ITEM_TRANSITION"
            2 -> "REPEAT_MODE"
            4 -> "PLAYLIST_CHANGED"
            3 -> "TRACK_SELECTION"
            1 -> "USER_REQUEST"
            else -> "OTHER($reason)"
        }
        val pos = localPlayer.currentPosition
    }

    override fun onPlaybackSuppressionReasonChanged(reason: Int) {
        val r = when (reason) {
            Player.PLAYBACK_SUPPRESSION_REASON_NONE -> "NONE"
            Player.PLAYBACK_SUPPRESSION_REASON_TRANSIENT_AUDIO_FOCUS_LOSS -> "AUDIO_FOCUS_LOSS"
            else -> "OTHER($reason)"
        }
        val pos = localPlayer.currentPosition
    }
}
