/*
 * Plays the session's ending bell through a MediaPlayer stored on the service. Once playback
 * completes, it calls the service's finishAfterEndingBell. It calls that at once on the main
 * thread instead when no resource id resolves, the player cannot be created or start throws.
 */
package com.milerex.tracker.android.wisdom

import android.media.MediaPlayer

import com.milerex.tracker.android.utils.L
import com.milerex.tracker.android.utils.getEndingBell

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun playEndingBell(service: WisdomRunningService, endingBellRefName: String) {
    // A lookup failure becomes id 0, which is then treated exactly like having no bell.
    val endingBell = try {
        getEndingBell(endingBellRefName)
    } catch (e: Throwable) {
        e.printStackTrace()
        0
    }
    L.m("res", "Play Ending Bell - > AutoCompleteFlag  " + service.AutoCompleteFlag)
    L.m("play", "Ending  $endingBell")
    val player = if (endingBell != 0) {
        try {
            MediaPlayer.create(service, endingBell)
        } catch (e: Throwable) {
            e.printStackTrace()
            null
        }
    } else {
        null
    }
    if (player == null) {
        withContext(Dispatchers.Main) {
            service.finishAfterEndingBell()
        }
        return
    }

    player.isLooping = false
    player.setOnErrorListener { mp, what, extra -> handleError(mp, what, extra) }
    player.setOnCompletionListener { handleCompletion(service, it) }
    // The player stays on the service until handleCompletion stops and releases it and clears this
    // field again.
    service.intervalPlayer = player

    try {
        player.start()
    } catch (e: Throwable) {
        e.printStackTrace()
        withContext(Dispatchers.Main) {
            service.finishAfterEndingBell()
        }
    }
}

private fun handleCompletion(service: WisdomRunningService, player: MediaPlayer) {
    L.m("play", "This song onCompletion")
    // Stop and release failures are swallowed so the field reset and finish still happen.
    try {
        if (player.isPlaying) player.stop()
    } catch (e: Throwable) {
    }
    try {
        player.release()
    } catch (e: Throwable) {
    }
    service.intervalPlayer = null
    service.finishAfterEndingBell()
}

/**
 * Returning false leaves the error unhandled, so MediaPlayer goes on to call the completion
 * listener, which still releases the player and finishes the session.
 */
private fun handleError(mp: MediaPlayer, what: Int, extra: Int): Boolean {
    L.m("play", "This song error $what")
    return false
}
