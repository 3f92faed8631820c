package com.milerex.tracker.android.session

import android.content.Context
import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.milerex.tracker.android.playlist.PlayListAudioService

/**
 * Stops session and playlist playback when the user signs out.
 */
fun stopSessionPlaybackForSignOut(context: Context) {
    // The application context keeps these calls independent of the caller's lifetime.
    val appCtx = context.applicationContext
    // Each step is wrapped on its own, so one failure never skips the remaining stops.
    runCatching {
        LocalBroadcastManager.getInstance(appCtx).sendBroadcast(Intent("FORCE_STOP_SERVICE"))
    }
    runCatching {
        LocalBroadcastManager.getInstance(appCtx).sendBroadcast(Intent("FORCE_STOP_PLAYLISTSERVICE"))
    }
    runCatching {
        appCtx.stopService(Intent(appCtx, SessionRunningService::class.java))
    }
    runCatching {
        appCtx.stopService(Intent(appCtx, PlayListAudioService::class.java))
    }
}

/**
 * Sessions run only for a signed-in user: a blank stored token refuses the start.
 */
object SessionAuthGate {
    fun shouldRefuseSessionStart(userToken: String?): Boolean = userToken.isNullOrBlank()

    /** A running session is stopped once the stored token is blank (signed out). */
    fun shouldStopSessionPlayback(userToken: String?, isRunning: Boolean): Boolean =
        isRunning && userToken.isNullOrBlank()
}
