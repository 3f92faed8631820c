/*
 * Plays the session's ending bell and then has the service finish. The resource lookup and the
 * player creation are each guarded, and a zero id or a null player skips straight to finishing on
 * the main thread. Once created, the player is stored in service.intervalPlayer, and its
 * completion listener stops and releases it, clears that field and finishes the service.
 */
package com.milerex.tracker.android.wisdom

import android.media.MediaPlayer

import com.milerex.tracker.android.utils.DebugLog
import com.milerex.tracker.android.utils.getEndingBell

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Plays the session's ending bell ([endingBellRefName]) against the running service
 * and finishes the service after the bell, or right away when no bell can be played.
 */
internal class EndingBellPlayback(
    private val endingBellRefName: String,
    private val service: WisdomRunningService,
) {
    suspend fun play() {
        // Zero means no bell: it stays 0 when getEndingBell throws, which skips creating the
        // player.
        var endingBellResID = 0
        try {
            endingBellResID = getEndingBell(endingBellRefName)
        } catch (t: Throwable) {
            t.printStackTrace()
        }
        DebugLog.m("res", "Play Ending Bell - > AutoCompleteFlag  " + service.AutoCompleteFlag)
        DebugLog.m("play", "Ending  $endingBellResID")

        var rawPlayer: MediaPlayer? = null
        if (endingBellResID != 0) {
            try {
                rawPlayer = MediaPlayer.create(service, endingBellResID)
            } catch (t: Throwable) {
                t.printStackTrace()
            }
        }

        if (rawPlayer == null) {
            withContext(Dispatchers.Main) {
                service.finishAfterEndingBell()
            }
            return
        }

        val endingBellPlayer = rawPlayer
        endingBellPlayer.isLooping = false
        // Returning false lets MediaPlayer go on to call the completion listener, so a playback
        // error still ends in finishAfterEndingBell.
        endingBellPlayer.setOnErrorListener { _, what, extra ->
            DebugLog.m("play", "This song error $what")
            false
        }
        endingBellPlayer.setOnCompletionListener { mp ->
            DebugLog.m("play", "This song onCompletion")
            try {
                if (mp.isPlaying) {
                    mp.stop()
                }
            } catch (e: Throwable) {}
            try {
                mp.release()
            } catch (e: Throwable) {}
            service.intervalPlayer = null
            service.finishAfterEndingBell()
        }
        // Stored before start so the service holds the player for the whole time it plays.
        service.intervalPlayer = endingBellPlayer
        try {
            endingBellPlayer.start()
        } catch (t: Throwable) {
            t.printStackTrace()
            // A failed start finishes the service at once instead of waiting for a completion
            // callback.
            withContext(Dispatchers.Main) {
                service.finishAfterEndingBell()
            }
        }
    }
}
