package com.milerex.tracker.android.playlist

import android.os.Bundle
import x5.f_2
import x5.g0_2
import x5.w_2

class PlayCallback(private val service: PlayListAudioService) :
    g0_2.c() {
    /**
     * On a play result, the local player is muted and the item id stored, and state switches to
     * Wi-Fi streaming.
     */
    override fun onResult(
        bundle: Bundle,
        sessionId: String,
        sessionStatus: w_2?,
        itemId: String,
        itemStatus: f_2
    ) {
        service.mediaPlayer?.setVolume(0f)
        service.setSongItemId(itemId)
        service.isStreamingEnded = false
        service.isWifiStreaming = true
    }

    override fun onError(error: String?, code: Int, bundle: Bundle?) {
    }
}
