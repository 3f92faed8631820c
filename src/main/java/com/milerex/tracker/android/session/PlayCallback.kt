/*
 * Marks the running session service as streaming once a remote playback item action succeeds, by
 * setting isStreaming to true and isStreamingEnded to false. A call to onError leaves both flags
 * as they were.
 */
package com.milerex.tracker.android.session

import android.os.Bundle
import androidx.mediarouter.media.MediaItemStatus
import androidx.mediarouter.media.RemotePlaybackClient
import androidx.mediarouter.media.MediaSessionStatus

class PlayCallback(private val service: SessionRunningService) :
    RemotePlaybackClient.ItemActionCallback() {
    override fun onResult(
        data: Bundle, sessionId: String, sessionStatus: MediaSessionStatus?, itemId: String,
        itemStatus: MediaItemStatus
    ) {
        service.isStreamingEnded = false
        service.isStreaming = true
    }

    override fun onError(error: String?, code: Int, extras: Bundle?) {
        // Playback errors are ignored
    }
}
