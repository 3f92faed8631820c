package com.milerex.tracker.android.playlist

import android.os.Bundle
import androidx.mediarouter.media.MediaItemStatus as f_2
import androidx.mediarouter.media.RemotePlaybackClient as g0_2
import androidx.mediarouter.media.MediaSessionStatus as w_2

class PlayCallback(private val service: PlayListAudioService) :
    g0_2.ItemActionCallback() {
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
        service.songItemId = itemId
        service.isStreamingEnded = false
        service.isWifiStreaming = true
    }

    override fun onError(error: String?, code: Int, bundle: Bundle?) {
    }
}
