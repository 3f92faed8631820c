/*
 * Handles the result of a remote playback item request. On success it sets the local player's
 * volume to zero, stores the remote item id and marks the service as streaming over Wi-Fi. onError
 * does nothing.
 */
package com.milerex.tracker.android.playlist

import android.os.Bundle
import androidx.mediarouter.media.MediaItemStatus
import androidx.mediarouter.media.RemotePlaybackClient
import androidx.mediarouter.media.MediaSessionStatus

class PlayCallback(private val service: PlayListAudioService) :
    RemotePlaybackClient.ItemActionCallback() {
    override fun onResult(
        bundle: Bundle,
        sessionId: String,
        sessionStatus: MediaSessionStatus?,
        itemId: String,
        itemStatus: MediaItemStatus
    ) {
        service.mediaPlayer?.setVolume(0f)
        service.songItemId = itemId
        service.isStreamingEnded = false
        service.isWifiStreaming = true
    }

    override fun onError(error: String?, code: Int, bundle: Bundle?) {
    }
}
