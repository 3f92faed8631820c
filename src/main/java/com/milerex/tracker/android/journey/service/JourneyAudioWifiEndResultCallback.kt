/*
 * Session action callback whose result handler only forwards to the base class; errors use the
 * inherited handler unchanged.
 */
package com.milerex.tracker.android.journey.service

import android.os.Bundle

import androidx.mediarouter.media.MediaSessionStatus
import androidx.mediarouter.media.RemotePlaybackClient

class JourneyAudioWifiEndResultCallback() : RemotePlaybackClient.SessionActionCallback() {

        override fun onResult(data: Bundle, sessionId: String, sessionStatus: MediaSessionStatus?) {
            super.onResult(data, sessionId, sessionStatus)
        }
    }
