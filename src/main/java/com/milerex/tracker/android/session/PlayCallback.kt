package com.milerex.tracker.android.session

import android.os.Bundle
import androidx.mediarouter.media.MediaItemStatus as f_2
import androidx.mediarouter.media.RemotePlaybackClient as g0_2
import androidx.mediarouter.media.MediaSessionStatus as w_2

class PlayCallback(private val service: SessionRunningService) :
    g0_2.ItemActionCallback() {
    /**
     * Any result, whatever its statuses, marks the service as streaming and not ended.
     */
    override fun onResult(
        data: Bundle, sessionId: String, sessionStatus: w_2?, itemId: String,
        itemStatus: f_2
    ) {
        service.isStreamingEnded = false
        service.isStreaming = true
    }

    override fun onError(error: String?, code: Int, extras: Bundle?) {
        // Playback errors are ignored
    }
}
