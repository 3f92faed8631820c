package com.milerex.tracker.android.playlist

import com.milerex.tracker.android.utils.L

/**
 * Body of the onLost(Network) override of the network callback set up in
 * [PlayListAudioService].setupNetworkCallback, lifted out.
 */
internal class NetworkLostHandler(private val service: PlayListAudioService) {

    fun execute() {
        try {
            L.m(
                "play",
                "NetworkCallback onLost isStreaming=" + service.isStreaming +
                    " song=" + service.songPreViewUrl
            )
            // The flag is set only when no network remains and a song is streaming. This means
            // losing one of several networks never triggers a later resume.
            if (!service.isNetworkAvailableNow && service.isStreaming && service.songPreViewUrl != null) {
                service.disconnectedPreviously = true
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
