/*
 * Session action callback whose error and result handlers both forward directly to the base class,
 * so no state changes here.
 */
package com.milerex.tracker.android.journey.service

import android.os.Bundle

import androidx.mediarouter.media.MediaSessionStatus
import androidx.mediarouter.media.RemotePlaybackClient

class JourneyAudioWifiPauseCallback() : RemotePlaybackClient.SessionActionCallback() {
        /**
         * error and data may be null and are passed through exactly as received.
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
