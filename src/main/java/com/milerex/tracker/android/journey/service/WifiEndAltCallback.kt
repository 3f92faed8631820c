/*
 * Session action callback whose error and result handlers only delegate to the base class, so
 * neither outcome triggers any extra behaviour.
 */
package com.milerex.tracker.android.journey.service

import android.os.Bundle

import androidx.mediarouter.media.MediaSessionStatus
import androidx.mediarouter.media.RemotePlaybackClient

class WifiEndAltCallback : RemotePlaybackClient.SessionActionCallback() {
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
