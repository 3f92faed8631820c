/*
 * Session action callback for a stop request; both handlers only call the base class, so a failed
 * or completed stop changes nothing here.
 */
package com.milerex.tracker.android.journey.service

import android.os.Bundle

import androidx.mediarouter.media.MediaSessionStatus
import androidx.mediarouter.media.RemotePlaybackClient

class WifiStopCallback : RemotePlaybackClient.SessionActionCallback() {
    /**
     * error and data may be null and are passed on unchanged.
     */
    override fun onError(error: String?, code: Int, data: Bundle?) {
        super.onError(error, code, data)

    }

    override fun onResult(
        data: Bundle,
        sessionId: String,
        sessionStatus: MediaSessionStatus?
    ) {
        super.onResult(data, sessionId, sessionStatus)

    }
}
