/*
 * Resumes streaming that an earlier network loss interrupted, by reading and updating the flags on
 * the shared PlayListAudioService when a network becomes available.
 */
package com.milerex.tracker.android.playlist

import android.content.Intent
import com.milerex.tracker.android.utils.L

/**
 * Body of the onAvailable(Network) override of the network callback set up in
 * [PlayListAudioService].setupNetworkCallback, lifted out.
 */
internal class NetworkAvailableHandler(private val service: PlayListAudioService) {

    fun execute() {
        try {
            L.m(
                "play",
                "NetworkCallback onAvailable disconnectedPreviously=" + service.disconnectedPreviously +
                    " isStreaming=" + service.isStreaming +
                    " song=" + service.songPreViewUrl +
                    " isPaused=" + service.isPaused
            )

            // All three must hold: streaming is active, a song URL is set, and NetworkLostHandler
            // has set disconnectedPreviously. Clearing the flag first stops a second onAvailable
            // from resuming again.
            if (service.isStreaming && service.songPreViewUrl != null && service.disconnectedPreviously) {
                service.disconnectedPreviously = false
                // A paused session is not restarted; an ENABLE_PLAY_MODE intent is passed on
                // instead.
                if (service.isPaused) {
                    c4.a_2.b(service).d(Intent("ENABLE_PLAY_MODE"))
                } else {
                    service.playAgain()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
