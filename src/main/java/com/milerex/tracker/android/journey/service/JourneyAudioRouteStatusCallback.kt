/*
 * Receives status updates from a remote playback route; each override only forwards its arguments
 * to RemotePlaybackClient.StatusCallback, so item, session and session-status changes trigger no
 * app-side state change or UI work.
 */
package com.milerex.tracker.android.journey.service

import android.os.Bundle

import androidx.mediarouter.media.MediaItemStatus
import androidx.mediarouter.media.MediaSessionStatus
import androidx.mediarouter.media.RemotePlaybackClient

class JourneyAudioRouteStatusCallback() : RemotePlaybackClient.StatusCallback() {
        /**
         * itemId and itemStatus arrive non-null while data and sessionStatus may be null, and all
         * are passed through unchanged.
         */
        override fun onItemStatusChanged(
            data: Bundle?,
            sessionId: String,
            sessionStatus: MediaSessionStatus?,
            itemId: String,
            itemStatus: MediaItemStatus
        ) {
            super.onItemStatusChanged(data, sessionId, sessionStatus, itemId, itemStatus)
        }

        override fun onSessionChanged(sessionId: String?) {
            super.onSessionChanged(sessionId)
        }

        override fun onSessionStatusChanged(data: Bundle?, sessionId: String, sessionStatus: MediaSessionStatus?) {
            super.onSessionStatusChanged(data, sessionId, sessionStatus)
        }
    }
