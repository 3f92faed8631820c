@file:JvmName("SessionAuthGateKt")

package com.milerex.tracker.android.session

import android.content.Context
import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.milerex.tracker.android.playlist.PlayListAudioService

/**
 * Stops session and playlist playback on sign-out: sends the "FORCE STOP" broadcasts and
 * stops both services explicitly. Each step is wrapped in try/catch so a failure in one
 * does not prevent the others.
 */
fun stopSessionPlaybackForSignOut(context: Context) {
    // The application context is used so the broadcasts and stopService calls do not depend on the
    // lifetime of the caller.
    val appContext = context.applicationContext
    try {
        // Broadcasts go out before the explicit stopService calls, so each service gets a chance
        // to stop on its own first.
        LocalBroadcastManager.getInstance(appContext).sendBroadcast(Intent("FORCE_STOP_SERVICE"))
    } catch (_: Throwable) { /* best-effort */ }
    try {
        LocalBroadcastManager.getInstance(appContext).sendBroadcast(Intent("FORCE_STOP_PLAYLISTSERVICE"))
    } catch (_: Throwable) { /* best-effort */ }
    try {
        appContext.stopService(Intent(appContext, SessionRunningService::class.java))
    } catch (_: Throwable) { /* best-effort */ }
    try {
        appContext.stopService(Intent(appContext, PlayListAudioService::class.java))
    } catch (_: Throwable) { /* best-effort */ }
}
