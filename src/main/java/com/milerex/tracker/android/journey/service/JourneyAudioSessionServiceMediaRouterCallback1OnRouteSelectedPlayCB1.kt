/*
 * Handles the outcome of a remote play request made for the journey audio session service.
 */
package com.milerex.tracker.android.journey.service

import android.os.Bundle

import androidx.mediarouter.media.MediaItemStatus
import androidx.mediarouter.media.MediaSessionStatus
import androidx.mediarouter.media.RemotePlaybackClient

class JourneyAudioSessionServiceMediaRouterCallback1OnRouteSelectedPlayCB1(private val service: JourneyAudioSessionService) : RemotePlaybackClient.ItemActionCallback() {
        /**
         * Errors are ignored, so both streaming flags keep their previous values.
         */
        override fun onError(error: String?, code: Int, data: Bundle?) {
        }

        override fun onResult(
            data: Bundle, sessionId: String,
            sessionStatus: MediaSessionStatus?, itemId: String,
            itemStatus: MediaItemStatus
        ) {
            // A successful result marks remote streaming as active and not ended, which other
            // service code can read from these two fields.
            service.isStreamingEnded = false
            service.isStreaming = true
        }
    }
