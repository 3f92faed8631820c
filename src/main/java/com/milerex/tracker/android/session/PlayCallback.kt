package com.milerex.tracker.android.session

import android.os.Bundle
import x5.f_2
import x5.g0_2
import x5.w_2

class PlayCallback(private val service: SessionRunningService) :
    g0_2.c() {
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
